/*
 * Property delegate that reads and writes one key in a shared key-value storage. It picks the
 * typed accessor from the runtime type of defaultValue when reading and of the new value when
 * writing. Only Long, String, Int, Boolean and Float work; any other type throws
 * IllegalArgumentException.
 */
package com.vallenix.android.zebraenglish.mmkv

import kotlin.properties.ReadWriteProperty
import unnamed.KvStorage
import kotlin.reflect.KProperty

/**
 * @property key A key used to save a value to Preferences.
 * @property defaultValue A default value returned when a value can't be found in Preferences.
 */
class Preference<T : Any>(private val key: String, private val defaultValue: T) : ReadWriteProperty<Any?, T> {

	/**
	 * The storage is opened on the first get or set, not when the delegate is built.
	 */
	private val preferences by lazy { KvStorage.getStorage("zebra_preference", null) }

	@Suppress("UNCHECKED_CAST")
	override fun getValue(thisRef: Any?, property: KProperty<*>): T {
		with(preferences) {
			// Long and String both go through the overloaded get. The stored value must have the
			// same type as defaultValue, because the branch follows defaultValue's type.
			val res: Any = when (defaultValue) {
				is Long -> this.get(key, defaultValue)
				is String -> this.get(key, defaultValue)
				is Int -> this.getInt(key, defaultValue)
				is Boolean -> this.getBoolean(key, defaultValue)
				is Float -> this.getFloat(key, defaultValue)
				else -> throw IllegalArgumentException("This type can not be saved into Preferences")
			}
			return res as T
		}
	}

	override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
		with(preferences) {
			when (value) {
				is Long -> this.putLong(key, value)
				is String -> this.putString(key, value)
				is Int -> this.putInt(key, value)
				is Boolean -> this.putBoolean(key, value)
				is Float -> this.putFloat(key, value)
				else -> throw IllegalArgumentException("This type can not be saved into Preferences")
			}
		}
	}
}
