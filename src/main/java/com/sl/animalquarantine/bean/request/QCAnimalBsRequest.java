/*
 * Carries a certificate factory number and a list of certificate status codes, both set once in
 * the constructor with no accessors.
 */
package com.sl.animalquarantine.bean.request;

import java.util.List;

public class QCAnimalBsRequest {
    String CertificatesFactoryNo;
    List<Integer> CertificateStatus;

    public QCAnimalBsRequest(String certificatesFactoryNo, List<Integer> certificateStatus) {
        CertificatesFactoryNo = certificatesFactoryNo;
        CertificateStatus = certificateStatus;
    }
}
