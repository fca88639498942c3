/*
 * Decrypts byte chunks with key and IV metadata from an EncryptInfo: the CryptoType is looked up
 * by its id, the Base64 key and IV are decoded, and a javax.crypto Cipher is built from the type's
 * cipher parameter string. Other overloads take an already decoded key, type and IV, and the
 * String variants decode the plaintext with a given charset. The NONE type passes bytes through on
 * the EncryptInfo path but throws UnsupportedOperationException on the key-based path.
 */
package com.vallenix.zebra.live.util;

import android.util.Base64;
import android.util.Log;

import com.vallenix.zebra.live.common.data.episode.CryptoType;
import com.vallenix.zebra.live.common.data.episode.EncryptInfo;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DecryptReplayChunkUtils {

    /**
     * Decoded with NO_WRAP; a key whose length does not suit the algorithm is only rejected later,
     * when Cipher.init throws InvalidKeyException.
     */
    public static SecretKey decodeSecretKey(String keyBase64, CryptoType cryptoType) {
        byte[] decode = Base64.decode(keyBase64, Base64.NO_WRAP);
        return new SecretKeySpec(decode, CryptoType.getAlgorithm(cryptoType));
    }

    /**
     * For NONE the same input array is returned, so no copy is made and the key and IV are not
     * decoded.
     */
    public static byte[] decrypt(byte[] cipherBytes, EncryptInfo encryptInfo)
            throws InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException, InvalidAlgorithmParameterException {
        CryptoType cryptoType = CryptoType.findById(encryptInfo.getEncryptType());
        if (cryptoType == CryptoType.NONE) {
            return cipherBytes;
        }

        SecretKey secretKey = decodeSecretKey(encryptInfo.getEncryptKey(), cryptoType);
        byte[] iv = Base64.decode(encryptInfo.getIv(), Base64.NO_WRAP);
        return decrypt(cipherBytes, secretKey, cryptoType, iv);
    }

    /**
     * Returns null, after logging, when Cipher.getInstance fails for the type's transformation.
     */
    private static Cipher getCipherInstance(CryptoType cryptoType) {
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(cryptoType.getCipherParam());
        } catch (Exception e) {
            Log.e("Security", "create cipher failed");
        }
        return cipher;
    }

    public static String decrypt(byte[] cipherBytes, EncryptInfo encryptInfo, Charset charset)
            throws IllegalBlockSizeException, BadPaddingException,
            InvalidAlgorithmParameterException, InvalidKeyException {
        byte[] plainBytes = decrypt(cipherBytes, encryptInfo);
        return new String(plainBytes, charset);
    }

    public static byte[] decrypt(byte[] cipherBytes, SecretKey secretKey, CryptoType cryptoType, byte[] iv)
            throws InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException, InvalidAlgorithmParameterException {
        if (cryptoType == CryptoType.NONE) {
            throw new UnsupportedOperationException("current securityMode don't support decryption");
        }
        Cipher cipher = getCipherInstance(cryptoType);

        // ECB uses no IV, so the iv argument is ignored for that type; every other non-NONE type
        // is initialised with it through an IvParameterSpec.
        if (cryptoType == CryptoType.AES_ECB_PKCS5Padding) {
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return cipher.doFinal(cipherBytes);
        } else {
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
            return cipher.doFinal(cipherBytes);
        }
    }

    public static String decrypt(byte[] cipherBytes, SecretKey secretKey, CryptoType cryptoType, byte[] iv, Charset charset)
            throws IllegalBlockSizeException, BadPaddingException,
            InvalidAlgorithmParameterException, InvalidKeyException {
        byte[] plainBytes = decrypt(cipherBytes, secretKey, cryptoType, iv);
        return new String(plainBytes, charset);
    }
}
