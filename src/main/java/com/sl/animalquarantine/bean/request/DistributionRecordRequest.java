/*
 * Describes a paged, sorted query for distribution records between a begin time and an end time
 * for one user and object. Times and sort type travel as plain strings.
 */
package com.sl.animalquarantine.bean.request;

public class DistributionRecordRequest {
    /**
     * Status, AgencyID, CertificateType and IsSplit have no setters, and the constructor does not
     * touch them, so every request carries -1, 0, 0 and 1.
     */
    private int Status = -1;
    private int AgencyID = 0;
    private int CertificateType = 0;  //0 全部  10 检疫证  20 准运证
    private int IsSplit = 1;  //1不参加  0 参加拼接

    public DistributionRecordRequest(String endTime, int pageSize, int createUserID, String beginTime,
                                     int objID, int objType, int pageNumber, String sortType) {
        EndTime = endTime;
        PageSize = pageSize;
        CreateUserID = createUserID;
        BeginTime = beginTime;
        ObjID = objID;
        ObjType = objType;
        PageNumber = pageNumber;
        SortType = sortType;
    }


    private String EndTime;
    private int PageSize;
    private int CreateUserID;
    private String BeginTime;
    private int ObjID;
    private int ObjType;
    private int PageNumber;
    private String SortType;


}
