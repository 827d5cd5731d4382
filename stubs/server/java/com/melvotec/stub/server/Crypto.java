// Backend stand-in: server side of the app's request encryption and login sign (mirrors CryptoConfig, CipherUtils, SignUtils).
package com.melvotec.stub.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Crypto {

    private Crypto() {
    }

    public static String md5(String s) {
        try {
            byte[] b = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : b) {
                sb.append(String.format("%02x", x & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** CipherUtils.encrypt: one-way form of a password or SMS code. */
    public static String cipher(String secret) {
        return md5(secret);
    }

    /** SignUtils.sign(phone, CipherUtils.encrypt(secret), timestamp.ID, timestamp.value). */
    public static String sign(String phone, String encryptedSecret, String timestampId, String timestampValue) {
        return md5(phone + encryptedSecret + timestampId + timestampValue);
    }

    /** CryptoConfig.createKey(phone, timestamp.value). */
    public static String createKey(String phone, String timestampValue) {
        return md5(phone + timestampValue).substring(0, 16);
    }

    /** CryptoConfig.createIv(encryptedSecret, timestamp.ID). */
    public static String createIv(String encryptedSecret, String timestampId) {
        return md5(encryptedSecret + timestampId).substring(0, 16);
    }

    /** CryptoConfig.encrypt: AES/CBC/PKCS5Padding, Base64 text. */
    public static String encrypt(String plain, String key, String iv) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decrypt(String cipherText, String key, String iv) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return new String(c.doFinal(Base64.getMimeDecoder().decode(cipherText)), StandardCharsets.UTF_8);
    }
}
