/*
 * Describes one row of a declaration list, as held in DeclarationNew.MyJsonModelEntity: creation
 * time in two string forms, a declaration code, status and certificate codes, owner, animal and
 * region names, batch details and a farmer count. Every method only returns or replaces one field,
 * and no value is derived from another here.
 */
package com.sl.animalquarantine.bean.result;

public class DeclarationResultNew {
    /**
     * Both creation-time forms are plain strings; nothing here parses them or checks that they
     * describe the same moment.
     */
    private String TimeCreated;
    private String TimeCreatedStr;
    private String DeclarationCode;

    /**
     * Status and certificate fields are boxed Integer, so a value the reply leaves out stays null
     * instead of 0; assigning one of these getters to an int unboxes it and throws
     * NullPointerException when it is null.
     */
    private Integer Status;
    private Integer CertificateType;
    private Integer CertificateStatus;

    private String OwnerName;

    private String AnimalTypeName;
    private String EffectTypeName;
    private String SourceRegionName;
    private String EndRegionName;

    /**
     * Primitive, so it reads false when never set; its accessors are isBatch and setBatch rather
     * than names built from the field.
     */
    private boolean IsBatch;

    /**
     * Boxed and nullable like the other Integer fields; AmountAndUnit is a separate ready-made
     * string and is not computed from this amount here.
     */
    private Integer BatchAmount;

    private String AmountAndUnit;


    private String BatchGroupCode;

    /**
     * Boxed, so null (no count supplied) stays distinct from a real count of 0.
     */
    private Integer FarmerCount;

    public String getTimeCreated() {
        return TimeCreated;
    }

    public void setTimeCreated(String TimeCreated) {
        this.TimeCreated = TimeCreated;
    }

    public String getTimeCreatedStr() {
        return TimeCreatedStr;
    }

    public void setTimeCreatedStr(String TimeCreatedStr) {
        this.TimeCreatedStr = TimeCreatedStr;
    }

    public String getDeclarationCode() {
        return DeclarationCode;
    }

    public void setDeclarationCode(String DeclarationCode) {
        this.DeclarationCode = DeclarationCode;
    }

    public Integer getStatus() {
        return Status;
    }

    public void setStatus(Integer Status) {
        this.Status = Status;
    }

    public Integer getCertificateType() {
        return CertificateType;
    }

    public void setCertificateType(Integer CertificateType) {
        this.CertificateType = CertificateType;
    }

    public Integer getCertificateStatus() {
        return CertificateStatus;
    }

    public void setCertificateStatus(Integer CertificateStatus) {
        this.CertificateStatus = CertificateStatus;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public void setOwnerName(String OwnerName) {
        this.OwnerName = OwnerName;
    }

    public String getAnimalTypeName() {
        return AnimalTypeName;
    }

    public void setAnimalTypeName(String AnimalTypeName) {
        this.AnimalTypeName = AnimalTypeName;
    }

    public String getEffectTypeName() {
        return EffectTypeName;
    }

    public void setEffectTypeName(String EffectTypeName) {
        this.EffectTypeName = EffectTypeName;
    }

    public String getSourceRegionName() {
        return SourceRegionName;
    }

    public void setSourceRegionName(String SourceRegionName) {
        this.SourceRegionName = SourceRegionName;
    }

    public String getEndRegionName() {
        return EndRegionName;
    }

    public void setEndRegionName(String EndRegionName) {
        this.EndRegionName = EndRegionName;
    }

    public boolean isBatch() {
        return IsBatch;
    }

    public void setBatch(boolean Batch) {
        IsBatch = Batch;
    }

    public Integer getBatchAmount() {
        return BatchAmount;
    }

    public void setBatchAmount(Integer BatchAmount) {
        this.BatchAmount = BatchAmount;
    }

    public String getAmountAndUnit() {
        return AmountAndUnit;
    }

    public void setAmountAndUnit(String AmountAndUnit) {
        this.AmountAndUnit = AmountAndUnit;
    }

    public String getBatchGroupCode() {
        return BatchGroupCode;
    }

    public void setBatchGroupCode(String BatchGroupCode) {
        this.BatchGroupCode = BatchGroupCode;
    }

    public Integer getFarmerCount() {
        return FarmerCount;
    }

    public void setFarmerCount(Integer FarmerCount) {
        this.FarmerCount = FarmerCount;
    }
}
