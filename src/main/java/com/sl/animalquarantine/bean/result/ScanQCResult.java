/*
 * Pairs a QCGuid string with an int CertificateType. The constructor sets both at once, and the
 * setters can change either one later.
 */
package com.sl.animalquarantine.bean.result;

public class ScanQCResult {

    private String QCGuid;
    private int CertificateType;

    /**
     * Takes both values as given. A null QCGuid is stored without any check.
     */
    public ScanQCResult(String QCGuid, int CertificateType) {
        this.QCGuid = QCGuid;
        this.CertificateType = CertificateType;
    }

    public int getCertificateType() {
        return CertificateType;
    }

    public String getQCGuid() {
        return QCGuid;
    }

    public void setCertificateType(int CertificateType) {
        this.CertificateType = CertificateType;
    }

    public void setQCGuid(String QCGuid) {
        this.QCGuid = QCGuid;
    }
}
