/*
 * Models a transfer reply as a code, a message, an error flag and one DataEntity of transfer
 * details. The details are the animal, certificate number, in and out farm names, inOuName and
 * outOuName, region, policy number, transferred earmark, pay mode, a state as both an int and a
 * name, and a sum. Both classes are plain holders: setters store values and getters return them
 * without checks.
 */
package com.sl.animalquarantine.bean;

import java.io.Serializable;

/**
 * Transfer reply. It implements Serializable, and so does the inner DataEntity.
 */
public class TransferClassBean implements Serializable {

    /**
     * data stays null until setData runs, so check getData() before use. When data is null,
     * serialization writes a null reference for it.
     */
    private DataEntity data;
    /**
     * code is an int kept separately from isError. They default to 0 and false, and nothing here
     * keeps the two consistent.
     */
    private int code;
    private String message;
    private boolean isError;

    /**
     * The DataEntity passed here must first be created from an existing TransferClassBean, as in
     * bean.new DataEntity(). It keeps a reference to the bean that created it even if it is later
     * set on a different one.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public DataEntity getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isIsError() {
        return isError;
    }

    /**
     * DataEntity is a non-static inner class, so every instance needs an enclosing
     * TransferClassBean. DataEntity is Serializable, so the outer object can be serialized
     * when data is non-null.
     */
    public class DataEntity implements Serializable {

        private String animal;
        private String certNo;
        private String inFarmName;
        private String inOuName;
        private String inRegion;
        private String outFarmName;
        private String outOuName;
        private String outPolicyNo;
        /**
         * transferEarmark is one String, not a list, so any structure inside it is left to whoever
         * reads it.
         */
        private String transferEarmark;
        private String transferPayMode;
        /**
         * transferState and transferStateName are set separately, so setting the int does not
         * update the name.
         */
        private int transferState;
        private String transferStateName;
        /**
         * transferSum is an int, so it cannot hold a sum above 2147483647.
         */
        private int transferSum;

        public void setAnimal(String animal) {
            this.animal = animal;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public void setInFarmName(String inFarmName) {
            this.inFarmName = inFarmName;
        }

        public void setInOuName(String inOuName) {
            this.inOuName = inOuName;
        }

        public void setInRegion(String inRegion) {
            this.inRegion = inRegion;
        }

        public void setOutFarmName(String outFarmName) {
            this.outFarmName = outFarmName;
        }

        public void setOutOuName(String outOuName) {
            this.outOuName = outOuName;
        }

        public void setOutPolicyNo(String outPolicyNo) {
            this.outPolicyNo = outPolicyNo;
        }

        public void setTransferEarmark(String transferEarmark) {
            this.transferEarmark = transferEarmark;
        }

        public void setTransferPayMode(String transferPayMode) {
            this.transferPayMode = transferPayMode;
        }

        public void setTransferState(int transferState) {
            this.transferState = transferState;
        }

        public void setTransferStateName(String transferStateName) {
            this.transferStateName = transferStateName;
        }

        public void setTransferSum(int transferSum) {
            this.transferSum = transferSum;
        }

        public String getAnimal() {
            return animal;
        }

        public String getCertNo() {
            return certNo;
        }

        public String getInFarmName() {
            return inFarmName;
        }

        public String getInOuName() {
            return inOuName;
        }

        public String getInRegion() {
            return inRegion;
        }

        public String getOutFarmName() {
            return outFarmName;
        }

        public String getOutOuName() {
            return outOuName;
        }

        public String getOutPolicyNo() {
            return outPolicyNo;
        }

        public String getTransferEarmark() {
            return transferEarmark;
        }

        public String getTransferPayMode() {
            return transferPayMode;
        }

        public int getTransferState() {
            return transferState;
        }

        public String getTransferStateName() {
            return transferStateName;
        }

        public int getTransferSum() {
            return transferSum;
        }
    }
}
