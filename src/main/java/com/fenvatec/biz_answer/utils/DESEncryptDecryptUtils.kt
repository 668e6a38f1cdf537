/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding, using the key and IV from
 * two constants. The public functions wrap private byte-array versions and return null on any
 * exception. Each call builds a fresh Cipher through getCipher.
 */
package com.fenvatec.biz_answer.utils

import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import javax.crypto.spec.IvParameterSpec

object DESEncryptDecryptUtils {
  private const val IV = ""
  private const val PWD = ""

  /**
   * 加密
   *
   * @param stringToEncrypt 加密字符串
   * @return 密文
   */
  fun encrypt(stringToEncrypt: String): String? {
    try {
      // The input is encoded with the platform default charset, and any failure is swallowed and
      // yields null.
      return encrypt(stringToEncrypt.toByteArray())
    } catch (e: Exception) {
    }
    return null
  }

  private fun encrypt(dataToEncrypt: ByteArray?): String {
    val cipher: Cipher = getCipher(Cipher.ENCRYPT_MODE)
    return String(cipher.doFinal(dataToEncrypt))
  }

  /**
   * 解密
   *
   * @param stringToDecrypt 密文
   * @return 解密后的内容
   */
  fun decrypt(stringToDecrypt: String): String? {
    try {
      // Expects hex text, which decodeHex turns into bytes; bad hex and padding errors both end in
      // null.
      return decrypt(stringToDecrypt.decodeHex())
    } catch (e: Exception) {
    }
    return null
  }

  private fun decrypt(dataToDecrypt: ByteArray?): String {
    val cipher: Cipher = getCipher(Cipher.DECRYPT_MODE)
    return String(cipher.doFinal(dataToDecrypt))
  }

  @Throws(Exception::class)
  private fun getCipher(encryptMode: Int): Cipher {
    // A new Cipher per call means no cipher state carries over between calls.
    val cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
    // DESKeySpec needs at least 8 key bytes, and CBC needs an 8-byte IV, or these calls throw.
    val desKeySpec = DESKeySpec(PWD.toByteArray())
    val secretKey = SecretKeyFactory.getInstance("DES").generateSecret(desKeySpec)
    val ivParameterSpec = IvParameterSpec(IV.toByteArray())
    cipher.init(encryptMode, secretKey, ivParameterSpec)
    return cipher
  }

}
