/*
 * Declares earmark fields for a request but has no constructor or methods, so the fields keep
 * their defaults here. Earmark is held as a long.
 */
package com.sl.animalquarantine.bean.request;

public class EarmarkBeanRequest {
    private int DeclarationEarmarkID;
    private String DeclarationGuid;
    private String DeclarationAndFarmerGuid;
    private long Earmark;
    private int ObjID;
    private int ObjSSOUserID;
    private String StatusRemarks;
    private int Status;


}
