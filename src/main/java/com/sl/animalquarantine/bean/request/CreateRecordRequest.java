/*
 * Request body for a record linking a big farm, a source farm and a contract farm, with a contract
 * date string and a quantity. SourceFarmID and the int IsFromOtherPlace have no getters or
 * setters, so only the constructor sets them. The other four fields can be read and changed later.
 */
package com.sl.animalquarantine.bean.request;

public class CreateRecordRequest {
    /**
     * The farm IDs here are Strings, unlike the int IDs used by most other request beans.
     */
    private String BigFarmId;
    private String SourceFarmID;
    private int IsFromOtherPlace;
    private String ContractFarmid;
    private String ContractDate;
    private int ContractQty;

    public CreateRecordRequest(String bigFarmId, String sourceFarmID, int isFromOtherPlace, String contractFarmid, String contractDate, int contractQty) {
        BigFarmId = bigFarmId;
        SourceFarmID = sourceFarmID;
        IsFromOtherPlace = isFromOtherPlace;
        ContractFarmid = contractFarmid;
        ContractDate = contractDate;
        ContractQty = contractQty;
    }

    public String getBigFarmId() {
        return BigFarmId;
    }

    public String getContractDate() {
        return ContractDate;
    }

    public String getContractFarmid() {
        return ContractFarmid;
    }

    public int getContractQty() {
        return ContractQty;
    }

    public void setBigFarmId(String bigFarmId) {
        BigFarmId = bigFarmId;
    }

    public void setContractDate(String contractDate) {
        ContractDate = contractDate;
    }

    public void setContractFarmid(String contractFarmid) {
        ContractFarmid = contractFarmid;
    }

    public void setContractQty(int contractQty) {
        ContractQty = contractQty;
    }
}
