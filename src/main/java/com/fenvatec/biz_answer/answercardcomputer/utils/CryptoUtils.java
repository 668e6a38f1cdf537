/*
 * Encrypts and decrypts strings with DES in CBC mode and PKCS5 padding, using a fixed key and IV
 * held in fields. The constructor builds one cipher for each direction. encryptBase64 turns UTF-8
 * text into a hex string, and decrypt reverses that and strips every "_ei_" from the plain text.
 * Despite its name, the encrypt method's output is hex, not Base64.
 */
package com.fenvatec.biz_answer.answercardcomputer.utils;

import com.blankj.utilcode.util.ConvertUtils;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

//加解密
public class CryptoUtils {

    /**
     * DESKeySpec uses only the first 8 bytes of this string's default-charset bytes as the key.
     */
    private String pwd = "YOUR_DES_KEY_HERE";//加载密钥

    /**
     * Must encode to exactly 8 bytes, the DES block size, or cipher init throws
     * InvalidAlgorithmParameterException.
     */
    private String iv = "IV_8BYTE";

    private Cipher encryptCipher = null;
    private Cipher decryptCipher = null;


    public CryptoUtils() {

        try {
            encryptCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            decryptCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");

            DESKeySpec dks = new DESKeySpec(pwd.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");


            // The local name shadows the field, so this.iv is needed to read the IV string.
            IvParameterSpec iv = new IvParameterSpec(this.iv.getBytes());
            encryptCipher.init(Cipher.ENCRYPT_MODE, keyFactory.generateSecret(dks), iv);
            decryptCipher.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(dks), iv);


        } catch (NoSuchAlgorithmException e) {
            // Setup errors are only printed, and a cipher that failed stays null or uninitialized,
            // so later encrypt or decrypt calls throw.
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
    }





    protected String encryptBase64(String str) throws Exception {

        // str 转 UTF8 byte
        byte[] utf8 = str.getBytes("UTF8");

        // doFinal resets the cipher to its initialized state, so each call starts a new CBC chain
        // from the same IV.
        byte[] enc = encryptCipher.doFinal(utf8);
        // 对加密出来的东西进行转码

        return new String(ConvertUtils.bytes2HexString(enc));
    }

    public String decrypt(String str) throws Exception {
        // 对加密详细 进行解码。

        byte[] dec = decryptCipher.doFinal(ConvertUtils.hexString2Bytes(str));//hex 转 str

        // replaceAll takes a regex, but "_ei_" has no special characters, so every literal
        // occurrence is removed.
        return new String(dec, "UTF8").replaceAll("_ei_","");
    }

}
