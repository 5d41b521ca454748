/*
 * Mutable list reply whose envelope differs from the IsSuccess-style classes. An error flag, an
 * untyped message and a count sit beside a list of DataBean records. Each record holds
 * identifiers, date strings, quantities and type codes. Every field in both classes has a getter
 * and setter. Values are kept exactly as given, with dates left as strings and nothing checked.
 */
package com.sl.animalquarantine.bean.result;

import java.util.List;

public class BaoDanListBean {

    /**
     * total is not tied to data.size(), and nothing here keeps the two equal.
     */
    private int total;
    private boolean isError;
    /**
     * Typed Object, so the message may hold any runtime type. Convert it with String.valueOf
     * rather than casting when its type is not known.
     */
    private Object message;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isIsError() {
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    /**
     * Returns the stored list reference, which is null until set. Changes made through it show in
     * this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String FormDataId;
        private String InsuranceName;
        private String InsuranceCode;
        private String Type;
        private int AnimalType;
        /**
         * Dates stay as text, so any comparison or formatting needs parsing by the caller. String
         * order matches date order only when every value shares one zero-padded format.
         */
        private String StartDate;
        private String EndDate;
        /**
         * Quantities are doubles, so sums of many values can pick up rounding error. For example,
         * 0.1 + 0.2 gives 0.30000000000000004, so round before display or equality tests.
         */
        private double Qty;
        private String Period;
        private int DateType;
        private boolean ISWARN;
        private String FarmId;
        /**
         * IsHistory and FarmSignAddress are typed Object, so any shape can be stored. Callers must
         * check the runtime type before casting.
         */
        private Object IsHistory;
        private Object FarmSignAddress;
        private int InsurType;
        private double CLQty;
        private double WHHQty;
        private String EaramrkType;
        private double FPQty;
        private double InsQty;
        /**
         * transfer_sn is a boxed Integer, unlike the other int fields, so it can be null. Unboxing
         * a null value, as in int n = getTransfer_sn(), throws NullPointerException.
         */
        private Integer transfer_sn;
        /**
         * A missing OwnerSystemID reads as 0 because the field is a primitive int.
         */
        private int OwnerSystemID;

        public String getFormDataId() {
            return FormDataId;
        }

        public void setFormDataId(String FormDataId) {
            this.FormDataId = FormDataId;
        }

        public String getInsuranceName() {
            return InsuranceName;
        }

        public void setInsuranceName(String InsuranceName) {
            this.InsuranceName = InsuranceName;
        }

        public String getInsuranceCode() {
            return InsuranceCode;
        }

        public void setInsuranceCode(String InsuranceCode) {
            this.InsuranceCode = InsuranceCode;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public int getAnimalType() {
            return AnimalType;
        }

        public void setAnimalType(int AnimalType) {
            this.AnimalType = AnimalType;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public double getQty() {
            return Qty;
        }

        public void setQty(double Qty) {
            this.Qty = Qty;
        }

        public String getPeriod() {
            return Period;
        }

        public void setPeriod(String Period) {
            this.Period = Period;
        }

        public int getDateType() {
            return DateType;
        }

        public void setDateType(int DateType) {
            this.DateType = DateType;
        }

        public boolean isISWARN() {
            return ISWARN;
        }

        public void setISWARN(boolean ISWARN) {
            this.ISWARN = ISWARN;
        }

        public String getFarmId() {
            return FarmId;
        }

        public void setFarmId(String FarmId) {
            this.FarmId = FarmId;
        }

        public Object getIsHistory() {
            return IsHistory;
        }

        public void setIsHistory(Object IsHistory) {
            this.IsHistory = IsHistory;
        }

        public Object getFarmSignAddress() {
            return FarmSignAddress;
        }

        public void setFarmSignAddress(Object FarmSignAddress) {
            this.FarmSignAddress = FarmSignAddress;
        }

        public int getInsurType() {
            return InsurType;
        }

        public void setInsurType(int InsurType) {
            this.InsurType = InsurType;
        }

        public double getCLQty() {
            return CLQty;
        }

        public void setCLQty(double CLQty) {
            this.CLQty = CLQty;
        }

        public double getWHHQty() {
            return WHHQty;
        }

        public void setWHHQty(double WHHQty) {
            this.WHHQty = WHHQty;
        }

        public String getEaramrkType() {
            return EaramrkType;
        }

        public void setEaramrkType(String EaramrkType) {
            this.EaramrkType = EaramrkType;
        }

        public double getFPQty() {
            return FPQty;
        }

        public void setFPQty(double FPQty) {
            this.FPQty = FPQty;
        }

        public double getInsQty() {
            return InsQty;
        }

        public void setInsQty(double InsQty) {
            this.InsQty = InsQty;
        }

        /**
         * Returns the boxed value as stored, so a null passes straight through to the caller.
         */
        public Integer getTransfer_sn() {
            return transfer_sn;
        }

        public void setTransfer_sn(Integer transfer_sn) {
            this.transfer_sn = transfer_sn;
        }

        public int getOwnerSystemID() {
            return OwnerSystemID;
        }

        public void setOwnerSystemID(int OwnerSystemID) {
            this.OwnerSystemID = OwnerSystemID;
        }
    }
}
