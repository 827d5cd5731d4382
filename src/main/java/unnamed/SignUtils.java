package unnamed;

/**
 * Login sign: lowercase hex MD5 of phone + encrypted secret + timestamp ID + timestamp value. The
 * server accepts it as the session token.
 */
public class SignUtils {

    public static String sign(String phone, String encryptedSecret, String timestampId, String timestampValue) {
        return CipherUtils.md5Hex(nonNull(phone) + nonNull(encryptedSecret) + nonNull(timestampId) + nonNull(timestampValue));
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
