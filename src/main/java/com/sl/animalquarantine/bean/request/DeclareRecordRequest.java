/*
 * Describes a paged query for declaration records created by one user, filtered by a list of
 * status codes. Both constructors derive the declarant type from the running package name. Only
 * the five-argument constructor sets the batch flag.
 */
package com.sl.animalquarantine.bean.request;

import com.sl.animalquarantine.util.ToastUtil;

import java.util.List;

public class DeclareRecordRequest {
    private int CreateUserID;
    private int DeclarationPersonType;
    private int isBatch;//分批申报生猪1  直接申报生猪 0
    private int pageSize;
    private int pageNumber;
    private List<Integer> StatusList;

    /**
     * Leaves isBatch at its int default of 0, which the field comment defines as direct
     * declaration.
     */
    public DeclareRecordRequest(int createUserID, int pageSize, int pageNumber, List<Integer> statusList) {
        CreateUserID = createUserID;
        // Picks 30 when the package name returned by ToastUtil is exactly
        // "com.sl.animalquarantine", and 20 for any other name. The field has no setter, so the
        // constructors are the only place this value is chosen.
        DeclarationPersonType = ToastUtil.getPackageName().equals("com.sl.animalquarantine") ? 30 : 20;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        StatusList = statusList;
    }

    public int getCreateUserID() {
        return CreateUserID;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<Integer> getStatusList() {
        return StatusList;
    }

    public void setCreateUserID(int createUserID) {
        CreateUserID = createUserID;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatusList(List<Integer> statusList) {
        StatusList = statusList;
    }

    /**
     * Works like the other constructor but also stores isBatch, which has no getter or setter.
     */
    public DeclareRecordRequest(int createUserID, int pageSize, int pageNumber, int isBatch, List<Integer> statusList) {
        CreateUserID = createUserID;
        DeclarationPersonType = ToastUtil.getPackageName().equals("com.sl.animalquarantine") ? 30 : 20;
        this.isBatch = isBatch;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        StatusList = statusList;
    }
}
