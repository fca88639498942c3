/*
 * Computes MD5 checksums of files and streams as 32-character lowercase hex strings, returning
 * null when the file cannot be opened or reading fails.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    public static final ThreadLocal<MessageDigest> threadLocalMd5 = new ThreadLocal<MessageDigest>() {

        @Override
        public MessageDigest initialValue() {
            synchronized (this) {
                try {
                    return MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    };

    public static String computeFileMd5(File file) {
        InputStream in;
        try {
            in = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            return null;
        }

        // The stream opened here is closed after hashing; a failure on close is ignored and the
        // computed value is still returned.
        String md5Str = computeStreamMd5(in);
        try {
            in.close();
        } catch (IOException e) {}

        return md5Str;
    }

    /**
     * The caller owns the stream: it is read to its end but not closed here.
     */
    public static String computeStreamMd5(InputStream input) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        byte[] buffer = new byte[8192];
        int len;
        try {
            while ((len = input.read(buffer)) > 0) {
                digest.update(buffer, 0, len);
            }

            byte[] md5 = digest.digest();
            BigInteger bi = new BigInteger(1, md5);
            // BigInteger drops leading zero bytes, so a digest starting with 0x00 gives 30 hex
            // digits; %32s then pads two spaces, and these become zeros.
            return String.format("%32s", bi.toString(16)).replace(' ', '0');
        } catch (IOException e) {
            return null;
        }
    }
}
