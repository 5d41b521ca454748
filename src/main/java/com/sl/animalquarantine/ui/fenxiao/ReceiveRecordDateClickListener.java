/*
 * When the date dialog is confirmed, stores the chosen start and end dates on
 * ReceiveRecordActivity as year-month-day text, empties the shown list, resets paging to page 1
 * and reloads.
 */
package com.sl.animalquarantine.ui.fenxiao;

import android.content.DialogInterface;
import android.widget.DatePicker;

class ReceiveRecordDateClickListener implements DialogInterface.OnClickListener {
    final ReceiveRecordActivity activity;
    final DatePicker startDatePicker;
    final DatePicker endDatePicker;

    ReceiveRecordDateClickListener(ReceiveRecordActivity activity, DatePicker startDatePicker, DatePicker endDatePicker) {
        this.activity = activity;
        this.startDatePicker = startDatePicker;
        this.endDatePicker = endDatePicker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // DatePicker months count from 0, hence the +1. There is no zero padding, so month index 2
        // and day 5 give "-3-5" after the year.
        activity.startDate = startDatePicker.getYear() + "-" + (startDatePicker.getMonth()
                + 1) + "-" + startDatePicker.getDayOfMonth();
        activity.endDate = endDatePicker.getYear() + "-" + (endDatePicker.getMonth()
                + 1) + "-" + endDatePicker.getDayOfMonth();
        // The list is cleared and the adapter notified before loading, because the record
        // subscriber appends results.
        activity.records.clear();
        activity.adapter.notifyDataSetChanged();
        activity.page = 1;
        activity.loadRecords();
    }
}
