/*
 * Opens one private preferences file for the room on first access and reuses it afterwards.
 */
package com.vallenix.zebra.live.helper

import android.content.Context
import android.content.SharedPreferences
import unnamed.AppContextProvider

/**
 * The sale live room's own preferences file.
 */
object CommercePrefHelper {
    private const val PREF_NAME = "live_commerce"

    /**
     * The app context is read only at that first access.
     */
    val sharedPreferences: SharedPreferences by lazy {
        AppContextProvider.context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }
}
