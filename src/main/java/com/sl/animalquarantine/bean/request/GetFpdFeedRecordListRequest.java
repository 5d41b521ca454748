/*
 * Carries two farm IDs, a contract date range and paging values, all set through the constructor
 * only.
 */
package com.sl.animalquarantine.bean.request;

public class GetFpdFeedRecordListRequest {
    public GetFpdFeedRecordListRequest(String contractFarmid, String bigFarmId, String contractBeginDate, String contractEndDate, int pageSize, int pageIndex) {
        ContractFarmid = contractFarmid;
        BigFarmId = bigFarmId;
        // Dates stay plain strings in whatever format the caller passes; nothing parses them.
        ContractBeginDate = contractBeginDate;
        ContractEndDate = contractEndDate;
        PageSize = pageSize;
        PageIndex = pageIndex;
    }

    String ContractFarmid;
    String BigFarmId;
    String ContractBeginDate;
    String ContractEndDate;
    int PageSize;
    int PageIndex;
}
