/*
 * Carries the destination ID sent with a destination delete request.
 */
package com.sl.animalquarantine.bean.request;

public class DeleteDestinationRequest {
    int DestinationID;

    public DeleteDestinationRequest(int destinationID) {
        DestinationID = destinationID;
    }
}
