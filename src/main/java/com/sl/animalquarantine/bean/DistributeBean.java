/*
 * Carries an id, a code, a count and a farm id together, set by the constructor and changeable
 * through setters.
 */
package com.sl.animalquarantine.bean;

public class DistributeBean {
    /**
     * These fields have no access modifier, so classes in this package can read and write them
     * directly without the setters.
     */
    String id;
    String code;
    /**
     * A primitive int, so it is never null; no range check stops a negative count.
     */
    int num;
    String farmid;

    public DistributeBean(String id,String code,int num,String farmid){
        this.id = id;
        this.code = code;
        this.num = num;
        this.farmid = farmid;
    }

    public String getCode() {
        return code;
    }

    public String getFarmid() {
        return farmid;
    }

    public String getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFarmid(String farmid) {
        this.farmid = farmid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
