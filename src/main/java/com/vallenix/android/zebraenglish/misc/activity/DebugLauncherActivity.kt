/*
 * Gives a debug screen whose buttons exercise the launcher service held by PotterServiceHolder and
 * report the results by toast and log. onCreate starts a timing mark, inflates the view binding,
 * and wires four click handlers that check the connection, pass the user id on login, bind a
 * phone, and read the token. onResume closes the timing mark.
 */
package com.vallenix.android.zebraenglish.misc.activity

import android.os.Bundle
import com.vallenix.android.zebraenglish.devtools.databinding.ActivityDebugLauncherBinding
import com.vallenix.android.zebraenglish.potter.api.Callback
import com.vallenix.android.zebraenglish.potter.api.ILauncherService
import com.vallenix.android.zebraenglish.util.showToast
import com.zebra.android.common.base.YtkActivity
import com.zebra.service.account.AccountServiceApi
import unnamed.ActivitySpeedTracker
import unnamed.Logger
import unnamed.PotterServiceHolder
import unnamed.ViewClickBinder

class DebugLauncherActivity : YtkActivity() {
    companion object {
        // helper methods
        private fun launcherServiceOf(activity: DebugLauncherActivity): ILauncherService? {
            // Null when the holder has no potter service, so callers use a safe call and a click
            // then does nothing.
            return PotterServiceHolder.potterService?.launcherService
        }

        private fun DebugLauncherActivity.getLogger(): Logger.Tree {
            return Logger.tag("DebugLauncherActivity")
        }
    }

    private lateinit var binding: ActivityDebugLauncherBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marked before super.onCreate so the measured span includes base-class setup.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)

        binding = ActivityDebugLauncherBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewClickBinder.onClick(binding.isConnectedTv) {
            // Shows "isConnected: null" rather than false when no potter service is held.
            val isConnected = PotterServiceHolder.potterService?.isLauncherConnected()
            getLogger().log("isConnected: $isConnected")
            showToast("isConnected: $isConnected")
        }

        ViewClickBinder.onClick(binding.loginUserTv) {
            // The account user id is converted to Long to match onLoginUser's parameter.
            launcherServiceOf(this)?.onLoginUser(AccountServiceApi.getUserLogic().getUserId().toLong())
        }

        ViewClickBinder.onClick(binding.bindPhoneTv) {
            // Sends country code 86 with a fixed test number; the callback reports the code and
            // error message, and extra is not shown.
            launcherServiceOf(this)?.bindPhone(86, "10000000000", object : Callback {
                override fun callback(code: Int, errorMsg: String?, extra: String?) {
                    val msg = "bindPhone callback finished, code: $code errorMessage: $errorMsg"
                    getLogger().log(msg)
                    showToast(msg)
                }
            })
        }

        ViewClickBinder.onClick(binding.tokenTv) {
            val token = launcherServiceOf(this)?.getToken()
            showToast("token = $token")
            getLogger().log("token = $token")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen reports again after the single start
        // mark.
        ActivitySpeedTracker.reportEnd(this)
    }
}
