/*
 * Wraps the single string ObjIDStrs, stored as passed.
 */
package com.sl.animalquarantine.bean.request;

public class GetObjectInfoRequest {
    public GetObjectInfoRequest(String objIDStrs) {
        ObjIDStrs = objIDStrs;
    }

    String ObjIDStrs;

}
