/*
 * Stores arbitrary values under string keys in the Room cache table, turning them into bytes with
 * Java serialization on save and back on read. Serialization errors are printed and swallowed
 * instead of thrown.
 */
package com.fenvatec.lib_common.cache

import com.fenvatec.lib_common.cache.CacheDatabase.Companion.get
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object HiStorage {
    fun <T> saveCache(key: String, body: T) {
        val cache = Cache()
        cache.key = key
        cache.data = toByteArray(body)
        get().cacheDao.saveCache(cache)
    }

    /**
     * Returns null when no row exists, when its data is null, or when deserialization fails.
     */
    fun <T> getCache(key: String): T? {
        val cache = get().cacheDao.getCache(key)
        return if (cache?.data != null) toObject(cache.data!!) as? T else null
    }

    /**
     * Room's delete matches this key-only Cache by primary key.
     */
    fun deleteCache(key: String) {
        val cache = Cache()
        cache.key = key
        get().cacheDao.deleteCache(cache)
    }

    /**
     * If body can't be serialized, the exception is printed and an empty array is returned;
     * reading that array later fails in toObject and yields null.
     */
    private fun <T> toByteArray(body: T): ByteArray {
        var bos: ByteArrayOutputStream? = null
        var oos: ObjectOutputStream? = null
        try {
            bos = ByteArrayOutputStream()
            oos = ObjectOutputStream(bos) //从对象输出流写字节
            oos.writeObject(body)
            oos.flush() //清除缓冲区  write everthing down ByteArrayOutputStream
            return bos.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            bos?.close()
            oos?.close()
        }
        return ByteArray(0)
    }

    private fun toObject(data: ByteArray): Any? {
        var bais: ByteArrayInputStream? = null
        var ois: ObjectInputStream? = null
        try {
            bais = ByteArrayInputStream(data) //从底层流 读取 对象
            ois = ObjectInputStream(bais)
            return ois.readObject()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            bais?.close()
            ois?.close()
        }
        return null
    }
}
