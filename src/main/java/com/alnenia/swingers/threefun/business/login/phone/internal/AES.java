/*
 * Encrypts and decrypts strings with AES in CBC mode, turning text into bytes with UTF-8 and
 * carrying ciphertext as Base64. encrypt and decrypt convert their inputs, pass them through
 * encryptBytes or decryptBytes, and meet in cipherOperation. That method builds a fresh Cipher on
 * each call from the key bytes and the fixed IV constant. Because both directions use the same IV
 * and key handling, text produced by encrypt with a key is restored by decrypt with that same key.
 * All checked exceptions reach the caller.
 */
package com.alnenia.swingers.threefun.business.login.phone.internal;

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

public class AES {

    /**
     * 偏移量
     */
    private static final String IV_STRING = "f10oa3s3idjk9a6j";
    private static final String charset = "UTF-8";

    public static String encrypt(String cleartext, String key) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        // The key string's UTF-8 bytes are the raw AES key, so there must be 16, 24 or 32 of them,
        // or init throws InvalidKeyException.
        byte[] rawKey = key.getBytes(charset);
        byte[] result = encryptBytes(cleartext.getBytes(charset), rawKey);
        // Padding rounds the ciphertext up to whole 16-byte blocks: a 5-byte text gives 16 bytes,
        // and a 16-byte text gives 32. Sixteen bytes become 24 Base64 characters.
        return BASE64.encodeToString(result);
    }

    public static String decrypt(String encrypted,String key) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        byte[] enc = BASE64.decode(encrypted);
        byte[] result = decryptBytes(enc,key.getBytes(charset));
        return new String(result, charset);
    }

    private static byte[] encryptBytes(byte[] cleartext, byte[] key) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        return cipherOperation(cleartext,key,Cipher.ENCRYPT_MODE);
    }

    private static byte[] decryptBytes(byte[] encrypted, byte[] key) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        return cipherOperation(encrypted,key,Cipher.DECRYPT_MODE);
    }

    private static byte[] cipherOperation(byte[] source, byte[] key, int mode) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        byte[] iv = IV_STRING.getBytes(charset);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        //算法/模式/补码方式
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.init(mode, secretKeySpec, ivParameterSpec);
        return cipher.doFinal(source);
    }

}
