/*
 * Describes a quarantine certificate lookup by flow type, certificate type, factory number and QR
 * code, with a getter and setter for each field.
 */
package com.sl.animalquarantine.bean.request;

public class QueryQuarantineRequest {
    private int FlowTOType;
    private int CertificateType;
    private String CertificatesFactoryNo;
    private String CertificatesQRCode;

    /**
     * Arguments map one-to-one onto fields in the order flow type, certificate type, factory
     * number, QR code. The two strings share a type, so swapping them still compiles.
     */
    public QueryQuarantineRequest(int flowTOType, int certificateType, String certificatesFactoryNo, String certificatesQRCode) {
        FlowTOType = flowTOType;
        CertificateType = certificateType;
        CertificatesFactoryNo = certificatesFactoryNo;
        CertificatesQRCode = certificatesQRCode;
    }

    public int getCertificateType() {
        return CertificateType;
    }

    public String getCertificatesFactoryNo() {
        return CertificatesFactoryNo;
    }

    public String getCertificatesQRCode() {
        return CertificatesQRCode;
    }

    public int getFlowTOType() {
        return FlowTOType;
    }

    public void setCertificateType(int certificateType) {
        CertificateType = certificateType;
    }

    public void setCertificatesFactoryNo(String certificatesFactoryNo) {
        CertificatesFactoryNo = certificatesFactoryNo;
    }

    public void setCertificatesQRCode(String certificatesQRCode) {
        CertificatesQRCode = certificatesQRCode;
    }

    public void setFlowTOType(int flowTOType) {
        FlowTOType = flowTOType;
    }

    /**
     * Lists all four fields for logging; string concatenation prints a null factory number or QR
     * code as the text null.
     */
    @Override
    public String toString() {
        return "QueryQuarantineRequest{" +
                "FlowTOType=" + FlowTOType +
                ", CertificateType=" + CertificateType +
                ", CertificatesFactoryNo=" + CertificatesFactoryNo +
                ", CertificatesQRCode=" + CertificatesQRCode +
                '}';
    }
}
