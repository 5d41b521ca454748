/*
 * Carries a farmer's platform type and ID with an X and Y coordinate. Unlike most requests here,
 * it has getters and setters, so a built request can still be changed.
 */
package com.sl.animalquarantine.bean.request;

public class GPSLocationRequest {
    int ObjType;               //	ObjType	int	养殖户平台类型	否
    int ObjID;                 //	ObjID	int	养殖户ID	否
    double  ObjectX;     //	ObjectX	double	坐标X	否
    double ObjectY;     //	ObjectY	double	坐标Y	否

    /**
     * Arguments go in type, ID, X, Y order. Passing Y before X compiles without error because both
     * are double.
     */
    public GPSLocationRequest(int objType, int objID, double objectX, double objectY) {
        this.ObjType = objType;
        this.ObjID = objID;
        this.ObjectX = objectX;
        this.ObjectY = objectY;
    }

    public int getObjID() {
        return ObjID;
    }

    public int getObjType() {
        return ObjType;
    }

    public double getObjectX() {
        return ObjectX;
    }

    public double getObjectY() {
        return ObjectY;
    }

    public void setObjID(int objID) {
        ObjID = objID;
    }

    public void setObjType(int objType) {
        ObjType = objType;
    }

    public void setObjectX(double objectX) {
        ObjectX = objectX;
    }

    public void setObjectY(double objectY) {
        ObjectY = objectY;
    }
}
