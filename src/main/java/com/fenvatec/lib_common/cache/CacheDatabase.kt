/*
 * Holds one Room database named app_cache, built with AppContext the first time the companion is
 * touched. Main-thread queries are allowed, so HiStorage calls block their caller.
 */
package com.fenvatec.lib_common.cache

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.fenvatec.lib_common.util.AppContext

@Database(entities = [Cache::class], version = 1, exportSchema = false)
abstract class CacheDatabase : RoomDatabase() {

    companion object {
        private val database: CacheDatabase = Room.databaseBuilder(
            AppContext, CacheDatabase::class.java, "app_cache"
        ).allowMainThreadQueries()
            .build()

        fun get(): CacheDatabase {
            return database
        }
    }

    abstract val cacheDao: CacheDao
}
