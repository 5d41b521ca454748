// Stand-in for com.baidu.ocr.sdk.model.IDCardResult of the Baidu AI OCR SDK (not available in
// this build).
package com.baidu.ocr.sdk.model;

/**
 * Fields read from an ID card; each is a Word whose toString() is the text.
 */
public class IDCardResult {
    private Word name;
    private Word idNumber;
    private Word address;
    private Word expiryDate;
    private Word signDate;
    private Word issueAuthority;

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getAddress() {
        return address;
    }

    public Word getExpiryDate() {
        return expiryDate;
    }

    public Word getSignDate() {
        return signDate;
    }

    public Word getIssueAuthority() {
        return issueAuthority;
    }
}
