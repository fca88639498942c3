/*
 * Declares a private lambda property whose getter always returns false.
 */
package com.vallenix.android.encyclopedia.zvideopredownload

private val PreloadUrlLambda: () -> Boolean
    get() = { false }
