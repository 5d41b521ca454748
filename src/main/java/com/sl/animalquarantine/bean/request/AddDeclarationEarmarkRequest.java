/*
 * Request body for a declaration-and-farmer record: an ID, an amount, and a list of earmark
 * entries, each a DeclarationAndFarmersBean. The accessors named ...DeclarationAndFarmers read and
 * write the DeclarationEarmarks field, so the accessor names differ from the field name. The
 * constructor keeps the caller's list reference as it is.
 */
package com.sl.animalquarantine.bean.request;

import java.util.List;

public class AddDeclarationEarmarkRequest {



    /**
     * DeclarationAndFarmerID : 0
     * DeclarationAndFarmerAmount : 0
     * DeclarationEarmarks : []
     */

    private int DeclarationAndFarmerID;
    /**
     * The amount is stored apart from the list, and nothing here ties it to the list size.
     */
    private int DeclarationAndFarmerAmount;
    private List<DeclarationAndFarmersBean> DeclarationEarmarks;

    /**
     * Changes the caller later makes to the passed list show up in this request, because the same
     * reference is stored.
     */
    public AddDeclarationEarmarkRequest(int declarationAndFarmerID, int declarationAndFarmerAmount,List<DeclarationAndFarmersBean> declarationEarmarks) {
        DeclarationAndFarmerID = declarationAndFarmerID;
        DeclarationAndFarmerAmount = declarationAndFarmerAmount;
        DeclarationEarmarks=declarationEarmarks;
    }

    public int getDeclarationAndFarmerAmount() {
        return DeclarationAndFarmerAmount;
    }

    public int getDeclarationAndFarmerID() {
        return DeclarationAndFarmerID;
    }

    /**
     * Returns the DeclarationEarmarks field, despite the getter's name.
     */
    public List<DeclarationAndFarmersBean> getDeclarationAndFarmers() {
        return DeclarationEarmarks;
    }

    public void setDeclarationAndFarmerAmount(int declarationAndFarmerAmount) {
        DeclarationAndFarmerAmount = declarationAndFarmerAmount;
    }

    public void setDeclarationAndFarmerID(int declarationAndFarmerID) {
        DeclarationAndFarmerID = declarationAndFarmerID;
    }

    /**
     * Replaces the DeclarationEarmarks list with the given reference.
     */
    public void setDeclarationAndFarmers(List<DeclarationAndFarmersBean> declarationEarmarks) {
        DeclarationEarmarks = declarationEarmarks;
    }

    /**
     * One earmark entry: the earmark string, the declaration GUID it belongs to, an owner user ID,
     * a status, and its own ID. The constructor sets all five fields, and each can be changed
     * later through its setter.
     */
    public static class DeclarationAndFarmersBean {
        /**
         * DeclarationEarmarkID : 0
         * DeclarationGuid : string
         * Earmark : string
         * ObjSSOUserID : 0
         * Status : 0
         */

        private int DeclarationEarmarkID;
        private String DeclarationGuid;
        private String Earmark;
        private int ObjSSOUserID;
        private int Status;

        public DeclarationAndFarmersBean(int declarationEarmarkID, String declarationGuid, String earmark, int objSSOUserID,int status) {
            DeclarationEarmarkID = declarationEarmarkID;
            DeclarationGuid = declarationGuid;
            Earmark = earmark;
            ObjSSOUserID = objSSOUserID;
            Status = status;
        }

        public int getDeclarationEarmarkID() {
            return DeclarationEarmarkID;
        }

        public String getDeclarationGuid() {
            return DeclarationGuid;
        }

        public String getEarmark() {
            return Earmark;
        }

        public int getObjSSOUserID() {
            return ObjSSOUserID;
        }

        public int getStatus() {
            return Status;
        }

        public void setDeclarationEarmarkID(int declarationEarmarkID) {
            DeclarationEarmarkID = declarationEarmarkID;
        }

        public void setDeclarationGuid(String declarationGuid) {
            DeclarationGuid = declarationGuid;
        }

        public void setEarmark(String earmark) {
            Earmark = earmark;
        }

        public void setObjSSOUserID(int objSSOUserID) {
            ObjSSOUserID = objSSOUserID;
        }

        public void setStatus(int status) {
            Status = status;
        }
    }
}
