/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 lowercase hex
 * characters.
 */
package com.brivenor.commonlibrary.utils;

import java.security.MessageDigest;

/**
 * MD5 加密(密码)
 */
public class MD5Util {

    /**
     * @return 字符串 UTF-8 字节的 MD5，32 位小写十六进制
     */
    public static String encode(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // & 0xFF lifts the signed byte to 0-255, so -1 prints as "ff", and %02x pads, so
                // 10 prints as "0a".
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, including a null str, surfaces as an unchecked RuntimeException
            // wrapping the cause.
            throw new RuntimeException(e);
        }
    }
}
