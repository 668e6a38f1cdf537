/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding, and carries the
 * ciphertext as hexadecimal text. The key and IV live in static fields. getInstance first rewrites
 * them from the caller's key string through getPwd, then builds the instance, whose constructor
 * reads those fields, so that order matters. One shared instance is kept and is replaced only when
 * the key string differs from the one in the previous call. isContainChinese is a separate static
 * check.
 */
package com.fenvatec.interdefend.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.ConvertUtils;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class CryptoUtilsOneKey {

    /**
     * Both ciphers are created and initialised in the constructor; setup exceptions are only
     * printed, so after a failure these can be null or uninitialised.
     */
    private Cipher encryptCipher = null;

    private Cipher decryptCipher = null;

    //des加密key
    private static String pwd = "KEY_PLACEHOLDER_0000";
    /**
     * CBC with DES needs an 8-byte IV; getPwd replaces this with the first 8 characters of the
     * derived key.
     */
    private static String iv = "KEY_PLAC";


    private CryptoUtilsOneKey() {
        try {
            encryptCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            decryptCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            // DESKeySpec uses only the first 8 bytes of the key and throws InvalidKeyException if
            // there are fewer; getBytes uses the platform charset.
            DESKeySpec dks = new DESKeySpec(pwd.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(dks);
            // Both ciphers share one key and IV, so decrypt only reverses text encrypted under the
            // same key string.
            IvParameterSpec immm = new IvParameterSpec(iv.getBytes());
            encryptCipher.init(Cipher.ENCRYPT_MODE, key, immm);
            decryptCipher.init(Cipher.DECRYPT_MODE, key, immm);
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (NoSuchPaddingException e2) {
            e2.printStackTrace();
        } catch (InvalidKeyException e3) {
            e3.printStackTrace();
        } catch (InvalidAlgorithmParameterException e4) {
            e4.printStackTrace();
        } catch (InvalidKeySpecException e5) {
            e5.printStackTrace();
        }
    }

    private static CryptoUtilsOneKey cryptoUtilsOneKey;
    private static String lastOriginPwd;

    /**
     * The ciphers are rebuilt whenever another key is passed, since every history row carries its
     * own key.
     */
    public static synchronized CryptoUtilsOneKey getInstance(String originPwd) {

        // TextUtils.equals treats two nulls as equal, so repeated null keys reuse the instance;
        // synchronized keeps the static key, IV and instance consistent across threads.
        if (cryptoUtilsOneKey == null || !TextUtils.equals(lastOriginPwd, originPwd)) {
            // This must run before the constructor, which reads pwd and iv; an empty or null key
            // leaves the previously derived values in place.
            getPwd(originPwd);
            cryptoUtilsOneKey = new CryptoUtilsOneKey();
            lastOriginPwd = originPwd;

        }
        return cryptoUtilsOneKey;
    }

    /**
     * 第二位开始根据偶数位置和奇数位置前后调换
     *
     * @param originPwd
     */
    private static void getPwd(String originPwd) {

        if (!TextUtils.isEmpty(originPwd)) {
            char[] aChars = originPwd.toCharArray();
            int len = aChars.length;
            StringBuffer stringBuffer = new StringBuffer("");
            //偶数(角标从0开始，所以为奇数)
            for (int i = 0; i + 1 < len; i = i + 2) {
                stringBuffer.append(aChars[i + 1]);
                stringBuffer.append(aChars[i]);

            }
            if (len % 2 != 0) {
                stringBuffer.append(aChars[len - 1]);
            }

            pwd = stringBuffer.toString();
            // The derived key needs at least 8 characters, or substring throws
            // StringIndexOutOfBoundsException.
            iv = pwd.substring(0, 8);
        }
    }

    /**
     * 加密
     *
     * @param strMing 字符串
     * @return
     * @throws Exception
     */
    protected String encryptBase64(String strMing) throws Exception {
        byte[] byteMi = null;
        byte[] byteMing = null;
        String strMi = "";

        // The UTF-8 bytes are encrypted and returned as hex, two characters per byte, not as
        // Base64.
        byteMing = strMing.getBytes("UTF8");
        byteMi = this.encryptCipher.doFinal(byteMing);
        strMi = ConvertUtils.bytes2HexString(byteMi);
        return strMi;

    }

    /**
     * 解密
     *
     * @param strMi
     * @return
     * @throws Exception
     */
    public String decrypt(String strMi) throws Exception {
        byte[] byteMing = null;
        byte[] byteMi = null;
        String strMing = "";
        // Empty or null input returns an empty string without using the cipher; bad hex or padding
        // throws from doFinal.
        if (TextUtils.isEmpty(strMi)) {
            return "";
        }
        byteMi = ConvertUtils.hexString2Bytes(strMi);
        byteMing = decryptCipher.doFinal(byteMi);
        strMing = new String(byteMing, "UTF8");
        // Every "_ei_" sequence is removed from the plaintext after decryption.
        return strMing.replaceAll("_ei_", "");

    }


    /**
     * 判断字符串中是否包含中文
     * @param str
     *            待校验字符串
     * @return 是否为中文
     * @warn 不能校验是否为中文标点符号
     */
    public static boolean isContainChinese(String str) {
        // Empty or null input counts as containing Chinese and returns true.
        if (TextUtils.isEmpty(str)){
            return true;
        }
        // The range U+4E00 to U+9FA5 covers common CJK ideographs; a single match is enough.
        Pattern p = Pattern.compile("[\u4E00-\u9FA5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }


}
