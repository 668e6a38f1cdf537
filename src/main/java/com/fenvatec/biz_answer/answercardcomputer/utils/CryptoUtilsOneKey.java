/*
 * DES/CBC/PKCS5Padding cipher whose key and IV are derived from a caller-supplied string.
 * getInstance runs getPwd to rewrite the static pwd and iv from that string, then constructs a new
 * instance whose constructor reads those statics. The instance is reused while the same key keeps
 * being passed. decrypt turns a hex string back into UTF-8 text without the marker, and
 * isContainChinese checks text for CJK ideographs.
 */
package com.fenvatec.biz_answer.answercardcomputer.utils;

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
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

//加解密
public class  CryptoUtilsOneKey {

    /**
     * Shared instance, replaced whenever getInstance sees a key different from lastKey.
     */
    private static CryptoUtilsOneKey cryptoUtilsOneKey;

    private static String pwd = "YOUR_DES_KEY_HERE";//加载密钥

    private static String iv = "IV_8BYTE";

    private Cipher encryptCipher = null;
    private Cipher decryptCipher = null;




    // the key the instance was built with: a different key (another chapter or paper) builds a new one
    private static String lastKey;

    /**
     * TextUtils.equals treats two nulls as equal, so a null key after a null key reuses the
     * instance. getPwd must run before the constructor, because the constructor reads the static
     * pwd and iv that getPwd writes.
     */
    public static CryptoUtilsOneKey getInstance(String oneKey){
        if (cryptoUtilsOneKey == null || !TextUtils.equals(oneKey, lastKey)){
            lastKey = oneKey;
            getPwd(oneKey);
            cryptoUtilsOneKey = new CryptoUtilsOneKey();
        }
        return cryptoUtilsOneKey;
    }

    // 两两交换字符生成密钥，前8位作为iv
    private static void getPwd(String oneKey) {
        // A null or empty key leaves pwd and iv as they were, so the new instance is built from
        // the previous values.
        if (TextUtils.isEmpty(oneKey))
            return;
        char[] charArray = oneKey.toCharArray();
        StringBuffer builder = new StringBuffer("");
        // Swaps each pair of characters: "abcdefghij" becomes "badcfehgji", and the IV is then its
        // first 8 characters, "badcfehg".
        for (int i = 0; i + 1 < charArray.length ; i+=2) {
            builder.append(charArray[i+1]);
            builder.append(charArray[i]);
        }
        // An odd-length key keeps its last character in place: "abc" gives "bac".
        if (charArray.length%2!=0){
            builder.append(charArray[charArray.length-1]);
        }

        pwd = builder.toString();
        // Needs at least 8 characters, or substring throws.
        iv = pwd.substring(0,8);
    }

    private CryptoUtilsOneKey() {

        try {
            encryptCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            decryptCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");

            DESKeySpec dks = new DESKeySpec(pwd.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");


            // this.iv reaches the static IV string past the local of the same name.
            IvParameterSpec iv = new IvParameterSpec(this.iv.getBytes());
            encryptCipher.init(Cipher.ENCRYPT_MODE, keyFactory.generateSecret(dks), iv);
            decryptCipher.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(dks), iv);


        } catch (NoSuchAlgorithmException e) {
            // Setup errors are only printed, and a cipher that failed stays null or uninitialized,
            // so later calls throw.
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

        byte[] enc = encryptCipher.doFinal(utf8);
        // 对加密出来的东西进行转码

        return new String(ConvertUtils.bytes2HexString(enc));
    }

    public String decrypt(String str) throws Exception {
        // 对加密详细 进行解码。
        if (TextUtils.isEmpty(str))
            return "";

        // A wrong key or corrupted hex makes doFinal throw.
        byte[] dec = decryptCipher.doFinal(ConvertUtils.hexString2Bytes(str));//hex 转 str

        return new String(dec, "UTF8").replaceAll("_ei_","");
    }


    /**
     * 检测String是否包含中文('\u4e00'-'\u9fa5'为unicode编码中汉字范围)
     */
    public static boolean isContainChinese(String str) {
        // Null or empty input counts as containing Chinese and returns true.
        if (TextUtils.isEmpty(str))
            return true;

        // Matches one character from U+4E00 to U+9FA5, and find stops at the first hit.
        Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher matcher = pattern.matcher(str);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

}
