/*
 * Derives a SecretKey once in the constructor from four decoded inputs and a count of 5000, then
 * uses combine to decrypt base64 input with that key into a UTF-8 string.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;

public class PasswordDecryptor implements StringMerger {
    public SecretKey secretKey;

    public PasswordDecryptor(String password, String salt, String base64Iv, String base64Salt) throws InvalidKeySpecException, NoSuchAlgorithmException, IllegalArgumentException {
        this.secretKey = ScreenUtils.deriveKey(ByteDecoder.decode(password), ByteDecoder.decode(salt), ByteDecoder.decode(base64Iv), ByteDecoder.decode(base64Salt), 5000);
    }

    @Override
    public String combine(String base64Input, String password) {
        String result = null;
        // With no key, the first argument is returned exactly as given.
        if (secretKey == null)
            return base64Input;
        try {
            byte[] encypted = ByteDecoder.decode(base64Input);
            result = new String(ScreenUtils.decrypt(secretKey, encypted), "UTF-8");
        } catch (UnsupportedEncodingException e) {
        } catch (GeneralSecurityException e) {
        } catch (IllegalArgumentException e) {
        }
        // Any decoding, charset or decryption failure leaves result null, so the second argument
        // is returned in its place.
        if (result == null)
            result = password;
        return result;
    }
}
