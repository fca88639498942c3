/*
 * Persists the boolean oldLogFileRemoved flag in a private SharedPreferences file through a small
 * generic property delegate. The delegate opens the preferences lazily on first access. Reads pick
 * the typed getter from the default value's type, and writes pick the typed putter from the
 * assigned value's type.
 */
package com.vallenix.android.zebraenglish.util

import android.content.Context
import android.content.SharedPreferences
import unnamed.AppContextProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object RemoveOldLogFileHelper {
    /**
     * With a default of false, the flag reads false until something assigns it.
     */
    private val oldLogFileSp = SpHelper(
        "old_log_file_config",
        "key_old_log_file_removed",
        false
    )

    var oldLogFileRemoved: Boolean  by oldLogFileSp

    internal class SpHelper<T>(
        private val spName: String,
        private val key: String,
        private val defaultValue: T
    ) : ReadWriteProperty<Any, T> {

        /**
         * Deferred so that AppContextProvider.context is first touched on the first read or write,
         * not when the object is initialised.
         */
        private val spLazy = lazy {
            AppContextProvider.context.getSharedPreferences(spName, Context.MODE_PRIVATE)
        }

        private val sharedPreferences: SharedPreferences get() = spLazy.value

        /**
         * Dispatch is on the type of defaultValue, so for this object's Boolean false it calls
         * getBoolean(key, false). Any type outside the six listed throws IllegalArgumentException.
         */
        override fun getValue(thisRef: Any, property: KProperty<*>): T {
            @Suppress("UNCHECKED_CAST")
            return when (defaultValue) {
                is Int -> sharedPreferences.getInt(key, defaultValue)
                is Long -> sharedPreferences.getLong(key, defaultValue)
                is Float -> sharedPreferences.getFloat(key, defaultValue)
                is Boolean -> sharedPreferences.getBoolean(key, defaultValue)
                is String -> sharedPreferences.getString(key, defaultValue)
                is Set<*> -> sharedPreferences.getStringSet(key, defaultValue as Set<String>)
                else -> throw IllegalArgumentException("not support type:${property.returnType}")
            } as T
        }

        /**
         * Dispatch here is on the assigned value's runtime type, and each assignment goes through
         * a fresh editor.
         */
        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            with(sharedPreferences.edit()) {
                when (value) {
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    is Float -> putFloat(key, value)
                    is Boolean -> putBoolean(key, value)
                    is String -> putString(key, value)
                    is Set<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        putStringSet(key, value as Set<String>)
                    }
                    else -> throw IllegalArgumentException("value:$value, not support type")
                }
                // commit() writes synchronously and blocks the calling thread until the write
                // finishes, unlike apply().
                commit()
            }
        }
    }
}
