/*
 * Holds an EncryptionJson string and returns it unchanged from its getter with no decryption,
 * unlike ResultPublic. toString prints the same stored text.
 */
package com.sl.animalquarantine.bean.result;

public class ResultPublicNodes {

    public String EncryptionJson;

    public String getEncryptionJson() {
        return EncryptionJson;
    }

    public void setEncryptionJson(String encryptionJson) {
        EncryptionJson = encryptionJson;
    }

    @Override
    public String toString() {
        return "ResultPublic{" +
                "EncryptionJson='" + EncryptionJson + '\'' +
                '}';
    }
}
