package com.sl.animalquarantine.bean;

import java.util.List;

/**
 * Request for an earmark assignment: a code, frid, policyid, pack, box and the earmark numbers.
 */
public class ThirdAssignBean {
    String code;
    int frid;
    String policyid;
    String pack;
    String box;
    /**
     * The list passed in is stored as given, not copied.
     */
    List<Long> earmarks;

    public ThirdAssignBean(String code, int frid, String policyid, String pack, String box, List<Long> earmarks) {
        this.code=code;
        this.frid=frid;
        this.policyid=policyid;
        this.pack=pack;
        this.box=box;
        this.earmarks=earmarks;

    }
}
