/*
 * Derives a key from a password with PBKDF2, using HMAC-SHA256 or HMAC-SHA1. It logs the error and
 * returns an empty array instead of throwing when the algorithm or the key spec is rejected.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public abstract class Pbkdf2Util {
    public static byte[] derive(char[] password, byte[] salt, int iterations, int keyLength, boolean useSha256) {
        try {
            // PBEKeySpec takes keyLength in bits.
            PBEKeySpec pBEKeySpec = new PBEKeySpec(password, salt, iterations, keyLength);
            return (useSha256 ? SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256") : SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")).generateSecret(pBEKeySpec).getEncoded();
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            LogUtil.e("PBKDF2", "pbkdf exception : " + e.getMessage());
            // An empty result is the only failure signal, so callers must check for length zero.
            return new byte[0];
        }
    }
}
