/*
 * Returns the user id from FrogConfigManager's current config, looked up again on each call.
 */
package com.vallenix.android.zebraenglish.startup

import com.zebra.android.lib.frog.FrogConfigManager

private object FrogUserIdGetter : Function0<Int> {
    override fun invoke(): Int {
        return FrogConfigManager.config.getUserId()
    }
}
