/*
 * Carries one farm report: farm ID and unified code, animal type, quantity, remarks, insurance
 * details, form data ID, photos, contact person, phone and transfer number. The constructor sets
 * every field once.
 */
package com.sl.animalquarantine.bean.request;

public class FarmReportRequest {


    /**
     * Every parameter except feedRecordId and transfer_sn is a String, Qty included, so the
     * fourteen arguments must be passed in this exact order. The two Integer parameters may be
     * null.
     */
    public FarmReportRequest(String farmID, String unifiedCode, String animalType,
                             String qty, String remark, String isIns, String insCode, String formDataID,
                             String insurType, Integer feedRecordId, String Photoes,
                             String LinkMan, String Phone,Integer transfer_sn) {
        this.FarmID = farmID;
        this.UnifiedCode = unifiedCode;
        this.AnimalType = animalType;
        this.Qty = qty;
        this.Remark = remark;
        this.IsIns = isIns;
        this.InsCode = insCode;
        this.FormDataID = formDataID;
        this.InsurType = insurType;
        this.FeedRecordId = feedRecordId;
        this.Photoes = Photoes;
        this.LinkMan = LinkMan;
        this.Phone = Phone;
        this.transfer_sn=transfer_sn;
    }

    String FarmID;
    String UnifiedCode;
    String AnimalType;
    String Qty;
    String Remark;
    String IsIns;
    String InsCode;
    String FormDataID;
    String InsurType;
    /**
     * Declared as Integer rather than int, so it can hold null; transfer_sn is declared the same
     * way.
     */
    Integer FeedRecordId;
    String Photoes;
    String LinkMan;//联系人
    String Phone;//电话
    Integer transfer_sn;
}
