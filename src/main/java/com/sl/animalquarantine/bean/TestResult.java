/*
 * Holds a reply with success and expiry flags, a message, an error body, an untyped error list and
 * a nested model two levels deep. MyJsonModelBean holds a total, an untyped top message and a
 * MyModelBean. MyModelBean carries certificate text fields, image and signature data with their
 * MD5 values, two QR code strings, start and end addresses, owner, veterinarian and animal
 * details. Reaching a certificate field takes getMyJsonModel().getMyModel().getX(), and each step
 * can return null.
 */
package com.sl.animalquarantine.bean;

public class TestResult {

    private String ErrorBody;
    /**
     * Both booleans default to false, so an object whose setters never ran reports neither success
     * nor expiry. The two flags are independent, so both can be true at once.
     */
    private boolean IsExpired;
    private boolean IsSuccess;
    private String Message;
    /**
     * myErrorModelList is typed as Object, so the stored value comes back unchanged and must be
     * cast or tested with instanceof before use.
     */
    private Object myErrorModelList;
    /**
     * myJsonModel is null until setMyJsonModel runs, and its myModel is likewise null until set. A
     * chain such as result.getMyJsonModel().getMyModel().getCargoOwner() throws
     * NullPointerException when either level is missing.
     */
    private MyJsonModelBean myJsonModel;

    public String getErrorBody() {
        return ErrorBody;
    }

    public void setErrorBody(String ErrorBody) {
        this.ErrorBody = ErrorBody;
    }

    public boolean isIsExpired() {
        return IsExpired;
    }

    public void setIsExpired(boolean IsExpired) {
        this.IsExpired = IsExpired;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public Object getMyErrorModelList() {
        return myErrorModelList;
    }

    public void setMyErrorModelList(Object myErrorModelList) {
        this.myErrorModelList = myErrorModelList;
    }

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public void setMyJsonModel(MyJsonModelBean myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    public static class MyJsonModelBean {

        /**
         * total is an int held beside myModel, which is a single object, so total is not the size
         * of any collection held here.
         */
        private int total;
        /**
         * topMessage is untyped, and its value is returned as stored, with no conversion to
         * String.
         */
        private Object topMessage;
        private MyModelBean myModel;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public Object getTopMessage() {
            return topMessage;
        }

        public void setTopMessage(Object topMessage) {
            this.topMessage = topMessage;
        }

        public MyModelBean getMyModel() {
            return myModel;
        }

        public void setMyModel(MyModelBean myModel) {
            this.myModel = myModel;
        }

        public static class MyModelBean {

            /**
             * Field names mix a leading capital (EffectTypeName) with lowercase (imageData), but
             * the accessors follow the same getX/setX pattern either way, so getEffectTypeName and
             * getImageData look alike even though their fields do not.
             */
            private String EffectTypeName;
            private String CertificateQRCode;
            /**
             * imageData and imageMD5 are separate strings, and nothing here computes the digest or
             * checks it against the data. Checking it means hashing imageData with MD5 and
             * comparing the result.
             */
            private String imageData;
            private String AmountUnitTypeName;
            /**
             * myQRCodeStr and CertificateQRCode are two independent string fields, so setting one
             * leaves the other unchanged.
             */
            private String myQRCodeStr;
            private String VeterinaryName;
            /**
             * imageSignData and imageSignMD5 are typed Object, unlike imageData and imageMD5.
             * Reading them as text needs a cast or String.valueOf, and String.valueOf turns null
             * into the text null.
             */
            private Object imageSignData;
            private String imageMD5;
            private String EndFullAddress;
            private Object imageSignMD5;
            private String OwnerTel;
            private String VeterSign;
            private String StartFullAddress;
            private String CargoOwner;
            private String EarLabel;
            /**
             * dateOfIssueStr is a string with no parsing here, so any date arithmetic must first
             * parse it in whatever format it holds.
             */
            private String dateOfIssueStr;
            private String AnimalTypeName;

            public String getEffectTypeName() {
                return EffectTypeName;
            }

            public void setEffectTypeName(String EffectTypeName) {
                this.EffectTypeName = EffectTypeName;
            }

            public String getCertificateQRCode() {
                return CertificateQRCode;
            }

            public void setCertificateQRCode(String CertificateQRCode) {
                this.CertificateQRCode = CertificateQRCode;
            }

            public String getImageData() {
                return imageData;
            }

            public void setImageData(String imageData) {
                this.imageData = imageData;
            }

            public String getAmountUnitTypeName() {
                return AmountUnitTypeName;
            }

            public void setAmountUnitTypeName(String AmountUnitTypeName) {
                this.AmountUnitTypeName = AmountUnitTypeName;
            }

            public String getMyQRCodeStr() {
                return myQRCodeStr;
            }

            public void setMyQRCodeStr(String myQRCodeStr) {
                this.myQRCodeStr = myQRCodeStr;
            }

            public String getVeterinaryName() {
                return VeterinaryName;
            }

            public void setVeterinaryName(String VeterinaryName) {
                this.VeterinaryName = VeterinaryName;
            }

            public Object getImageSignData() {
                return imageSignData;
            }

            public void setImageSignData(Object imageSignData) {
                this.imageSignData = imageSignData;
            }

            public String getImageMD5() {
                return imageMD5;
            }

            public void setImageMD5(String imageMD5) {
                this.imageMD5 = imageMD5;
            }

            public String getEndFullAddress() {
                return EndFullAddress;
            }

            public void setEndFullAddress(String EndFullAddress) {
                this.EndFullAddress = EndFullAddress;
            }

            public Object getImageSignMD5() {
                return imageSignMD5;
            }

            public void setImageSignMD5(Object imageSignMD5) {
                this.imageSignMD5 = imageSignMD5;
            }

            public String getOwnerTel() {
                return OwnerTel;
            }

            public void setOwnerTel(String OwnerTel) {
                this.OwnerTel = OwnerTel;
            }

            public String getVeterSign() {
                return VeterSign;
            }

            public void setVeterSign(String VeterSign) {
                this.VeterSign = VeterSign;
            }

            public String getStartFullAddress() {
                return StartFullAddress;
            }

            public void setStartFullAddress(String StartFullAddress) {
                this.StartFullAddress = StartFullAddress;
            }

            public String getCargoOwner() {
                return CargoOwner;
            }

            public void setCargoOwner(String CargoOwner) {
                this.CargoOwner = CargoOwner;
            }

            public String getEarLabel() {
                return EarLabel;
            }

            public void setEarLabel(String EarLabel) {
                this.EarLabel = EarLabel;
            }

            public String getDateOfIssueStr() {
                return dateOfIssueStr;
            }

            public void setDateOfIssueStr(String dateOfIssueStr) {
                this.dateOfIssueStr = dateOfIssueStr;
            }

            public String getAnimalTypeName() {
                return AnimalTypeName;
            }

            public void setAnimalTypeName(String AnimalTypeName) {
                this.AnimalTypeName = AnimalTypeName;
            }
        }
    }
}
