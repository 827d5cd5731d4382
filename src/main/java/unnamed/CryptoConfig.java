package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES key and IV of the request payload. After a password/SMS login they are derived on the device
 * (createKey/createIv); after a one-key login the server sends them. Both are 16-character strings
 * whose UTF-8 bytes are the AES-128 key and IV, kept here and in ConfigManager (key_K, keyIV).
 * encrypt() is AES/CBC/PKCS5Padding, Base64 without line breaks.
 */
public class CryptoConfig {
    public static String key;
    public static String iv;

    private static final CryptoConfig INSTANCE = new CryptoConfig();

    public static CryptoConfig getInstance() {
        // After a restart the fields are empty; the key and IV of the last login are restored.
        if (TextUtils.isEmpty(key)) {
            key = ConfigManager.getString("key_K");
        }
        if (TextUtils.isEmpty(iv)) {
            iv = ConfigManager.getString("keyIV");
        }
        return INSTANCE;
    }

    /**
     * First 16 hex characters of MD5(phone + timestamp value).
     */
    public String createKey(String phone, String timestampValue) {
        return CipherUtils.md5Hex(nonNull(phone) + nonNull(timestampValue)).substring(0, 16);
    }

    /**
     * First 16 hex characters of MD5(encrypted secret + timestamp ID).
     */
    public String createIv(String encryptedSecret, String timestampId) {
        return CipherUtils.md5Hex(nonNull(encryptedSecret) + nonNull(timestampId)).substring(0, 16);
    }

    public String encrypt(String json) throws Exception {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(iv)) {
            throw new IllegalStateException("no AES key, log in first");
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        byte[] encrypted = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
