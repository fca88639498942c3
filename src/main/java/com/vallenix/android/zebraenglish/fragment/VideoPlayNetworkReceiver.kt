/*
 * Handles connectivity broadcasts by refreshing netChangeLogic's state and then the fragment's
 * network handling; broadcasts with any other action are ignored.
 */
package com.vallenix.android.zebraenglish.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import unnamed.postToMain

/**
 * 回调网络状态
 */
class VideoPlayNetworkReceiver(private val fragment: VideoPlayFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
            postToMain {
                // Read into a local so the null check and the call use the same reference.
                val netChangeLogic = fragment.netChangeLogic
                netChangeLogic?.refreshNetState()
                fragment.refreshNetwork()
            }
        }
    }
}
