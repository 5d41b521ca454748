/*
 * Confirms a transfer by its numeric ID and its transfer number string, both set in the
 * constructor.
 */
package com.sl.animalquarantine.bean.request;

public class TransferConfirmRequest {

    int transferId;
    String transferNo;

    public TransferConfirmRequest(int transferId, String transferNo) {
        this.transferId = transferId;
        this.transferNo = transferNo;
    }
}
