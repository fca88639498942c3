/*
 * Caches the notch height read from the device adapter, computing it on the main thread. -1 means
 * not yet computed, and 0 covers a missing adapter or a failure.
 */
package com.vallenix.android.zebraenglish.util.ui

import android.app.Activity
import unnamed.DeviceAdapterHolder
import unnamed.Logger4
import unnamed.ViewUtilsKt

object NotchCompatUtils {
    var notchHeight: Int = -1

    fun initNotchParamsIfNeed(activity: Activity) {
        // Once a value of 0 or more is stored, later calls schedule nothing.
        if (notchHeight < 0) {
            ViewUtilsKt.postToMain {
                notchHeight = try {
                    val adaptor = DeviceAdapterHolder.getInstance()
                    val window = activity.window

                    // The adapter is initialised on demand; if it is still null afterwards, the
                    // height falls back to 0.
                    if (adaptor.adapter == null) {
                        adaptor.initAdapter()
                    }
                    adaptor.adapter?.getNotchHeight(window) ?: 0
                } catch (e: Throwable) {
                    Logger4.tag("NotchCompatUtils").error(e)
                    0
                }
            }
        }
    }
}
