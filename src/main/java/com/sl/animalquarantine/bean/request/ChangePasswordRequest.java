/*
 * Password-change body with the login name, the Password value and oldPassword, all set by the
 * constructor. oldPassword is the only field name starting with a lowercase letter.
 */
package com.sl.animalquarantine.bean.request;

public class ChangePasswordRequest {


    /**
     * LoginName : 1
     * Password : 2
     * oldPassword : 1
     */

    String LoginName;
    String Password;
    String oldPassword;

    public ChangePasswordRequest(String loginName, String password, String oldPassword) {
        LoginName = loginName;
        Password = password;
        this.oldPassword = oldPassword;

    }
}
