/*
 * Holds a response envelope of success and expiry flags, a message, error text and two untyped
 * Object slots. Around it sits a MyJsonModelBean that pairs a count with a list of MyModelBean
 * records, each a flat set of amount, type code, owner, certificate and identifier fields. Every
 * field has a plain getter and setter with no validation or copying, so values are read back
 * exactly as they were set. Nothing here links total to the list's size; each is set
 * independently.
 */
package com.sl.animalquarantine.bean.result;

import java.util.List;

public class ShouZhengRecordResult {

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private String ErrorBody;
    /**
     * Typed as Object, like CurrentRoleMenuList, so any value can be stored and callers must cast
     * what the getter returns.
     */
    private Object myErrorModelList;
    private Object CurrentRoleMenuList;
    private MyJsonModelBean myJsonModel;

    /**
     * Both flags are primitive, so an instance whose setters were never called reports false for
     * success and for expiry.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public boolean isIsExpired() {
        return IsExpired;
    }

    public void setIsExpired(boolean IsExpired) {
        this.IsExpired = IsExpired;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getErrorBody() {
        return ErrorBody;
    }

    public void setErrorBody(String ErrorBody) {
        this.ErrorBody = ErrorBody;
    }

    public Object getMyErrorModelList() {
        return myErrorModelList;
    }

    public void setMyErrorModelList(Object myErrorModelList) {
        this.myErrorModelList = myErrorModelList;
    }

    public Object getCurrentRoleMenuList() {
        return CurrentRoleMenuList;
    }

    public void setCurrentRoleMenuList(Object CurrentRoleMenuList) {
        this.CurrentRoleMenuList = CurrentRoleMenuList;
    }

    /**
     * Returns the same instance that was set, not a copy, so changes made through it are seen by
     * every holder of the reference.
     */
    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public void setMyJsonModel(MyJsonModelBean myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    /**
     * total and myModel are independent fields. Nothing here keeps total equal to myModel.size(),
     * so callers should not assume the two agree.
     */
    public static class MyJsonModelBean {

        private int total;
        private List<MyModelBean> myModel;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<MyModelBean> getMyModel() {
            return myModel;
        }

        /**
         * Stores the caller's list reference and accepts null. Later edits to that list show up
         * through getMyModel.
         */
        public void setMyModel(List<MyModelBean> myModel) {
            this.myModel = myModel;
        }

        /**
         * Has no constructor of its own, so a new instance starts with 0 or 0.0 for numbers and
         * null for strings until each is set.
         */
        public static class MyModelBean {

            /**
             * Stored as a double, so fractional quantities are kept. AmountUnitType and
             * AmountUnitTypeName are separate fields, and nothing here keeps them consistent with
             * each other.
             */
            private double Amount;
            private int AmountUnitType;
            private String AmountUnitTypeName;
            private int AnimalSecondType;
            private int AnimalThirdType;
            private String AnimalTypeName;
            private String CargoOwner;
            private int CertificateType;
            /**
             * The only long field, so it can hold numbers above the int limit of 2147483647.
             */
            private long CertificatesFactoryNo;
            private int DeclarationID;
            /**
             * An int rather than a boolean, so any integer is stored as given with no range
             * enforced.
             */
            private int IsVerify;
            private String OwnerTel;
            private int ProductFirstType;
            private int ProductSecondType;
            private String ProductTypeName;
            /**
             * A string, stored and returned without any format check.
             */
            private String QCGuid;
            private int ReceiveID;
            private String RejectionReason;

            public double getAmount() {
                return Amount;
            }

            public void setAmount(double Amount) {
                this.Amount = Amount;
            }

            public int getAmountUnitType() {
                return AmountUnitType;
            }

            public void setAmountUnitType(int AmountUnitType) {
                this.AmountUnitType = AmountUnitType;
            }

            public String getAmountUnitTypeName() {
                return AmountUnitTypeName;
            }

            public void setAmountUnitTypeName(String AmountUnitTypeName) {
                this.AmountUnitTypeName = AmountUnitTypeName;
            }

            public int getAnimalSecondType() {
                return AnimalSecondType;
            }

            public void setAnimalSecondType(int AnimalSecondType) {
                this.AnimalSecondType = AnimalSecondType;
            }

            public int getAnimalThirdType() {
                return AnimalThirdType;
            }

            public void setAnimalThirdType(int AnimalThirdType) {
                this.AnimalThirdType = AnimalThirdType;
            }

            public String getAnimalTypeName() {
                return AnimalTypeName;
            }

            public void setAnimalTypeName(String AnimalTypeName) {
                this.AnimalTypeName = AnimalTypeName;
            }

            public String getCargoOwner() {
                return CargoOwner;
            }

            public void setCargoOwner(String CargoOwner) {
                this.CargoOwner = CargoOwner;
            }

            public int getCertificateType() {
                return CertificateType;
            }

            public void setCertificateType(int CertificateType) {
                this.CertificateType = CertificateType;
            }

            public long getCertificatesFactoryNo() {
                return CertificatesFactoryNo;
            }

            public void setCertificatesFactoryNo(long CertificatesFactoryNo) {
                this.CertificatesFactoryNo = CertificatesFactoryNo;
            }

            public int getDeclarationID() {
                return DeclarationID;
            }

            public void setDeclarationID(int DeclarationID) {
                this.DeclarationID = DeclarationID;
            }

            public int getIsVerify() {
                return IsVerify;
            }

            public void setIsVerify(int IsVerify) {
                this.IsVerify = IsVerify;
            }

            public String getOwnerTel() {
                return OwnerTel;
            }

            public void setOwnerTel(String OwnerTel) {
                this.OwnerTel = OwnerTel;
            }

            public int getProductFirstType() {
                return ProductFirstType;
            }

            public void setProductFirstType(int ProductFirstType) {
                this.ProductFirstType = ProductFirstType;
            }

            public int getProductSecondType() {
                return ProductSecondType;
            }

            public void setProductSecondType(int ProductSecondType) {
                this.ProductSecondType = ProductSecondType;
            }

            public String getProductTypeName() {
                return ProductTypeName;
            }

            public void setProductTypeName(String ProductTypeName) {
                this.ProductTypeName = ProductTypeName;
            }

            public String getQCGuid() {
                return QCGuid;
            }

            public void setQCGuid(String QCGuid) {
                this.QCGuid = QCGuid;
            }

            public int getReceiveID() {
                return ReceiveID;
            }

            public void setReceiveID(int ReceiveID) {
                this.ReceiveID = ReceiveID;
            }

            public String getRejectionReason() {
                return RejectionReason;
            }

            public void setRejectionReason(String RejectionReason) {
                this.RejectionReason = RejectionReason;
            }
        }
    }
}
