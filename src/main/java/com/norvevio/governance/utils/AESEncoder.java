/*
 * Encrypts a string with AES in CBC mode without padding and returns Base64 text. The plaintext's
 * UTF-8 bytes are zero-filled up to a multiple of 16, the key's UTF-8 bytes serve as both key and
 * IV, and any failure surfaces as a RuntimeException.
 */
package com.norvevio.governance.utils;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 类描述：AES加密工具类（CBC模式，无填充）
 */
public class AESEncoder {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private AESEncoder() {
        throw new UnsupportedOperationException(
                "AESEncoder is not allowed to be instantiated");
    }

    /**
     * AES/CBC/NoPadding 加密
     * 密钥为key的UTF-8字节（16字节），向量与密钥相同；明文UTF-8编码后在末尾补0x00到16的整数倍；
     * 结果为Base64（NO_WRAP，标准字符表）
     *
     * @param plain 明文
     * @param key   16字节的密钥
     * @return 加密后的Base64字符串
     */
    public static String encryptCbcNoPadding(String plain, String key) {
        try {
            byte[] keyBytes = key.getBytes(UTF_8);
            byte[] data = plain.getBytes(UTF_8);
            int blockSize = 16;
            int length = data.length;
            if (length % blockSize != 0) {
                // Rounds up to the next whole block: 20 bytes gives 20 + (16 - 4) = 32, while a
                // length already divisible by 16 is kept.
                length = length + (blockSize - length % blockSize);
            }
            byte[] padded = new byte[length];
            System.arraycopy(data, 0, padded, 0, data.length);

            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            // The IV must be 16 bytes for AES/CBC, so a key whose UTF-8 form is not exactly 16
            // bytes makes init throw.
            IvParameterSpec ivSpec = new IvParameterSpec(keyBytes);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            byte[] encrypted = cipher.doFinal(padded);
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new RuntimeException("encryptCbcNoPadding error", e);
        }
    }
}
