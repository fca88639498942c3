package com.zebra.android.common.base.faculty.impl

import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import unnamed.BaseYtkActivity
import unnamed.BroadcastConfig
import unnamed.Logger4

/**
 * Relays local broadcasts to the activity returned by attachedActivity: a matching "kill_activity" finishes it
 * and "update.theme" reapplies its theme.
 */
class BroadCastHelper : BaseYtkActivity(), BroadcastConfig.Listener {

    private val broadcastManager by lazy {
        LocalBroadcastManager.getInstance(attachedActivity)
    }

    private var broadcastConfig: BroadcastConfig? = null

    override fun onBroadcast(intent: Intent?) {
        if (intent?.action == "kill_activity") {
            val activityName = attachedActivity.javaClass.simpleName
            // The target name is the hosting activity's simple class name, so only a "kill_activity"
            // whose "activity" extra equals that name finishes the activity.
            if (intent.getStringExtra("activity") == activityName) {
                Logger4.tag("BroadCastHelper").log("kill: $activityName")
                attachedActivity.finish()
            }
        } else if (intent?.action == "update.theme") {
            attachedActivity.tryApplyTheme()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The config is built on first use, and the registered check keeps a repeated onCreate
        // from registering twice.
        if (!getBroadcastConfig().isRegistered) {
            getBroadcastConfig().register(broadcastManager)
        }
    }

    override fun onResume() {
        if (!getBroadcastConfig().isRegistered) {
        }
    }

    override fun onPause() {
        if (!getBroadcastConfig().isRegistered) {
        }
    }

    override fun onDestroy() {
        if (getBroadcastConfig().isRegistered) {
            // Unregistering and clearing run only when the config reports it is registered.
            getBroadcastConfig().unregister(broadcastManager)
            broadcastConfig = null
        }
    }

    override fun onCreateBroadcastConfig(): BroadcastConfig {
        return BroadcastConfig().apply {
            // Every receiver routes back to this helper's onBroadcast, and "permission.setting"
            // reaches it with no matching branch, so it has no effect here.
            receivers["kill_activity"] = BroadcastConfig.Receiver("kill_activity", this@BroadCastHelper)
            receivers["update.theme"] = BroadcastConfig.Receiver("update.theme", this@BroadCastHelper)
            receivers["permission.setting"] = BroadcastConfig.Receiver("permission.setting", this@BroadCastHelper)
        }
    }

    private fun getBroadcastConfig(): BroadcastConfig {
        // Caches the config built by attachedActivity, so register and unregister operate on the same instance.
        return broadcastConfig ?: attachedActivity.onCreateBroadcastConfig().also { broadcastConfig = it }
    }
}
