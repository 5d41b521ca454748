/*
 * Stands in for the server side of the payload cipher that the app's util/EncryptUtil speaks: the same scheme,
 * written with the JDK (java.util.Base64, javax.crypto) instead of android.util.Base64.
 */
package apiserver;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with a fixed key and IV over UTF-8 text; the cipher text travels as standard Base64 without
 * line breaks.
 */
final class Crypto {
    static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    static final byte[] KEY = "SlAqQuarantine16".getBytes(StandardCharsets.UTF_8);
    static final byte[] IV = "SlAqInitVector16".getBytes(StandardCharsets.UTF_8);

    private Crypto() {
    }

    /**
     * @return the Base64 cipher text of the UTF-8 bytes of the text
     */
    static String encrypt(String plain) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @return the text of Base64 cipher text
     * @throws IllegalArgumentException when the text is not cipher text of this scheme
     */
    static String decrypt(String encrypted) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(encrypted.trim())), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static Cipher cipher(int mode) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
