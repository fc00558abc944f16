/*
 * Computes MD5 and SHA-256 digests of strings and returns them as hex text. Each public method
 * turns its string into bytes with a charset and passes the algorithm name to digest. digest runs
 * MessageDigest and hands the raw bytes to byteArrayToHexString. Only getMd5String can uppercase
 * the result; the other two always return lowercase.
 */
package com.norvevio.governance.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 类描述：MD5、SHA-256摘要工具类，结果为小写十六进制字符串
 */
public class MD5Util {

    /**
     * Indexed by a 4-bit value from 0 to 15, so each byte becomes exactly two characters: a
     * 16-byte MD5 gives 32 characters and a 32-byte SHA-256 gives 64.
     */
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'};

    private MD5Util() {
        throw new UnsupportedOperationException(
                "MD5Util is not allowed to be instantiated");
    }

    /**
     * 字符串的MD5值（UTF-8编码）
     *
     * @param str         原字符串
     * @param isUpperCase 是否返回大写
     * @return 32位十六进制MD5
     */
    public static String getMd5String(String str, boolean isUpperCase) {
        String result = digest("MD5", str.getBytes(Charset.forName("UTF-8")));
        return isUpperCase ? result.toUpperCase() : result;
    }

    /**
     * 按指定字符集计算MD5
     *
     * @param origin      原字符串
     * @param charsetName 字符集，为空时使用UTF-8
     * @return 32位小写十六进制MD5
     */
    public static String MD5Encode(String origin, String charsetName) {
        // A null or empty charset name falls back to UTF-8. Any other name must be known to
        // Charset.forName, which throws for an unknown name.
        Charset charset = (charsetName == null || "".equals(charsetName))
                ? Charset.forName("UTF-8") : Charset.forName(charsetName);
        return digest("MD5", origin.getBytes(charset));
    }

    /**
     * 字符串的SHA-256值（UTF-8编码）
     *
     * @param str 原字符串
     * @return 64位小写十六进制SHA-256
     */
    public static String getSHA256StrJava(String str) {
        return digest("SHA-256", str.getBytes(Charset.forName("UTF-8")));
    }

    /**
     * A missing algorithm is rethrown as an unchecked exception, so callers do not handle
     * NoSuchAlgorithmException.
     */
    private static String digest(String algorithm, byte[] data) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            return byteArrayToHexString(messageDigest.digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(algorithm + " not supported", e);
        }
    }

    private static String byteArrayToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // b >> 4 sign-extends a negative byte, so the & 0x0f mask is needed to keep only the
            // high nibble. For (byte) 0xA7, which is -89, (b >> 4) is -6 and masks to 10, giving
            // 'a'; b & 0x0f is 7, so the pair is "a7".
            sb.append(HEX_DIGITS[(b >> 4) & 0x0f]).append(HEX_DIGITS[b & 0x0f]);
        }
        return sb.toString();
    }
}
