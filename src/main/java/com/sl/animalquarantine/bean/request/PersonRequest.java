/*
 * Wraps one user ID, and toString prints it as PersonRequest{UserID=5} for an ID of 5.
 */
package com.sl.animalquarantine.bean.request;

public class PersonRequest {

    public PersonRequest( int UserID) {
        this.UserID = UserID;
    }
    int UserID;

    @Override
    public String toString() {
        return "PersonRequest{" +
                "UserID=" + UserID +
                '}';
    }



}
