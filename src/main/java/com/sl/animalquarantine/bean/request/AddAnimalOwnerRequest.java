/*
 * Request body with an animal owner's ID, type, name, phone, certificate type, ID card number and
 * license number. The constructor sets every package-private field, and no getters exist to read
 * them back here.
 */
package com.sl.animalquarantine.bean.request;

public class AddAnimalOwnerRequest {

    /**
     * ObjID : 1
     * ObjType : 1
     * ObjName : 1
     * PhoneNum : 1
     * CertificateType : 1
     * IDCardNum : 1
     * LicenseNum : 1
     */

    int ObjID;
    int ObjType;
    String ObjName;
    String PhoneNum;
    int CertificateType;
    String IDCardNum;
    String LicenseNum;

    /**
     * The IDCardNum parameter has the same name as the field, so the assignment needs "this.".
     */
    public AddAnimalOwnerRequest(int objID, int objType, String objName, String phoneNum, int certificateType, String IDCardNum, String licenseNum) {
        ObjID = objID;
        ObjType = objType;
        ObjName = objName;
        PhoneNum = phoneNum;
        CertificateType = certificateType;
        this.IDCardNum = IDCardNum;
        LicenseNum = licenseNum;
    }
}
