package com.sl.animalquarantine.bean.request;

/**
 * Carries the new contract date and contract quantity for one feed record.
 */
public class EditRecordRequest {
    private String ContractDate;
    private int ContractQty;
    private int FeedRecordId;

    public EditRecordRequest(int feedRecordId, String contractDate, int contractQty) {
        FeedRecordId = feedRecordId;
        ContractDate = contractDate;
        ContractQty = contractQty;
    }

    public String getContractDate() {
        return ContractDate;
    }

    public int getContractQty() {
        return ContractQty;
    }

    /**
     * Returns FeedRecordId; getId and setId are the accessors for that field.
     */
    public int getId() {
        return FeedRecordId;
    }

    public void setContractDate(String contractDate) {
        ContractDate = contractDate;
    }

    public void setContractQty(int contractQty) {
        ContractQty = contractQty;
    }

    public void setId(int id) {
        FeedRecordId = id;
    }
}
