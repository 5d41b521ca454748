/*
 * Wraps a list reply: an error flag, a message, a total and a list of DataBean rows, each
 * describing one contract farm record with its source farm, quantities and insurance data. The
 * outer total and the list size are stored separately, and nothing here keeps them equal. Rows mix
 * primitive ints, which read zero when unset, with boxed Integer and Object fields, which stay
 * null, so callers must null-check the boxed ones before unboxing.
 */
package com.sl.animalquarantine.bean;

import java.util.List;

public class FpdRecordBean {

    /**
     * Null until setData is called; the getter hands back this same list, not a copy.
     */
    private List<DataBean> data;
    /**
     * Primitive flag that is false unless set; the getter adds is to the field name, giving
     * isIsError.
     */
    private boolean isError;
    private String message;
    /**
     * Kept apart from data.size(): a list of 10 rows can carry a total of 57, and nothing here
     * compares the two.
     */
    private int total;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public boolean isIsError() {
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One row; it declares no constructor, so every int field starts at 0 and every object field
     * at null until its setter runs.
     */
    public static class DataBean {

        /**
         * Drowqty, Certificateqty, ContractQty and Harmlesstreatmentqty are independent ints, and
         * nothing compares them with one another.
         */
        private int Drowqty;
        private int Certificateqty;
        private String BigFarmid;
        private String BigFarmName;
        private String ContractFarmid;
        private int IsFromOtherPlace;
        private String SourceFarmName;
        /**
         * Typed as Object, like ContractAddress and ContractPhone, so any value may be stored and
         * callers must check its type before casting.
         */
        private Object ContractNoId;
        private String ContractFarmName;
        private Integer FeedRecordId;
        private String ContractDate;
        /**
         * Boxed, so a missing animal type stays null rather than reading as 0.
         */
        private Integer AnimalType;
        private Object ContractAddress;
        private Object ContractPhone;
        private int ContractQty;
        private String Insurancecode;
        /**
         * Read and written through getInsurType and setInsurType, whose names differ from this
         * field's name.
         */
        private Integer InsouType;
        private String SourceFarmID;
        private String Formdataid;
        private int Harmlesstreatmentqty;

        public int getDrowqty() {
            return Drowqty;
        }

        public void setDrowqty(int drowqty) {
            Drowqty = drowqty;
        }

        public int getCertificateqty() {
            return Certificateqty;
        }

        public void setCertificateqty(int certificateqty) {
            Certificateqty = certificateqty;
        }

        public String getBigFarmid() {
            return BigFarmid;
        }

        public void setBigFarmid(String bigFarmid) {
            BigFarmid = bigFarmid;
        }

        public String getBigFarmName() {
            return BigFarmName;
        }

        public void setBigFarmName(String bigFarmName) {
            BigFarmName = bigFarmName;
        }

        public String getContractFarmid() {
            return ContractFarmid;
        }

        public void setContractFarmid(String contractFarmid) {
            ContractFarmid = contractFarmid;
        }

        public int getIsFromOtherPlace() {
            return IsFromOtherPlace;
        }

        public void setIsFromOtherPlace(int isFromOtherPlace) {
            IsFromOtherPlace = isFromOtherPlace;
        }

        public String getSourceFarmName() {
            return SourceFarmName;
        }

        public void setSourceFarmName(String sourceFarmName) {
            SourceFarmName = sourceFarmName;
        }

        public Object getContractNoId() {
            return ContractNoId;
        }

        public void setContractNoId(Object contractNoId) {
            ContractNoId = contractNoId;
        }

        public String getContractFarmName() {
            return ContractFarmName;
        }

        public void setContractFarmName(String contractFarmName) {
            ContractFarmName = contractFarmName;
        }

        /**
         * Returns the boxed field, so an absent id stays null.
         */
        public Integer getFeedRecordId() {
            return FeedRecordId;
        }

        /**
         * Takes a primitive int that is autoboxed into the Integer field, so once this setter has
         * run the getter can no longer return null.
         */
        public void setFeedRecordId(int feedRecordId) {
            FeedRecordId = feedRecordId;
        }

        public String getContractDate() {
            return ContractDate;
        }

        public void setContractDate(String contractDate) {
            ContractDate = contractDate;
        }

        public Integer getAnimalType() {
            return AnimalType;
        }

        public void setAnimalType(Integer animalType) {
            AnimalType = animalType;
        }

        public Object getContractAddress() {
            return ContractAddress;
        }

        public void setContractAddress(Object contractAddress) {
            ContractAddress = contractAddress;
        }

        public Object getContractPhone() {
            return ContractPhone;
        }

        public void setContractPhone(Object contractPhone) {
            ContractPhone = contractPhone;
        }

        public int getContractQty() {
            return ContractQty;
        }

        public void setContractQty(int contractQty) {
            ContractQty = contractQty;
        }

        public String getInsurancecode() {
            return Insurancecode;
        }

        public void setInsurancecode(String insurancecode) {
            Insurancecode = insurancecode;
        }

        public Integer getInsurType() {
            return InsouType;
        }

        public void setInsurType(Integer insurType) {
            InsouType = insurType;
        }

        public String getSourceFarmID() {
            return SourceFarmID;
        }

        public void setSourceFarmID(String sourceFarmID) {
            SourceFarmID = sourceFarmID;
        }

        public String getFormdataid() {
            return Formdataid;
        }

        public void setFormdataid(String formdataid) {
            Formdataid = formdataid;
        }

        public int getHarmlesstreatmentqty() {
            return Harmlesstreatmentqty;
        }

        public void setHarmlesstreatmentqty(int harmlesstreatmentqty) {
            Harmlesstreatmentqty = harmlesstreatmentqty;
        }
    }
}
