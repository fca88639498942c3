/*
 * Shows the blocked-account notice during auth login, taking its three texts from
 * AccountBlockConfig.config. Every exit (back, close or the agree button) goes through
 * finishAuthLogin. That method closes the screen without an exit animation. Agree then quits the
 * auth page, while back and close only clear AuthLoginHelper's isAuthPageShowing flag. Load time
 * is measured from before super.onCreate until onResume.
 */
package com.zebra.android.login.block

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import com.vallenix.android.zebraenglish.account.biz.databinding.AuthLoginAccountBlockBinding
import com.vallenix.android.zebraenglish.authlogin.activity.AuthLoginHelper
import unnamed.ActivitySpeedTracker
import unnamed.Analytics
import unnamed.StatusBarUtil

class AuthLoginAccountBlockActivity : Activity() {
    private val config by lazy {
        AccountBlockConfig.config
    }
    private fun finishAuthLogin(success: Boolean) {
        finish()
        // Zero enter and exit animations right after finish make the screen disappear instantly in
        // both outcomes.
        overridePendingTransition(0, 0)
        if (success) {
            AuthLoginHelper.quitAuthPage()
        } else {
            AuthLoginHelper.isAuthPageShowing = false
        }
    }
    override fun onBackPressed() {
        finishAuthLogin(success = false)
    }
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        // Portrait is forced on every API level except 26, where the orientation is left
        // unchanged.
        if (Build.VERSION.SDK_INT != 26) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        StatusBarUtil.setFitsSystemWindows(this, false)
        StatusBarUtil.setTransparentStatusBar(this)
        StatusBarUtil.setStatusBarLightMode(this, true)
        val binding = AuthLoginAccountBlockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.text = config.title
        binding.desc.text = config.desc
        binding.agree.text = config.buttonDesc
        binding.agree.setOnClickListener {
            finishAuthLogin(success = true)
        }
        binding.close.setOnClickListener {
            finishAuthLogin(success = false)
        }
        // The exposure event is sent on each onCreate, so recreating the activity sends it again.
        Analytics.track(
            "/expose/AbnormalAccountPopup/enter",
            "scene_type" to "1",
            "quit_type" to "3"
        )
    }
    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }
    companion object {
        const val NO_FLAGS = 0
    }
}
