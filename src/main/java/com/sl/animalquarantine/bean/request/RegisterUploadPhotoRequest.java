/*
 * Names the user, object and object type whose registration photos are uploaded, plus the number
 * of images; each field has a getter and setter.
 */
package com.sl.animalquarantine.bean.request;

public class RegisterUploadPhotoRequest {
    int SSOUserID;
    int ObjID;
    int ObjType;
    int ImgCount;
    public int getImgCount() {
        return ImgCount;
    }

    public int getObjID() {
        return ObjID;
    }

    public int getObjType() {
        return ObjType;
    }

    public int getSSOUserID() {
        return SSOUserID;
    }

    public void setImgCount(int imgCount) {
        ImgCount = imgCount;
    }

    public void setObjID(int objID) {
        ObjID = objID;
    }

    public void setObjType(int objType) {
        ObjType = objType;
    }

    public void setSSOUserID(int SSOUserID) {
        this.SSOUserID = SSOUserID;
    }




    /**
     * Three-argument form assumes a single image by setting ImgCount to 1.
     */
    public RegisterUploadPhotoRequest(int SSOUserID, int objID, int objType) {
        this.SSOUserID = SSOUserID;
        ObjID = objID;
        ObjType = objType;
        ImgCount=1;
    }

    /**
     * Four-argument form takes the image count as given, with no check for zero or negative
     * values.
     */
    public RegisterUploadPhotoRequest(int SSOUserID, int objID, int objType, int imgCount) {
        this.SSOUserID = SSOUserID;
        ObjID = objID;
        ObjType = objType;
        ImgCount = imgCount;
    }
}
