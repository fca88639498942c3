/*
 * Single-method callback carrying an integer code plus an optional message and optional string
 * data.
 */
package com.vallenix.android.zebraenglish.potter.api

import androidx.annotation.Keep

@Keep
interface Callback {
    fun callback(code: Int, message: String?, data: String?)
}
