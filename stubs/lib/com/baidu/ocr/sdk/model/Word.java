// Stand-in for com.baidu.ocr.sdk.model.Word of the Baidu AI OCR SDK (not available in this
// build).
package com.baidu.ocr.sdk.model;

/**
 * One recognised text field; toString() returns its text.
 */
public class Word {
    private String words;

    @Override
    public String toString() {
        return words;
    }
}
