/*
 * Holds a Lazy wrapper, not the logger itself; reading .value creates one shared SlsSharedLogger.
 */
package com.vallenix.android.zebraenglish.util

val zebraSharedLogger = lazy {
    SlsSharedLogger()
}
