/*
 * Serializable record holding two farm ids, contact text, contract fields and four integer counts.
 * Every field has a getter and a setter, and values are kept as given.
 */
package com.sl.animalquarantine.bean.result;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping a member changes it. Stream data written before such a change then fails to
 * deserialize with InvalidClassException.
 */
public class BigFarmBindListBean implements Serializable {

    private String BigFarmid;
    private String ContractFarmName;
    private String ContractAddress;
    private String ContractPhone;
    private String ContractNoId;
    private int ContractQty;
    /**
     * ContractDate is plain text and is never parsed here.
     */
    private String ContractDate;
    private String ContractFarmid;
    private int Harmlesstreatmentqty;
    private int Certificateqty;
    private int Drowqty;



    public String getBigFarmid() {
        return BigFarmid;
    }

    public String getContractFarmName() {
        return ContractFarmName;
    }

    public String getContractAddress() {
        return ContractAddress;
    }

    public String getContractPhone() {
        return ContractPhone;
    }

    public String getContractNoId() {
        return ContractNoId;
    }

    /**
     * Counts are primitive ints, so absent values read as 0.
     */
    public int getContractQty() {
        return ContractQty;
    }

    public String getContractDate() {
        return ContractDate;
    }

    public String getContractFarmid() {
        return ContractFarmid;
    }

    public int getHarmlesstreatmentqty() {
        return Harmlesstreatmentqty;
    }

    public int getCertificateqty() {
        return Certificateqty;
    }

    public int getDrowqty() {
        return Drowqty;
    }

    /**
     * The lower-case parameter differs from the capitalised field, so the bare name on the left
     * assigns the field without this.
     */
    public void setBigFarmid(String bigFarmid) {
        BigFarmid = bigFarmid;
    }

    public void setContractFarmName(String contractFarmName) {
        ContractFarmName = contractFarmName;
    }

    public void setContractAddress(String contractAddress) {
        ContractAddress = contractAddress;
    }

    public void setContractPhone(String contractPhone) {
        ContractPhone = contractPhone;
    }

    public void setContractNoId(String contractNoId) {
        ContractNoId = contractNoId;
    }

    public void setContractQty(int contractQty) {
        ContractQty = contractQty;
    }

    public void setContractDate(String contractDate) {
        ContractDate = contractDate;
    }

    public void setContractFarmid(String contractFarmid) {
        ContractFarmid = contractFarmid;
    }

    public void setHarmlesstreatmentqty(int harmlesstreatmentqty) {
        Harmlesstreatmentqty = harmlesstreatmentqty;
    }

    public void setCertificateqty(int certificateqty) {
        Certificateqty = certificateqty;
    }

    public void setDrowqty(int drowqty) {
        Drowqty = drowqty;
    }
}
