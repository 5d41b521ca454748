/*
 * Identifies an accepted declaration by its ID and certificate type. The fields are public and
 * also have getters and setters, so both paths change the same value.
 */
package com.sl.animalquarantine.bean.request;

public class RequestDeclarationAcceptedInfo {
    public int DeclarationID;
    public int CertificateType;

    public RequestDeclarationAcceptedInfo(int declarationID, int certificateType) {
        DeclarationID = declarationID;
        CertificateType = certificateType;
    }

    public int getCertificateType() {
        return CertificateType;
    }

    public int getDeclarationID() {
        return DeclarationID;
    }

    public void setCertificateType(int certificateType) {
        CertificateType = certificateType;
    }

    public void setDeclarationID(int declarationID) {
        DeclarationID = declarationID;
    }
}
