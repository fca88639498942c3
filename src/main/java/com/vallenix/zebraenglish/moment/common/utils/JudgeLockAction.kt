/*
 * Opens the protection screen in the current night or normal mode and saves the locked state,
 * doing neither once the activity is destroyed.
 */
package com.vallenix.zebraenglish.moment.common.utils

import android.app.Activity

class JudgeLockAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        if (!activity.isDestroyed) {
            ZebraVideoChildrenProtectUtil.startProtectActivity(activity, ZebraVideoChildrenProtectUtil.isNightProtect, false)
            ZebraVideoChildrenProtectUtil.saveLockState(activity, true, ZebraVideoChildrenProtectUtil.isNightProtect)
        }
    }
}
