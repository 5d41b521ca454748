package com.sl.animalquarantine.bean;

/**
 * Reply of QrCode/GetQrCodeData: an error flag, a message, a return code and the QR code address.
 */
public class GetQrCodeData {

    private boolean isError;
    private String message;
    private int returnCode;
    private DataBean data;

    /**
     * The getter is spelled isIsError to pair with the isError field. Check it before reading
     * data.
     */
    public boolean isIsError() {
        return isError;
    }

    public String getMessage() {
        return message;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String QRCodeUrl;

        public String getQRCodeUrl() {
            return QRCodeUrl;
        }
    }
}
