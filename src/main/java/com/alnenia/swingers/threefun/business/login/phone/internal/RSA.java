/*
 * Encrypts a string with an RSA public key, given as Base64 of an X.509-encoded key, and returns
 * the ciphertext as Base64.
 */
package com.alnenia.swingers.threefun.business.login.phone.internal;

import com.quavimex.base.util.BASE64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSA {

    private static final String RSA = "RSA";


    /**
     * 公钥加密
     *
     * @param key  公钥(BASE64编码)
     * @param data 明文
     */
    public static String encrypt(String key, String data) {

        byte[] result = new byte[0];
        try {
            KeyFactory keyFactory = KeyFactory.getInstance(RSA);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(BASE64.decode(key));
            PublicKey pubKey = keyFactory.generatePublic(keySpec);
            // 加密数据
            Cipher cp = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cp.init(Cipher.ENCRYPT_MODE, pubKey);
            result = cp.doFinal(data.getBytes());
        } catch (Exception e) {
            // Any exception is printed and swallowed, so result keeps the empty array set above,
            // and the method returns the Base64 of no bytes rather than throwing.
            e.printStackTrace();
        }
        return BASE64.encodeToString(result);
    }

}
