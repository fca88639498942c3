/*
 * Room database at schema version 2 that holds the header and entry tables and exposes CarpDao for
 * queries over them.
 */
package com.bramenia.android.carp.persist

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.CarpDao
import unnamed.CarpEntryItem
import unnamed.CarpHeaderItem

@Database(entities = [CarpHeaderItem::class, CarpEntryItem::class], version = 2)
internal abstract class CarpDatabase : RoomDatabase() {

    abstract fun carpDao(): CarpDao
}
