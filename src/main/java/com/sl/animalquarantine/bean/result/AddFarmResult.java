/*
 * Holds a success flag, a message and an error body with no accessors, so only reflection can
 * reach them.
 */
package com.sl.animalquarantine.bean.result;

public class AddFarmResult {
    private boolean IsSuccess;
    private String Message;
    private String ErrorBody;


}
