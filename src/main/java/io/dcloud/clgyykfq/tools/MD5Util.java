/*
 * Hashes a string with MD5 and renders the 16-byte digest as 32 lower-case hex characters.
 */
package io.dcloud.clgyykfq.tools;

import java.security.MessageDigest;

public class MD5Util {

    /**
     * Lower-case hex MD5 of content encoded in charset.
     */
    public static String createSign(String charset, String content) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes(charset));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns the signed byte into 0..255, so -1 prints as ff rather
                // than a negative value.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // An unknown charset name or a null content surfaces as an unchecked exception.
            throw new RuntimeException(e);
        }
    }
}
