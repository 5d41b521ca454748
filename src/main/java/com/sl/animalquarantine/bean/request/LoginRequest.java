/*
 * Holds a login name and a password as strings, with getters and setters that read and write the
 * fields directly.
 */
package com.sl.animalquarantine.bean.request;

public class LoginRequest {
    String LoginName, Password;

    public LoginRequest(String loginName, String password) {
        LoginName = loginName;
        Password = password;
    }

    public String getLoginName() {
        return LoginName;
    }

    public String getPassword() {
        return Password;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public void setPassword(String password) {
        Password = password;
    }

    /**
     * Builds the text from both fields as they stand, so a null field prints as the word null.
     */
    @Override
    public String toString() {
        return "LoginRequest{" +
                "LoginName='" + LoginName + '\'' +
                ", Password='" + Password + '\'' +
                '}';
    }
}
