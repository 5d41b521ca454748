/*
 * Pairs a certificate type with a certificate QR code in public fields set by the constructor.
 */
package com.sl.animalquarantine.bean.request;

public class RequestQCertificateElectric {
    public int CertificateType;
    public String CertificateQRCode;

    public RequestQCertificateElectric(int certificateType, String certificateQRCode) {
        CertificateType = certificateType;
        CertificateQRCode = certificateQRCode;
    }
}
