/*
 * Carries the feed record ID sent with a record delete request.
 */
package com.sl.animalquarantine.bean.request;

public class DeleteRecordRequest {
    int FeedRecordId;

    public DeleteRecordRequest(int feedRecordId) {
        FeedRecordId = feedRecordId;
    }
}
