/*
 * Holds one image upload setting: business and image type codes, a title, animal and effect type
 * selectors, the API address to post to, a maximum count with its error tip, and audit fields.
 * Every member is a plain getter or setter with no checks. Numeric fields are primitive ints, so
 * unset values read 0 rather than null.
 */
package com.sl.animalquarantine.bean;

public class ImageConfig{
    private int BusinessType;
    private int ImageConfigID;
    private int ImageType;
    private String TopTitle;
    private String AnimalSecondType;
    /**
     * ObjTypeFeederArray and EffectTypeArray are single Strings; this class does not split them
     * into items.
     */
    private String ObjTypeFeederArray;
    private String EffectTypeArray;
    private String PostApiUrl;
    /**
     * Reads 0 when unset; nothing here compares an image count with it or shows ErrorTips.
     */
    private int  MaxCount;
    private String  ErrorTips;
    /**
     * An int rather than a boolean, so any integer can be stored, not just 0 and 1.
     */
    private int IsDeleted;
    private int CreatedBy;
    private String TimeCreated;
    private int UpdatedBy;
    private String TimeUpdated;

    public String getAnimalSecondType() {
        return AnimalSecondType;
    }

    public int getBusinessType() {
        return BusinessType;
    }

    public int getCreatedBy() {
        return CreatedBy;
    }


    /**
     * Reads the EffectTypeArray field; the accessor names drop the Array suffix, so code looking
     * for getEffectTypeArray will not find it.
     */
    public String getEffectType() {
        return EffectTypeArray;
    }

    public String getErrorTips() {
        return ErrorTips;
    }

    public int getImageConfigID() {
        return ImageConfigID;
    }

    public int getImageType() {
        return ImageType;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public int getMaxCount() {
        return MaxCount;
    }

    public String getObjTypeFeederArray() {
        return ObjTypeFeederArray;
    }

    public String getPostApiUrl() {
        return PostApiUrl;
    }

    public String getTimeCreated() {
        return TimeCreated;
    }

    public String getTimeUpdated() {
        return TimeUpdated;
    }

    public String getTopTitle() {
        return TopTitle;
    }

    public int getUpdatedBy() {
        return UpdatedBy;
    }

    public void setAnimalSecondType(String animalSecondType) {
        AnimalSecondType = animalSecondType;
    }

    public void setBusinessType(int businessType) {
        BusinessType = businessType;
    }

    public void setCreatedBy(int createdBy) {
        CreatedBy = createdBy;
    }


    /**
     * Writes EffectTypeArray, pairing with getEffectType above.
     */
    public void setEffectType(String effectType) {
        EffectTypeArray = effectType;
    }

    public void setErrorTips(String errorTips) {
        ErrorTips = errorTips;
    }

    public void setImageConfigID(int imageConfigID) {
        ImageConfigID = imageConfigID;
    }

    public void setImageType(int imageType) {
        ImageType = imageType;
    }

    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public void setMaxCount(int maxCount) {
        MaxCount = maxCount;
    }

    public void setObjTypeFeederArray(String objTypeFeederArray) {
        ObjTypeFeederArray = objTypeFeederArray;
    }

    public void setPostApiUrl(String postApiUrl) {
        PostApiUrl = postApiUrl;
    }

    public void setTimeCreated(String timeCreated) {
        TimeCreated = timeCreated;
    }

    public void setTimeUpdated(String timeUpdated) {
        TimeUpdated = timeUpdated;
    }

    public void setTopTitle(String topTitle) {
        TopTitle = topTitle;
    }

    public void setUpdatedBy(int updatedBy) {
        UpdatedBy = updatedBy;
    }
}
