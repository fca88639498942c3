/*
 * Builds a key bundle for payment traffic: a random 16-byte IV and a random 16-byte key, both
 * encoded by AesHelper.c, with the encoded key then encrypted under an embedded RSA public key and
 * Base64-encoded. KeyBundle.encrypt later uses the same key and IV to encrypt text. Any failure is
 * logged through PayLogger and turns the affected value into null instead of throwing. Holder
 * gives one shared CryptoHelper, created when Holder is first used, whose bundle field starts out
 * null.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.oplus.pay.opensdk.statistic.network.AesHelper;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class CryptoHelper {

    public static class Holder {
        public static final CryptoHelper instance = new CryptoHelper(null);
    }

    public static class KeyBundle {
        public String key;
        public String encryptedKey;
        public byte[] iv;
        public String ivBase64;
        public String extra;

        /**
         * Returns null when the key is empty or AesHelper throws, so callers must check for null
         * instead of catching.
         */
        public String encrypt(String plainText) {
            if (TextUtils.isEmpty(key)) {
                PayLogger.error("encrypt fail aes is null");
                return null;
            }
            try {
                return AesHelper.b(plainText, key, iv);
            } catch (Exception e) {
                PayLogger.error(e.getMessage());
                return null;
            }
        }

        /**
         * The IV and key must be generated before the RSA step. That step encrypts the UTF-8 bytes
         * of the encoded key text, not the 16 raw random bytes.
         */
        public KeyBundle() {
            iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            ivBase64 = AesHelper.c(iv);
            byte[] bKeyBytes = new byte[16];
            new SecureRandom().nextBytes(bKeyBytes);
            key = AesHelper.c(bKeyBytes);

            String encoded;
            try {
                Cipher cipher = Cipher.getInstance("RSA/NONE/PKCS1Padding");
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(Base64.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCBCb4pIVIxkxH+ECOYjAfB6bYdpqryP/govT6LXekJpqFZvoidvMg86JkWUdnf46d03VFZnDbB+R2awVPegRkooKMfu/psxuyTUNUy/NwTtZv6SoZajByaO0euzmT2Z8fO6Fzxha5VJon8+QxgNRcFzfCFwZ/P/ZByhop7MM9f5QIDAQAB", 2)));
                // Mode 1 is Cipher.ENCRYPT_MODE, and the key is a public key parsed from X.509
                // form.
                cipher.init(1, publicKey);
                byte[] bytes = key.getBytes("UTF-8");
                // The output buffer holds blockCount slots of outputSize bytes each, where
                // blockCount is the input length divided by blockSize and rounded up. With a block
                // size of 10 and 24 input bytes, blockCount is 3: the loop encrypts two full
                // blocks, and the 4-byte tail is handled after it.
                int blockSize = cipher.getBlockSize();
                int outputSize = cipher.getOutputSize(blockSize);
                int length = bytes.length;
                // Encrypt the key block by block with the RSA public key
                int blockCount = length % blockSize == 0 ? length / blockSize : (length / blockSize) + 1;
                byte[] closeBytes = new byte[(blockCount * outputSize)];
                int blockIndex = 0;
                while (true) {
                    if (length < blockSize) {
                        break;
                    }
                    cipher.doFinal(bytes, blockIndex * blockSize, blockSize, closeBytes, blockIndex * outputSize);
                    length -= blockSize;
                    blockIndex++;
                }
                // A remainder shorter than a block is encrypted into its own slot. When the length
                // divides evenly, this step is skipped.
                if (length > 0) {
                    cipher.doFinal(bytes, blockIndex * blockSize, length, closeBytes, blockIndex * outputSize);
                }
                // Flag 2 is Base64.NO_WRAP, so the result is a single line with no line breaks.
                encoded = Base64.encodeToString(closeBytes, 2);
            } catch (Exception e) {
                PayLogger.error(e.getMessage());
                encoded = null;
            }
            this.encryptedKey = encoded;
            extra = null;
        }
    }

    /**
     * The argument is ignored.
     */
    public CryptoHelper(CryptoConfig bundle) {
    }

    public KeyBundle bundle;
}
