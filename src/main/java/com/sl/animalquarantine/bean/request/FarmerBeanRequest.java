/*
 * Declares the farmer fields of a declaration request: IDs, codes, names, contacts, amount,
 * addresses, review and object status, images and the blacklist flag. With no constructor or
 * methods, each field keeps its default in the shown code: null for Strings and 0 for ints.
 */
package com.sl.animalquarantine.bean.request;

public class FarmerBeanRequest {

    private int DeclarationAndFarmerID;
    private String DeclarationGuid;
    private String DeclarationAndFarmerGuid;
    private String UnifiedCode;
    private String ObjName;
    private String CountyCode;
    private int ObjType;
    private int ObjID;
    private String PhoneNum;
    private String FarmerSign;
    private String Principal;
    private String PrincipalTel;
    private String LinkMan;
    private int Amount;
    private String HomeAddress;
    private String RegisteredAddress;
    private int ReviewStatus;
    private int ObjectStatus;
    private String ImageJson;
    private int IsBlacklist;
    private int SSOUserID;
    private String Address;
}
