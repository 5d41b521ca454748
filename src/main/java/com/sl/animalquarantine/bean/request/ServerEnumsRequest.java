/*
 * Asks for server enums of the listed types along with a version number; the array reference is
 * stored as given.
 */
package com.sl.animalquarantine.bean.request;

public class ServerEnumsRequest {
    int Version;
    int[] RequestEnumTypeArray;

    public ServerEnumsRequest(int version, int[] requestEnumTypeArray) {
        Version = version;
        RequestEnumTypeArray = requestEnumTypeArray;
    }
}
