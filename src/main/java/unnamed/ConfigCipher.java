/*
 * Converts strings to and from hex-encoded ciphertext using the HttpDnsConfig given at
 * construction. The UTF-8 bytes of authKey are the key, encryptMethod names the key algorithm and
 * algorithm is the Cipher transformation. decrypt therefore reverses encrypt only while all three
 * settings stay the same. Any cipher or key failure propagates as an exception.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.jetbrains.annotations.NotNull;

public final class ConfigCipher implements DnsServiceBase {
    @NotNull
    public final DnsEventListener eventListener;
    @NotNull
    public final HttpDnsConfig config;
    @NotNull
    public final AtomicLong counter;

    public ConfigCipher(@NotNull DnsEventListener eventListener, @NotNull HttpDnsConfig config) {
        this.eventListener = eventListener;
        this.config = config;
        this.counter = new AtomicLong();
    }

    /**
     * The input must be the hex string that encrypt produces. Malformed hex, the wrong key or bad
     * padding makes it throw instead of returning text.
     */
    public final String decrypt(String data) throws Exception {
        String key = this.config.authKey;
        Charset charset = Charset.forName("utf-8");
        byte[] keyBytes = key.getBytes(charset);
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, this.config.encryptMethod);
        Cipher instance = Cipher.getInstance(this.config.algorithm);
        // Mode 2 is Cipher.DECRYPT_MODE.
        instance.init(2, secretKeySpec);
        char[] charArray = data.toCharArray();
        byte[] decrypted = instance.doFinal(HexUtils.hexToBytes(new String(charArray)));
        return new String(decrypted, charset);
    }

    /**
     * Returns the ciphertext as hex; in upper case.
     */
    public final String encrypt(String text) throws Exception {
        Charset charset = Charset.forName("utf-8");
        byte[] bytes = this.config.authKey.getBytes(charset);
        SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, this.config.encryptMethod);
        Cipher instance = Cipher.getInstance(this.config.algorithm);
        // Mode 1 is Cipher.ENCRYPT_MODE.
        instance.init(1, secretKeySpec);
        Charset utf8 = Charset.forName("utf-8");
        byte[] textBytes = text.getBytes(utf8);
        return HexUtils.bytesToHex(instance.doFinal(textBytes));
    }
}
