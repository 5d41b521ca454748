/*
 * Holds an earmark lookup reply: a success flag, an error message and a Body with one record. Body
 * keeps the request, produce and approve dates as strings, the earmark number as a long, the
 * animal, producer and requesting names, box and package codes, a region code and name, and two
 * int ids. Setters fill these objects and getters return the stored values unchanged.
 */
package com.sl.animalquarantine.bean;

public class ResultEarMarkQuery {

    /**
     * ErrorManssage keeps this spelling here and in its accessors, getErrorManssage and
     * setErrorManssage, so code that refers to it must use the same spelling.
     */
    private String ErrorManssage;
    /**
     * Body stays null until setBody is called, so check getBody() for null before calling its
     * getters.
     */
    private BodyBean Body;
    /**
     * A boolean defaults to false, so isIsSuccess returns false on an object whose setter was
     * never called.
     */
    private boolean IsSuccess;

    public String getErrorManssage() {
        return ErrorManssage;
    }

    public void setErrorManssage(String ErrorManssage) {
        this.ErrorManssage = ErrorManssage;
    }

    public BodyBean getBody() {
        return Body;
    }

    public void setBody(BodyBean Body) {
        this.Body = Body;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public static class BodyBean {

        /**
         * Dates are kept as raw strings with no parsing here. Comparing two of them compares text,
         * which matches time order only when their format sorts that way.
         */
        private String RequestDate;
        /**
         * A long holds earmark numbers above 2147483647, the int maximum. A 15-digit number such
         * as 100000000000001 exceeds that maximum.
         */
        private long EarmarkNumber;
        private String AnimalName;
        private String ProduceDate;
        private int RequestnoteId;
        private String BoxCode;
        private String ProducerName;
        private String ApproveDate;
        private String PackageNumber;
        /**
         * RegionCode is an int and RegionName is a String. The two are set separately, and nothing
         * here checks that they describe the same region.
         */
        private int RegionCode;
        private String RequestOrg;
        private String RegionName;
        private int ApplyId;

        public String getRequestDate() {
            return RequestDate;
        }

        public void setRequestDate(String RequestDate) {
            this.RequestDate = RequestDate;
        }

        public long getEarmarkNumber() {
            return EarmarkNumber;
        }

        public void setEarmarkNumber(long EarmarkNumber) {
            this.EarmarkNumber = EarmarkNumber;
        }

        public String getAnimalName() {
            return AnimalName;
        }

        public void setAnimalName(String AnimalName) {
            this.AnimalName = AnimalName;
        }

        public String getProduceDate() {
            return ProduceDate;
        }

        public void setProduceDate(String ProduceDate) {
            this.ProduceDate = ProduceDate;
        }

        public int getRequestnoteId() {
            return RequestnoteId;
        }

        public void setRequestnoteId(int RequestnoteId) {
            this.RequestnoteId = RequestnoteId;
        }

        public String getBoxCode() {
            return BoxCode;
        }

        public void setBoxCode(String BoxCode) {
            this.BoxCode = BoxCode;
        }

        public String getProducerName() {
            return ProducerName;
        }

        public void setProducerName(String ProducerName) {
            this.ProducerName = ProducerName;
        }

        public String getApproveDate() {
            return ApproveDate;
        }

        public void setApproveDate(String ApproveDate) {
            this.ApproveDate = ApproveDate;
        }

        public String getPackageNumber() {
            return PackageNumber;
        }

        public void setPackageNumber(String PackageNumber) {
            this.PackageNumber = PackageNumber;
        }

        public int getRegionCode() {
            return RegionCode;
        }

        public void setRegionCode(int RegionCode) {
            this.RegionCode = RegionCode;
        }

        public String getRequestOrg() {
            return RequestOrg;
        }

        public void setRequestOrg(String RequestOrg) {
            this.RequestOrg = RequestOrg;
        }

        public String getRegionName() {
            return RegionName;
        }

        public void setRegionName(String RegionName) {
            this.RegionName = RegionName;
        }

        public int getApplyId() {
            return ApplyId;
        }

        public void setApplyId(int ApplyId) {
            this.ApplyId = ApplyId;
        }
    }
}
