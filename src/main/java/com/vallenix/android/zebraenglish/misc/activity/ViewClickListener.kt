/*
 * Sends a click by kind to one of five handlers: a settings cache-clear prompt, closing a birth
 * picker, a sale view's shopping bag or a camera scan handler. Any other kind treats target as a
 * (View?) -> Unit function and calls it with the view.
 */
package com.vallenix.android.zebraenglish.misc.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.profile.BirthPickDialog
import com.vallenix.android.zebraenglish.util.showToast
import com.vallenix.zebra.live.module.large.sale.view.RealSaleView
import com.king.camera.scan.BaseCameraScanActivity
import kotlinx.coroutines.launch
import unnamed.Analytics

// Shared click listener; kind selects which screen's action runs on the target.
class ViewClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as SettingActivity
                // Only start a new clear task when no clearing is in progress.
                if (!CacheManager.isClearing) {
                    // The earlier prompt job is cancelled and replaced, so repeated taps leave
                    // only one showClearDiskAlert coroutine running.
                    activity.clearCacheJob?.cancel()
                    activity.clearCacheJob = activity.lifecycleScope.launch { activity.showClearDiskAlert() }
                } else {
                    showToast("\u7f13\u5b58\u6e05\u9664\u4e2d")
                }
                // Runs in both branches, so the clean-cache event is logged even when only the
                // toast is shown.
                val pairs = activity.trackingParams()
                Analytics.trackEventWithParams("/click/Option/cleanCache", 17435L, *pairs)
            }
            1 -> {
                val dialog = target as BirthPickDialog
                // The dialog is dismissed before the callback runs, so the callback runs after the
                // dialog has been closed.
                dialog.dismiss()
                dialog.callback.invoke()
            }
            2 -> (target as RealSaleView).onShoppingBagClicked(v)
            3 -> BaseCameraScanActivity.L(target as BaseCameraScanActivity, v)
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as ((View?) -> Unit)).invoke(v)
            }
        }
    }
}
