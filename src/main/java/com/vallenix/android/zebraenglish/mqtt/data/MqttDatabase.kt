/*
 * Defines a Room database with one table of repeatable message records. Its companion passes a
 * builder lambda to SingletonHolder.
 */
package com.vallenix.android.zebraenglish.mqtt.data

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import unnamed.RepeatableMessageDao
import unnamed.SingletonHolder

@Database(entities = [RepeatableMqttMessage::class], version = 1, exportSchema = false)
abstract class MqttDatabase : RoomDatabase() {

    abstract fun repeatableMessageDao(): RepeatableMessageDao

    companion object : SingletonHolder<MqttDatabase, Context>({
        /**
         * Passing the application context keeps the database from holding onto a shorter-lived
         * context. When the schema version changes, the tables are dropped and rebuilt, so stored
         * rows are lost.
         */
        Room
            .databaseBuilder(it.applicationContext, MqttDatabase::class.java, "zebra_mqtt.db")
            .fallbackToDestructiveMigration()
            .build()
    })
}
