/*
 * Builds a SecureRandom in layers. It uses the platform's strong generator on API 26+ or SHA1PRNG,
 * then wraps it in a Bouncy Castle AES-256 CTR DRBG seeded from it. If building the DRBG fails,
 * the base generator is returned. The byte and hex helpers draw from a freshly built generator on
 * each call.
 */
package unnamed;

import android.os.Build;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.prng.SP800SecureRandomBuilder;

public class SecureRandomUtils {
    public static SecureRandom getSecureRandom() {
        SecureRandom secureRandom;
        try {
            // Below API 26 getInstanceStrong is skipped, and a null here selects SHA1PRNG in the
            // next block.
            if (Build.VERSION.SDK_INT >= 26) {
                secureRandom = SecureRandom.getInstanceStrong();
            } else {
                secureRandom = null;
            }
        } catch (NoSuchAlgorithmException e) {
            AppLogger.error("EncryptUtil", "getSecureRandomBytes: NoSuchAlgorithmException");
            secureRandom = null;
        }
        try {
            if (secureRandom == null) {
                secureRandom = SecureRandom.getInstance("SHA1PRNG");
            }
            // AES-256 CTR DRBG seeded from the base generator
            AESEngine engine = new AESEngine();
            byte[] nonce = new byte[32];
            secureRandom.nextBytes(nonce);
            // The base generator serves as entropy source with prediction resistance and 384
            // required entropy bits; a 32-byte nonce is drawn from it, and the CTR DRBG itself is
            // built without prediction resistance.
            return new SP800SecureRandomBuilder(secureRandom, true).setEntropyBitsRequired(384)
                    .buildCTR(engine, 256, nonce, false);
        } catch (NoSuchAlgorithmException e) {
            // Reached only when SHA1PRNG is unavailable, leaving the result null.
            AppLogger.error("EncryptUtil", "NoSuchAlgorithmException");
        } catch (Throwable e) {
            // falls back to the base generator
        }
        return secureRandom;
    }

    public static byte[] getSecureRandomBytes(int size) {
        SecureRandom secureRandom = getSecureRandom();
        if (secureRandom == null) {
            // With no generator an empty array is returned instead of size bytes, so callers must
            // check the length.
            return new byte[0];
        }
        byte[] bytes = new byte[size];
        secureRandom.nextBytes(bytes);
        return bytes;
    }

    public static String getSecureRandomHex(int sizeBytes) {
        // Hex of getSecureRandomBytes, so it shares that method's empty-array case.
        return CommentPopupFragmentImpl.bytesToHex(getSecureRandomBytes(sizeBytes));
    }
}
