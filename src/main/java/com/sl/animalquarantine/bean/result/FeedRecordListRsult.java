/*
 * Holds one feed record: farm identifiers, a contract farm and date, several quantity counts,
 * creation and update times, a source farm, and integer flags for deletion and outside origin. It
 * has no parcel support or nested types, only plain accessors. getId and setId read and write the
 * same FeedRecordId field as getFeedRecordId and setFeedRecordId.
 */
package com.sl.animalquarantine.bean.result;

public class FeedRecordListRsult  {

    /**
     * Farm identifiers are kept as strings, while FeedRecordId is an int.
     */
    private String BigFarmid;
    private String ContractFarmid;
    private int Certificateqty;
    private int Harmlesstreatmentqty;
    private int Drowqty;
    private int ContractQty;
    private int FeedRecordId;
    /**
     * Updatetime, Createtime and ContractDate are raw strings with no parsing or format check
     * here.
     */
    private String Updatetime;
    private String Createtime;
    /**
     * IsFromOtherPlace and Isdelete are ints rather than booleans. This class gives no meaning to
     * particular values and passes them through as set.
     */
    private int IsFromOtherPlace;
    /**
     * Formdataid is an Object, so any value, including null, is stored and returned without
     * conversion.
     */
    private Object Formdataid;
    private String SourceFarmID;
    private String SourceFarmName;
    private int Isdelete;
    private String ContractDate;

    public String getBigFarmid() {
        return BigFarmid;
    }

    public void setBigFarmid(String BigFarmid) {
        this.BigFarmid = BigFarmid;
    }

    public String getContractFarmid() {
        return ContractFarmid;
    }

    public void setContractFarmid(String ContractFarmid) {
        this.ContractFarmid = ContractFarmid;
    }

    public int getCertificateqty() {
        return Certificateqty;
    }

    public void setCertificateqty(int Certificateqty) {
        this.Certificateqty = Certificateqty;
    }

    public int getHarmlesstreatmentqty() {
        return Harmlesstreatmentqty;
    }

    public void setHarmlesstreatmentqty(int Harmlesstreatmentqty) {
        this.Harmlesstreatmentqty = Harmlesstreatmentqty;
    }

    public int getDrowqty() {
        return Drowqty;
    }

    public void setDrowqty(int Drowqty) {
        this.Drowqty = Drowqty;
    }

    public int getContractQty() {
        return ContractQty;
    }

    public void setContractQty(int ContractQty) {
        this.ContractQty = ContractQty;
    }

    public int getFeedRecordId() {
        return FeedRecordId;
    }

    public void setFeedRecordId(int FeedRecordId) {
        this.FeedRecordId = FeedRecordId;
    }

    public String getUpdatetime() {
        return Updatetime;
    }

    public void setUpdatetime(String Updatetime) {
        this.Updatetime = Updatetime;
    }

    public String getCreatetime() {
        return Createtime;
    }

    public void setCreatetime(String Createtime) {
        this.Createtime = Createtime;
    }

    public int getIsFromOtherPlace() {
        return IsFromOtherPlace;
    }

    public void setIsFromOtherPlace(int IsFromOtherPlace) {
        this.IsFromOtherPlace = IsFromOtherPlace;
    }

    public Object getFormdataid() {
        return Formdataid;
    }

    public void setFormdataid(Object Formdataid) {
        this.Formdataid = Formdataid;
    }

    public String getSourceFarmID() {
        return SourceFarmID;
    }

    public void setSourceFarmID(String SourceFarmID) {
        this.SourceFarmID = SourceFarmID;
    }

    public String getSourceFarmName() {
        return SourceFarmName;
    }

    public void setSourceFarmName(String SourceFarmName) {
        this.SourceFarmName = SourceFarmName;
    }

    public int getIsdelete() {
        return Isdelete;
    }

    public void setIsdelete(int Isdelete) {
        this.Isdelete = Isdelete;
    }

    public String getContractDate() {
        return ContractDate;
    }

    public void setContractDate(String ContractDate) {
        this.ContractDate = ContractDate;
    }

    /**
     * An alias for getFeedRecordId: both return FeedRecordId, so the record ID can be read under
     * either name.
     */
    public int getId() {
        return FeedRecordId;
    }

    /**
     * Writes the same FeedRecordId field as setFeedRecordId, so whichever of the two is called
     * last wins.
     */
    public void setId(int FeedRecordId) {
        this.FeedRecordId = FeedRecordId;
    }
}
