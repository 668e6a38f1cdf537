/*
 * Room maps this class to the cache table, one row per key as the primary key.
 */
package com.fenvatec.lib_common.cache

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored value of [HiStorage]: the serialized bytes kept under a key.
 */
@Entity(tableName = "cache")
class Cache {
    @PrimaryKey
    var key: String = ""

    var data: ByteArray? = null
}
