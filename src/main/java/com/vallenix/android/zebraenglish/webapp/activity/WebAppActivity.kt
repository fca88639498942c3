/*
 * Hosts a web app stack in an activity, configured by intent extras that are read through
 * delegates. onCreate starts a timing mark, optionally locks landscape, loads the url into the
 * stack, and may then load a second page taken from an incoming link's query. Back presses go
 * first to the view model's current fragment, then to the stack, and only then to the default
 * handling. A flag checked through the ability object, with the popDirection extra, picks the
 * enter and exit animations.
 */
package com.vallenix.android.zebraenglish.webapp.activity

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.util.intentBooleanExtra
import com.vallenix.android.zebraenglish.util.intentIntExtra
import com.vallenix.android.zebraenglish.util.intentStringExtra
import com.vallenix.android.zebraenglish.web.ZebraWebViewClient
import com.vallenix.android.zebraenglish.webapp.R
import com.vallenix.android.zebraenglish.webapp.data.WebAppActivityAnimDirection
import com.vallenix.android.zebraenglish.webapp.viewmodel.CapsuleMallWebAppViewModel
import com.zebra.android.common.base.YtkActivity
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.webapp.WebAppServiceApi
import unnamed.ActivitySpeedTracker
import unnamed.Logger
import unnamed.LogParams
import unnamed.WebAppStackHost

/**
 * web app activity
 */
@Route(path = "/webAppApi/WebAppActivity")
open class WebAppActivity : ZBBaseActivity(), WebAppStackHost {
    private val webAppActivityAbility = WebAppServiceApi.createWebAppActivityAbility()

    val url by this.intentStringExtra("url")

    val showNavBar by this.intentBooleanExtra(LogParams.hideNavigationKey)

    val isLandscape by this.intentBooleanExtra("isLandscape")

    /**
     * H5 中title取自此
     */
    val title by this.intentStringExtra("title")

    /**
     * 是否使用数学资源目录
     */
    val useMathResourceDir by this.intentBooleanExtra("useMathResourceDir")

    val popDirection by this.intentIntExtra("popDirection")

    val backUrl by this.intentStringExtra("backurl")

    val btnName by this.intentStringExtra("btn_name")

    private val capsuleMallViewModel: CapsuleMallWebAppViewModel by viewModels()

    /**
     * Lazy, so the stack is created on first use, which is in onCreate after super.onCreate, when
     * the intent extras are readable. -1 is passed through as is.
     */
    override val webAppStack by lazy {
        WebAppServiceApi.getWebAppStackFactory().create(
            this,
            -1,
            useMathResourceDir
        )
    }

    override fun finish() {
        super.finish()

        // Same check as in onCreate, so the exit animation pairs with the bottom entry chosen
        // there.
        if (webAppActivityAbility.check("webapp.activity.animation.popDirection.enable", true) &&
            popDirection.toInt() == WebAppActivityAnimDirection.FROM_DOWN.value
        ) {
            overridePendingTransition(
                R.anim.activity_in_from_bottom_silent,
                R.anim.activity_out_from_top,
            )
        }
    }

    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun onBackPressed() {
        // A fragment that consumes the press is cleared, so the next back press falls through to
        // the stack.
        val currentFragment = capsuleMallViewModel.currentFragment
        if (
            (currentFragment as? YtkActivity.OnBackPressedCallback)?.onBackPressed() == true
        ) {
            capsuleMallViewModel.currentFragment = null
            return
        }
        // The activity is closed only when the stack reports it did not handle the press.
        if (webAppStack.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //启动到 onResume 耗时统计
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)

        // The comparison with true also treats a missing or null extra as portrait.
        if (isLandscape == true) { // webappActivity 加横屏入口
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }

        if (savedInstanceState != null) {
            Logger.tag("WebAppActivityTag").i("onCreate with savedInstanceState != null")
        }

        // The url from the extras is always loaded first. A valid return link below loads a
        // further page on top of it.
        webAppStack.loadWebApp(url, showNavBar, title, backUrl, btnName)
        if (webAppActivityAbility.check("webapp.activity.animation.popDirection.enable", true) &&
            popDirection.toInt() == WebAppActivityAnimDirection.FROM_DOWN.value
        ) {
            overridePendingTransition(
                R.anim.activity_in_from_bottom,
                R.anim.activity_in_from_bottom_silent,
            )
        }

        val scheme = intent.scheme
        val dataString = intent.dataString
        if (!scheme.isNullOrEmpty() && !dataString.isNullOrEmpty() && intent.data != null) {
            // Every "returnurl=" text is removed from the raw query, so a query "returnurl=abc"
            // yields "abc", while other parameters stay in the string.
            val returnStr: String? =
                intent.data?.query?.replace("returnurl=", "")
            // purchase / native container tag; no function tag, which prints as "null"
            Logger.tag("${BizTag.Purchase.tag}-${ContainerTag.NativeContainer.tag}-null")
                .i("kakao returnStr:$returnStr")
            // the link comes from outside the app: only the app's own pages get the native bridge
            if (!returnStr.isNullOrEmpty() && ZebraWebViewClient.isBaseDomainHost(Uri.parse(returnStr).host)) {
                // Title is passed as null here, unlike the first load.
                webAppStack.loadWebApp(returnStr, showNavBar, null, backUrl, btnName)
                SlsClog.logToConan("behavior/purchase/kakao/return")
            }
        }
        capsuleMallViewModel.init(activity)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one after onCreate.
        ActivitySpeedTracker.reportEnd(this)
    }
}
