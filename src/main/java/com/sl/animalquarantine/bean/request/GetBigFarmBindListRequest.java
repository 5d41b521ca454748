/*
 * Describes a paged list of contract farms bound to one big farm, filtered by contract farm name,
 * with a getter and setter for every field.
 */
package com.sl.animalquarantine.bean.request;

public class GetBigFarmBindListRequest {
    private String BigFarmId;
    private String ContractFarmName;
    private int PageSize;
    private int PageIndex;

    /**
     * Takes page size before page index, the reverse of the number-then-size order in the other
     * list requests here. Swapping the two int arguments still compiles but asks for the wrong
     * page.
     */
    public GetBigFarmBindListRequest(String bigFarmId, String contractFarmName, int pageSize, int pageIndex) {
        BigFarmId = bigFarmId;
        ContractFarmName = contractFarmName;
        PageSize = pageSize;
        PageIndex = pageIndex;
    }

    public String getBigFarmId() {
        return BigFarmId;
    }

    public String getContractFarmName() {
        return ContractFarmName;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setBigFarmId(String bigFarmId) {
        BigFarmId = bigFarmId;
    }

    public void setContractFarmName(String contractFarmName) {
        ContractFarmName = contractFarmName;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}
