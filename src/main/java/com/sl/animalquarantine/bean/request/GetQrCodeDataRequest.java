/*
 * Carries a code, the biilId, source_lng and source_lat as strings, and four int source fields,
 * all set in the constructor.
 */
package com.sl.animalquarantine.bean.request;

public class GetQrCodeDataRequest {
    /**
     * Parameter order differs from field order, as source_type comes before source_userid, and
     * swapped ints still compile.
     */
    public GetQrCodeDataRequest(String code, String biilId, String source_lng, String source_lat, int source_type, int source_userid, int source_user_agency, int source_vehicle_id) {
        this.code = code;
        this.biilId = biilId;
        this.source_lng = source_lng;
        this.source_lat = source_lat;
        this.source_type = source_type;
        this.source_userid = source_userid;
        this.source_user_agency = source_user_agency;
        this.source_vehicle_id = source_vehicle_id;
    }

    String code, biilId, source_lng, source_lat;
    int source_user_agency, source_userid, source_type, source_vehicle_id;
}
