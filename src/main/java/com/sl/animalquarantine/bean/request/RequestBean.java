/*
 * Wraps any model together with a verification code derived from the current date at construction.
 */
package com.sl.animalquarantine.bean.request;

import java.util.Calendar;
import java.util.Date;

public class RequestBean {
    String VerificationCode;
    Object myModel;

    public RequestBean( Object model) {
        Date myDate =new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(myDate);
        // The code is the year times the one-based month, divided by the day of month in integer
        // arithmetic. With month index 2, the third month, and day 10, it is year*3/10 with the
        // remainder dropped. The day of month is never zero, so the division cannot fail.
        VerificationCode=cal.get(Calendar.YEAR)*(cal.get(Calendar.MONTH)+1)/cal.get(Calendar.DAY_OF_MONTH)+"";
        myModel = model;
    }
}
