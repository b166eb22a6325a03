/*
 * Encrypts and decrypts strings with Blowfish in CBC mode, using a fixed IV and no padding, and
 * carries the ciphertext as Base64. encrypt turns the UTF-8 bytes of the message and key into
 * cipher bytes and Base64-encodes them. decrypt reverses this, and its one-argument form uses the
 * class KEY. Both routes end in cipherOperation, which builds the key spec, IV and Cipher for the
 * requested mode.
 */
package com.alnenia.swingers.threefun.common.util;

import com.quavimex.base.util.BASE64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Blowfish {
    public static final String KEY = "BLOWFISH_KEY_PLACEHOLDER";

    /**
     * Its UTF-8 bytes form the IV; Blowfish CBC needs exactly 8 IV bytes, which these 8 ASCII
     * characters give.
     */
    private static final String IV_STRING = "01011100";
    private static final String charset = "UTF-8";


    public static String encrypt(String message, String key) throws InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        // With NoPadding, the UTF-8 message length must be a multiple of 8 bytes, or doFinal
        // throws IllegalBlockSizeException: a 10-byte message fails, a 16-byte one works.
        return BASE64.encodeToString(encryptBytes(message.getBytes(charset), key.getBytes(charset)));
    }


    public static String decrypt(String encryptedData) throws InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        return decrypt(encryptedData, KEY);
    }


    public static String decrypt(String encryptedData, String key) throws InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        // No padding is stripped, so the result holds every decrypted byte, including any filler
        // the sender appended to reach a multiple of 8.
        return new String(decryptBytes(BASE64.decode(encryptedData), key.getBytes(charset)),
                charset);
    }

    private static byte[] encryptBytes(byte[] message, byte[] key) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        return cipherOperation(message, key, Cipher.ENCRYPT_MODE);
    }

    private static byte[] decryptBytes(byte[] encryptedData, byte[] key)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException,
            UnsupportedEncodingException {
        return cipherOperation(encryptedData, key, Cipher.DECRYPT_MODE);
    }

    private static byte[] cipherOperation(byte[] message, byte[] key, int mode)
            throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException {
        // The key bytes are used as given; a length Blowfish does not accept surfaces as
        // InvalidKeyException from init.
        SecretKeySpec keySpec = new SecretKeySpec(key, "Blowfish");
        byte[] ivData = IV_STRING.getBytes(charset);
        IvParameterSpec ivSpec = new IvParameterSpec(ivData);
        // A new Cipher is created on each call, so no cipher state is shared between calls or
        // threads.
        Cipher cipher = Cipher.getInstance("Blowfish/CBC/NoPadding");
        cipher.init(mode, keySpec, ivSpec);
        return (cipher.doFinal(message));
    }
}
