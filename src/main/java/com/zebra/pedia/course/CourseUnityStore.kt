/*
 * Holds the key names and accessors for the feature's settings in the key-value storage named
 * store_course_unity. The crash counter read by the dialog check lives here, and each accessor
 * fetches the storage anew.
 */
package com.zebra.pedia.course

import unnamed.KeyValueStore
import unnamed.KvStorage

object CourseUnityStore {
    val oldDeviceKey by lazy {
        "UNITY_OLD_DEVICE"
    }

    val courseSwitchKey by lazy {
        "KEY_UNITY_COURSE_SWITCH"
    }

    val recommendUnityQualityKey by lazy {
        "KEY_UNITY_QUALITY"
    }

    val lastUnityQualityKey by lazy {
        "KEY_LAST_UNITY_QUALITY"
    }

    private val unityCrashCountKey by lazy {
        "KEY_UNITY_CRASH_COUNT"
    }

    /**
     * Returns 2 when no value has been stored yet.
     */
    fun getRecommendUnityQuality(): Int {
        return getUnityPrefs().getInt(recommendUnityQualityKey, 2)
    }

    fun getUnityPrefs(): KeyValueStore = KvStorage.getStorage("store_course_unity", null)

    fun getUnityCrashCount(): Int {
        return getUnityPrefs().getInt(unityCrashCountKey, 0)
    }

    fun setUnityCrashCount(value: Int) {
        getUnityPrefs().putInt(unityCrashCountKey, value)
    }
}
