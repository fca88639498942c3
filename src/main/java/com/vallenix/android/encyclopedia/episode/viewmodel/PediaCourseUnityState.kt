/*
 * Holds a single key string for MvRx, empty by default.
 */
package com.vallenix.android.encyclopedia.episode.viewmodel

import com.airbnb.mvrx.MvRxState

data class PediaCourseUnityState(
        val key: String = ""
) : MvRxState
