/*
 * Room DAO: insert returns the row id, and lookup by key returns null when the key is absent.
 */
package com.fenvatec.lib_common.cache

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface CacheDao {
    @Insert
    fun saveCache(cache: Cache): Long

    @Query("select*from cache where `key` = :key")
    fun getCache(key: String): Cache?

    @Delete
    fun deleteCache(cache: Cache)
}
