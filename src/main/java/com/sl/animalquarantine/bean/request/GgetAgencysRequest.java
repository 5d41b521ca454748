/*
 * Stores objid and objtype as ints fixed at construction.
 */
package com.sl.animalquarantine.bean.request;

public class GgetAgencysRequest {
    int objid, objtype;

    public GgetAgencysRequest(int objid, int objtype) {
        this.objid = objid;
        this.objtype = objtype;
    }
}
