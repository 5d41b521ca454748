/*
 * Pairs a certificate type with a certificate GUID; both are fixed by the constructor and have no
 * accessors.
 */
package com.sl.animalquarantine.bean.request;

public class QueryQCertificateRequest {
    int CertificateType;
    String QCGuid;

    public QueryQCertificateRequest(int certificateType, String qcGuid) {
        CertificateType = certificateType;
        QCGuid = qcGuid;
    }
}
