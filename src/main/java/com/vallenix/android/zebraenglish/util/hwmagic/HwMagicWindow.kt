/*
 * Shows a non-cancelable alert saying a display mode is off and, if the user accepts, opens the
 * system Settings screen from the application context. Launch failures are logged under the tag
 * that HwMagicWindowBizTag supplies through BizTagProvider.
 */
package com.vallenix.android.zebraenglish.util.hwmagic

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.zebra.android.common.base.YtkActivity
import com.zebra.curry.resources.LangUtils
import unnamed.AppUtils2
import unnamed.BaseActivityLifecycle
import unnamed.BizTagProvider
import unnamed.DeviceUtil
import unnamed.Logger4
import unnamed.PlaybackListener2
import unnamed.R

object HwMagicWindow : BizTagProvider {

    /**
     * Computed once on first access and cached for the object's lifetime.
     */
    private val isEmui: Boolean by lazy { DeviceUtil.isRom("EMUI") }

    /**
     * Returns a new HwMagicWindowBizTag on each read, but every instance reports the same tag
     * string.
     */
    override val bizTag: PlaybackListener2 get() = HwMagicWindowBizTag()

    /**
     * The Boolean from showAlertDialog decides the outcome: true opens Settings, and false leaves
     * the dialog as the only effect.
     */
    suspend fun showMagicWindowHintIfNeed(currentActivity: YtkActivity) {
        Logger4.tag("hwMagicWindow").debug("show on ${currentActivity::class.qualifiedName}")
        val title = LangUtils.getString(R.string.hw_paralell_horizon_off)
        val message = LangUtils.getString(R.string.hw_paralell_horizon_disable_hint)
        val toSettings = LangUtils.getString(R.string.zebra_common_goto_settings)
        val showSettings = currentActivity.showAlertDialog(title, message, okText = toSettings, cancelable = false)
        if (showSettings) {
            try {
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                // application context rather than from an Activity.
                val intent = Intent(Settings.ACTION_SETTINGS).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                AppUtils2.getAppContext().startActivity(intent)
            } catch (e: Throwable) {
                // Any Throwable is caught and logged, not rethrown, including the case where no
                // activity handles ACTION_SETTINGS.
                BizTagProvider.TagBuilder.buildTag(HwMagicWindow).error(e)
            }
        }
    }

    class ResumedActivityCallback : BaseActivityLifecycle() {
        override fun onActivityResumed(activity: Activity) {
            if (activity !is YtkActivity) {
                return
            }
        }
    }

    class HwMagicWindowBizTag : PlaybackListener2 {
        override fun getTag(): String {
            return "HwMagicWindow"
        }
    }
}
