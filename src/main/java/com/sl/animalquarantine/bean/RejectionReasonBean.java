/*
 * Carries paging input (page number and size) together with a declaration id, a certificate type
 * and a batch group code. The constructor sets the four ints, and the batch group code is set only
 * through its setter.
 */
package com.sl.animalquarantine.bean;

public class RejectionReasonBean {

        private String BatchGroupCode;
        private int PageNumber;
        private int PageSize;
        private int DeclarationID;
        private int CertificateType;

        /**
         * BatchGroupCode is left null here, so call setBatchGroupCode afterwards when a value is
         * needed, because no constructor takes it.
         */
        public RejectionReasonBean(int pageNumber, int pageSize, int declarationID, int certificateType) {
         this.PageNumber=pageNumber;
         this.PageSize=pageSize;
         this.DeclarationID=declarationID;
         this.CertificateType=certificateType;
        }

        public String getBatchGroupCode() {
                return BatchGroupCode;
        }

        public void setBatchGroupCode(String BatchGroupCode) {
                this.BatchGroupCode = BatchGroupCode;
        }

        public int getCertificateType() {
                return CertificateType;
        }

        public void setCertificateType(int CertificateType) {
                this.CertificateType = CertificateType;
        }

        public int getDeclarationID() {
                return DeclarationID;
        }

        public void setDeclarationID(int DeclarationID) {
                this.DeclarationID = DeclarationID;
        }

        public int getPageNumber() {
                return PageNumber;
        }

        /**
         * Because the paging fields have setters, one object can be reused for the next page by
         * changing only PageNumber, e.g. from 1 to 2 with PageSize kept at 20.
         */
        public void setPageNumber(int PageNumber) {
                this.PageNumber = PageNumber;
        }

        public int getPageSize() {
                return PageSize;
        }

        public void setPageSize(int PageSize) {
                this.PageSize = PageSize;
        }

}
