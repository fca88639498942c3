package com.zebra.pedia.home.frame.redeem

import android.app.Activity
import com.vallenix.android.zebraenglish.redeemcode.RedeemCodePopHelper
import java.lang.ref.WeakReference
import unnamed.ClipboardUtil

/**
 * Reads a redeem code from the clipboard once the home screen has focus and hands it to the
 * redeem code check.
 */
object RedeemCodeHelper {
    // Set while a clipboard read is pending; cleared when focus or consent is lost before it runs
    var shouldCheckClipboard = false

    fun dealClipBoard(activityRef: WeakReference<Activity>) {
        val activity = activityRef.get() ?: return
        shouldCheckClipboard = true
        // The clipboard can be read only while the window has focus, so the read waits for the
        // next frame and is dropped if focus went away in between.
        activity.window.decorView.post {
            val host = activityRef.get() ?: return@post
            if (!shouldCheckClipboard) return@post
            shouldCheckClipboard = false
            RedeemCodePopHelper.checkRedeemCode(ClipboardUtil.getClipboardText(host), true)
        }
    }
}
