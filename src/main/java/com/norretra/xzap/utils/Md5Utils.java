/*
 * Computes MD5 digests as hexadecimal text. toMd5 hashes a string's bytes and returns 32
 * upper-case characters. fileToMd5 hashes a file's contents through a read-only memory map and
 * returns 32 lower-case characters. Errors are printed, and the methods return an empty string or
 * null rather than throwing.
 */
package com.norretra.xzap.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    /**
     * 转换成大写MD5
     *
     * @param password 明文密码
     * @return String md5
     */
    public static String toMd5(String password) {
        // Stays empty if MD5 is unavailable, so the caller gets "" in that case.
        String miwen = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so the digest of non-ASCII text
            // depends on that charset.
            md.update(password.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte bb : md.digest()) {
                // Each signed byte becomes two hex characters. For example, byte -1 becomes 255
                // and gives "ff", and byte 10 gets a leading zero and gives "0a". The result is
                // always 32 characters.
                int temp = bb;
                if (temp < 0) {
                    temp = bb + 256;
                }
                if (temp < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(temp));
            }
            miwen = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return miwen.toUpperCase();
    }

    /********** Fast算法 **************************************************/
    public static String fileToMd5(File f) {
        FileInputStream in = null;
        String value = null;
        try {
            in = new FileInputStream(f);
            // Maps the whole file, from offset 0 to its current length, so the digest is computed
            // without copying the contents into a Java array.
            MappedByteBuffer byteBuffer = in.getChannel().map(
                    FileChannel.MapMode.READ_ONLY, 0, f.length());

            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(byteBuffer);
            // Signum 1 makes the digest a non-negative number. %032x left-pads with zeros, so a
            // digest whose first byte is 0x0a still gives 32 characters starting with "0a".
            BigInteger bi = new BigInteger(1, md5.digest());
            value = String.format("%032x", bi);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after an exception, and then returns null.
        return value;
    }
}
