/*
 * Declares the Room database holding header and entry tables at schema version 1, exposing its DAO
 * as an abstract property that Room implements.
 */
package com.bramenia.android.common.log.persist

import androidx.room.Database
import androidx.room.RoomDatabase
import com.bramenia.android.common.log.persist.CommonLogDao
import unnamed.CommonLogEntry
import unnamed.CommonLogHeaderItem

@Database(entities = [CommonLogHeaderItem::class, CommonLogEntry::class], version = 1)
abstract class CommonLogDatabase : RoomDatabase() {

    abstract val commonLogDao: CommonLogDao

}
