package com.sl.animalquarantine.util;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encryption of request and response payloads: AES/CBC/PKCS5Padding with a fixed key and IV,
 * UTF-8 text, standard Base64 without line breaks.
 */
public class EncryptUtil {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * Both are 16 bytes as UTF-8 text, which makes this AES-128 with a 16-byte IV. Changing either
     * stops payloads from matching the server's.
     */
    private static final byte[] KEY = "SlAqQuarantine16".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "SlAqInitVector16".getBytes(StandardCharsets.UTF_8);

    /**
     * @return the Base64 cipher text of the UTF-8 bytes; null stays null
     */
    public static String encrypt(String plain) {
        if (plain == null) {
            return null;
        }
        try {
            byte[] encrypted = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the text on one line; decrypt expects the same flag.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @return the plain text of Base64 cipher text; null or empty input is returned unchanged
     */
    public static String decrypt(String encrypted) {
        if (TextUtils.isEmpty(encrypted)) {
            return encrypted;
        }
        try {
            byte[] plain = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(encrypted, Base64.NO_WRAP));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            // A wrong key or damaged text fails on padding and surfaces as
            // IllegalArgumentException, the same type Base64.decode throws for bad input.
            throw new IllegalArgumentException(e);
        }
    }

    private static Cipher cipher(int mode) throws GeneralSecurityException {
        // A new Cipher on each call, since Cipher instances are not thread-safe.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
