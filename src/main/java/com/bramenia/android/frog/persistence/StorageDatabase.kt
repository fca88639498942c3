/*
 * Room database with one FrogItemEntity table at schema version 1, reached through FrogDao.
 */
package com.bramenia.android.frog.persistence

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.FrogDao
import unnamed.FrogItemEntity

@Database(entities = [FrogItemEntity::class], version = 1)
abstract class StorageDatabase : RoomDatabase() {

    abstract fun getStorageDao(): FrogDao

}
