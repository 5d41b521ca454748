/*
 * Holds an encrypted JSON string and hands it out decrypted through EncryptUtil.decrypt. The
 * setter stores its argument as given.
 */
package com.sl.animalquarantine.bean.result;

import com.sl.animalquarantine.util.EncryptUtil;

public class ResultPublic {

    public String EncryptionJson;

    // Returns the decrypted payload, not the raw field value.
    public String getEncryptionJson() {
        return EncryptUtil.decrypt(EncryptionJson);
    }

    public void setEncryptionJson(String encryptionJson) {
        EncryptionJson = encryptionJson;
    }

    @Override
    public String toString() {
        // Prints the stored encrypted text, not the decrypted form.
        return "ResultPublic{" +
                "EncryptionJson='" + EncryptionJson + '\'' +
                '}';
    }
}
