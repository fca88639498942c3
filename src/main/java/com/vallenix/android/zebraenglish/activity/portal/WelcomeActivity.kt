/*
 * Runs the launch screen: it checks for a crash on the last launch, records the active vendor,
 * settles the privacy prompt, makes sure there is a signed-in or guest user, and then opens home
 * or hands a deep link onward. Control flows from onCreate to checkUserPrivacy, then
 * afterHandlePrivacy, then checkLogin (with trialRegister if there is no user), then checkOpenUrl,
 * and ends in afterHasUserId, which opens home and finishes. afterRegisterBlock keeps the pending
 * continuation so that a retry started from the failure dialog resumes the same step.
 * trialRegisterRetried limits automatic retries to one, and the companion's coldBootDone holds
 * process-wide state.
 */
package com.vallenix.android.zebraenglish.activity.portal

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.LaunchState2Helper
import com.vallenix.android.zebraenglish.R
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.launch.crash.LaunchCrashActivity
import com.vallenix.android.zebraenglish.log.SlsClog.Companion.log
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.startup.SignAuthInitHelper
import com.vallenix.android.zebraenglish.util.sendWithExtras
import com.vallenix.android.zebraenglish.util.showToastWithImage
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.common.model.User
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.ProductFlavorUtils
import com.zebra.android.common.util.VendorUtils
import com.zebra.biz.home.HomeServiceApi
import com.zebra.biz.home.support.HomeSupportServiceApi
import com.zebra.lib.log.tag
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.config.ConfigServiceApi
import com.zebra.service.privacy.PrivacyServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityManager2
import unnamed.AppContextProvider
import unnamed.BroadcastConfig
import unnamed.CommonHelper
import unnamed.DefaultConfig
import unnamed.DeviceUtils
import unnamed.FrogResourcePool
import unnamed.HomeActivityMarker
import unnamed.KvStorage
import unnamed.NetworkUtils
import unnamed.PortalPage
import unnamed.PostPrivacyTask
import unnamed.PushServiceHolder
import unnamed.ScreenMetrics
import unnamed.SpeedFormatter
import unnamed.StartupTimer
import unnamed.TrialRegisterListener

class WelcomeActivity : ZBBaseActivity(), PortalPage {

    private val welcomeViewModel by lazy { ViewModelProvider(this)[WelcomeViewModel::class.java] }
    /**
     * Set by each trialRegister call, so the retry from the failure dialog in onBroadcast
     * continues with the same step that was waiting on registration.
     */
    private var afterRegisterBlock: () -> Unit = {}
    private var fromPage: String? = null

    /**
     * Taken before super.onCreate. afterHasUserId uses it to decide whether a special device
     * launched in portrait should wait before opening home.
     */
    private var portraitLaunch: Boolean = false

    /**
     * Starts false. The first registration failure sets it and retries once after 3 s. Every later
     * failure shows TrialRegisterFailedAlertDialog instead.
     */
    private var trialRegisterRetried: Boolean = false

    private val bizLogger
        get() = tag(BizTag.AppLaunch, ContainerTag.NativeContainer)

    /**
     * 0 here, because onCreate calls setContentView itself, only after the crash and task-root
     * checks have passed.
     */
    override val layoutId: Int
        get() = 0

    override fun onBroadcast(intent: Intent?) {

        intent?.run {

            when (action) {
                "DIALOG_BUTTON_CLICKED" -> {
                    val activity: YtkActivity = this@WelcomeActivity.activity
                    val className = intent.getStringExtra("DIALOG_CLASS")
                    // Both the dialog class and this activity's hash must match. A button
                    // broadcast from some other dialog, or from another instance, therefore does
                    // not restart registration.
                    if (TrialRegisterFailedAlertDialog::class.java.name == className &&
                        activity.hashCode() == intent.getIntExtra("broadcast_handler_hash", 0)
                    ) {
                        lifecycleScope.launch {
                            delay(100L)

                            bizLogger.log("onBroadcast clicked trialRegister")
                            // trialRegisterRetried stays true, so if this attempt also fails the
                            // dialog appears again with no automatic retry.
                            trialRegister(afterRegisterBlock)
                        }
                    }
                }
            }
        }
        super.onBroadcast(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        CommonHelper.delegate?.onBeforeCreate()
        "welcome/onCreate".sendWithExtras()

        portraitLaunch = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        try {
            super.onCreate(savedInstanceState)
        } catch (t: Throwable) {
            // failures of super.onCreate are ignored
        }

        // the previous launch crashed: show the crash page instead
        if ("launchCrashHandlerVendor" == VendorUtils.vendor &&
            KvStorage.getStore("LaunchCrash", null).getBoolean("isLastCrash", false)
        ) {
            val intent = Intent(this, LaunchCrashActivity::class.java)
            startActivity(intent)
            finish()
            return
        }

        intent?.let {
            fromPage = intent.getStringExtra("key_from")
        }
        setContentView(R.layout.activity_welcome_layout)

        val vendor = VendorUtils.vendor

        // Writes the vendor only when the stored value is missing or different. commit() stores it
        // synchronously before launch continues.
        val activeVendor = DefaultConfig.config.getString("vendor.active")
        if (activeVendor == null || activeVendor != vendor) {
            DefaultConfig.config.edit().putString("vendor.active", vendor).commit()
        }


        // not the task root and no data to open: the app is already running, finish() directly
        if (!isTaskRoot && intent.data == null) {
            "welcome/notHandleLauncherCall".sendWithExtras()
            finish()
            return
        }

        // Clears the page list and page params, then persists the empty pool, so nothing tracked
        // during a previous session carries into this launch.
        FrogResourcePool.pageList.clear()
        FrogResourcePool.pageParams.clear()
        FrogResourcePool.instance.save()

        bizLogger.log("Display, ${ScreenMetrics.screenWidth}, ${ScreenMetrics.screenHeight}")


        // checkUserPrivacy runs in lifecycleScope, so it is cancelled if the activity is
        // destroyed, for example by the recreate() after logout.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            lifecycleScope.launch {
                checkUserPrivacy()
            }
        }
        CommonHelper.delegate?.onAfterCreate()
        // Appended last, so the timestamp marks the end of onCreate.
        StartupTimer.timestamps.add(System.currentTimeMillis())
    }

    /**
     * Suspends while the privacy request is shown. afterHandlePrivacy runs on both branches,
     * before the logout check.
     */
    private suspend fun checkUserPrivacy() {
        val privacyHandled = PrivacyServiceApi.privacyHandled()
        bizLogger.log("in checkUserPrivacy, privacyHandled: $privacyHandled")
        "welcome/checkUserPrivacyAgreed".sendWithExtras(
            Pair("agreed","$privacyHandled"))
        if (!privacyHandled) {
            val explicitAskPrivacy = PrivacyServiceApi.requestUserPrivacy(this)
            afterHandlePrivacy(this)
            // The logout happens only when the request returned false and the user is not a guest.
            // recreate() then restarts this page with the logged-out state.
            if (!explicitAskPrivacy && !AccountServiceApi.getUserLogic().isGuest) {
                AccountServiceApi.getLogoutLogic().logout()
                // logout on portal page
                recreate()
            }
        } else {
            afterHandlePrivacy(this)
        }
    }

    private suspend fun afterHasUserId(scope: CoroutineScope, homePageNativeUrl: String?) {
        // Example: a special device with portraitLaunch true gets delayJob waiting 300 ms.
        // Otherwise delayJob finishes at once and await returns right away.
        val portraitLaunchInPad = ProductConfigManager.isSpecialDevice() && portraitLaunch
        // a pad launched in portrait waits 300ms before the home page is opened
        val delayJob = scope.async {
            if (portraitLaunchInPad) {
                delay(300L)
            }
        }
        welcomeViewModel.fetchUserDeviceInfo()
        val exprData = welcomeViewModel.getDefferedExprData()

        // Home is not opened until the pad delay has finished, whatever the order in which the
        // view-model calls return.
        delayJob.await()
        bizLogger.log("getDefferedExprData: $exprData")
        SignAuthInitHelper.init()

        bizLogger.log("afterHasUserId startHomeActivity homePageNativeUrl:$homePageNativeUrl")
        var finalBackurl: String? = null
        var finalHomeTabBtnName: String? = null
        try {
            val homePageUri: Uri? = homePageNativeUrl?.toUri()
            // backurl and btn_name are taken only when the host equals "homeTab". A parse error is
            // logged, and home opens without them.
            if (homePageUri != null && homePageUri.host == "homeTab") {
                finalBackurl = homePageUri.getQueryParameter("backurl")
                finalHomeTabBtnName = homePageUri.getQueryParameter("btn_name")
            }
        } catch (e: Throwable) {
            bizLogger.logError(e, "afterHasUserId startHomeActivity uri parse error")
        }

        CommonHelper.openHome(
            this,
            0,
            homePageNativeUrl,
            homeTabBackUrl = finalBackurl,
            homeTabBtnName = finalHomeTabBtnName
        )
        // Finishing after openHome removes the launch screen, so back does not return to it.
        finish()
    }

    override fun onCreateBroadcastConfig(): BroadcastConfig {
        val config = super.onCreateBroadcastConfig()
        // Only DIALOG_BUTTON_CLICKED is acted on in onBroadcast. DIALOG_CANCELED is registered but
        // goes straight to super.onBroadcast.
        config.receivers["DIALOG_BUTTON_CLICKED"] = BroadcastConfig.Receiver("DIALOG_BUTTON_CLICKED", this)
        config.receivers["DIALOG_CANCELED"] = BroadcastConfig.Receiver("DIALOG_CANCELED", this)
        return config
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that checkOpenUrl, which reads activity.intent.data, sees
        // the new link and not the launch one.
        setIntent(intent)
        bizLogger.log("onNewIntent checkLogin")

        // In the pre flavor, a link that arrives before privacy is handled is dropped.
        if (ProductFlavorUtils.isPreFlavor() && !PrivacyServiceApi.privacyHandled()) {
            return
        }

        checkLogin {
            val openUrl = checkOpenUrl(this)
            bizLogger.log("onNewIntent checkOpenUrl openUrl:$openUrl")
        }
    }

    override fun onResume() {
        CommonHelper.delegate?.onBeforeResume()
        super.onResume()
        CommonHelper.delegate?.onAfterResume()
    }

    override val windowBgResId: Int
        get() = R.drawable.splash_default_screen

    private fun checkLogin(block: () -> Unit) {
        // Either a signed-in user or a guest runs block right away. With neither, registration
        // runs first and block runs only on success.
        if (AccountServiceApi.getUserLogic().isSignedIn || AccountServiceApi.getUserLogic().isGuest) {
            block()
        } else {
            trialRegister(block)
        }
    }

    private fun trialRegister(block: (() -> Unit)) {
        bizLogger.log("trialRegister")
        afterRegisterBlock = block
        "welcome/trialRegister/begin".sendWithExtras()
        AccountServiceApi.getLoginHelperCaller().register(object : TrialRegisterListener {
            override fun onSuccess(user: User?) {
                "welcome/trialRegister/success".sendWithExtras()
                "account/login".log(
                    Pair("success",SpeedFormatter.boolToFlag(true)),
                    Pair("code","200"),
                    Pair("stage","1"),
                    Pair("status","1"))
                bizLogger.log("trialRegister success uid ${user!!.id}")
                // Clears switch state after registration succeeds. The post-privacy task is queued
                // through waitToPrivacyAgree, and block then continues the launch.
                ConfigServiceApi.getSwitchManager().clear()
                PrivacyServiceApi.waitToPrivacyAgree(true){
                    PostPrivacyTask.getInstance().run()
                }
                block()
            }

            override fun onFailure() {
                "welcome/trialRegister/fail".sendWithExtras()
                "account/login".log(
                    Pair("success",SpeedFormatter.boolToFlag(false)),
                    Pair("code","-1"),
                    Pair("stage","1"),
                    Pair("status","1"))
                bizLogger.log("trialRegister fail")
                getFrogStore().trackEvent("TrialUserLogin", "loginFail")
                if (trialRegisterRetried) {
                    contextDelegate.showDialog(TrialRegisterFailedAlertDialog::class.java, null)
                    bizLogger.log("check network")
                } else {
                    trialRegisterRetried = true
                    lifecycleScope.launch {
                        delay(3000L)
                        bizLogger.log("onRegisterFailed trialRegister")
                        trialRegister(block)
                    }
                }
            }
        })
    }

    companion object {
        /**
         * Lives in the companion object, so it lasts for the whole process. Cold-boot jobs run
         * once even when the activity is recreated or launched again.
         */
        private var coldBootDone = false

        /**
         * Returns false when the intent has no data. When the app link manager takes the uri, it
         * returns isHomePageExist. For any other uri it returns true and starts routing in a
         * coroutine.
         */
        private fun checkOpenUrl(activity: WelcomeActivity): Boolean {
            val uri = activity.intent?.data
            activity.bizLogger.log("checkOpenUrl uri:$uri")
            val hasUri = with(activity) {
                if (uri != null) {

                    val talDeviceSn = uri.getQueryParameter("talDeviceSn") ?: ""
                    val talId = uri.getQueryParameter("talId") ?: ""
                    bizLogger.log("uploadXueersiCPS  talDeviceSn:$talDeviceSn, talId:$talId")
                    // The upload runs when either query value is present. When both are missing
                    // they default to "" and the upload is skipped.
                    if (talDeviceSn.isNotEmpty() || talId.isNotEmpty()) {
                        welcomeViewModel.uploadXueersiCPS(talDeviceSn, talId)
                    }


                    val list = ActivityManager2.activities
                    val isHomePageExist = list.firstOrNull { it.get() is HomeActivityMarker } != null
                    // The entry at index 1 of ActivityManager2.activities, if there is one. When
                    // it is non-null it counts as another page to fall back to.
                    val lastActivity = list.elementAtOrNull(1)?.get()
                    bizLogger.log("isHomePageExist:$isHomePageExist, lastActivity:$lastActivity")

                    //先交由applinkmanager处理
                    val appLinkManager = HomeSupportServiceApi.getAppLinkManager()

                    if (appLinkManager.isUriAllowed(uri)) {
                        activity.bizLogger.log("appLinkManager intercept")
                        if (!NetworkUtils.isNetworkConnected()) {
                            showToastWithImage("网络异常", false)
                        }

                        appLinkManager.uri = uri

                        // The manager keeps the uri. This page closes at once when home or another
                        // activity exists, and otherwise stays so the caller can open home.
                        if (isHomePageExist || lastActivity != null) {
                            activity.bizLogger.log("close launch page directly")
                            if (isHomePageExist) {
                                appLinkManager.isEnabled
                            }

                            activity.finish()
                        }
                        return@with isHomePageExist
                    }

                    LaunchState2Helper.instance.initLazyModule()

                    lifecycleScope.launch {
                        activity.bizLogger.log("schemeCall")
                        if (isHomePageExist) {

                            // If routing fails, the app is relaunched through its launch intent.
                            // FLAG_ACTIVITY_NEW_TASK is needed because the start goes through the
                            // application context, not an activity.
                            if (!ZebraActivityRouter.routeUri(uri)) {
                                activity.bizLogger.logWarn("schemeCall failed, restart App")
                                val context = AppContextProvider.getAppContext()
                                val packageManager: PackageManager = context.packageManager
                                val intent =
                                    packageManager.getLaunchIntentForPackage(DeviceUtils.getPackageName())!!
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                context.startActivity(intent)
                            }

                            activity.finish()
                        }
                    }

                    return@with true
                }
                false
            }
            return hasUri
        }

        private suspend fun afterHandlePrivacy(activity: WelcomeActivity) {
            activity.bizLogger.log("afterHandlePrivacy")

            LaunchState2Helper.instance.initAfterPrivacy()

            // A cold boot from a push also initialises the lazy modules here, as checkOpenUrl does
            // before it routes a link.
            if (PushServiceHolder.pushService?.coldBootFromPush == true) {
                LaunchState2Helper.instance.initLazyModule()
            }

            activity.bizLogger.log("afterHandlePrivacy checkLogin")
            activity.checkLogin {
                val isRootPage = activity.isTaskRoot
                activity.bizLogger.log("afterHandlePrivacy checkOpenUrl isRootPage:$isRootPage")
                val hasValidUri: Boolean = checkOpenUrl(activity)
                // Home is opened when there is no usable link, or when this page is the task root.
                // Example: a link opens a fresh task, so hasValidUri and isRootPage are both true,
                // home opens, and nativeUrl carries the link.
                if (!hasValidUri || isRootPage) {
                    var nativeUrl: String? = null
                    if (hasValidUri) {
                        val url = activity.intent?.data
                        if (url != null && !HomeSupportServiceApi.getAppLinkManager()
                                .isUriAllowed(url) && url.host != "welcome"
                        ) {
                            url.toString().indexOf("://").takeIf { it >= 0 }?.also {
                                nativeUrl = "native" + url.toString().substring(it)
                            }
                        }
                    }

                    activity.bizLogger.log("afterHandlePrivacy afterHasUserId, nativeUrl:$nativeUrl")
                    activity.bizLogger.log("toNextPage")
                    // The block runs only while the page is resumed and is cancelled when the page
                    // is destroyed. The end event is logged only if the page is still alive 8 s
                    // later.
                    activity.lifecycleScope.launchWhenResumed {
                        "pedia/checkLaunchStuck/start".log()

                        delay(8000)

                        "pedia/checkLaunchStuck/end".log()
                    }

                    // coldBootDone is set before the jobs start, so a second pass in this process
                    // skips them.
                    if (coldBootDone.not()) {
                        coldBootDone = true
                        HomeServiceApi.doColdBootJobs()
                        activity.bizLogger.log("doColdBootJobs")
                    }

                    "welcome/toHomeWithFinishAll".sendWithExtras()

                    // A launch coming back from logout is not a cold boot, so no startup duration
                    // is reported.
                    if ("fromLogout" == activity.fromPage) {
                        activity.bizLogger.log("skip logColdBootTime because from logout")
                    } else {
                        // Measures elapsed realtime since ZebraApplication.startTime. type is 0 on
                        // the first launch, because the key defaults to true and is then set to
                        // false, and 1 on every later launch.
                        val durationMs = SystemClock.elapsedRealtime() - ZebraApplication.startTime

                        val key = "WelcomeActivity.firstLaunch"

                        val isFirstLaunch =
                            KvStorage.defaultStore.getBoolean(key, true)
                        if (isFirstLaunch) {
                            KvStorage.defaultStore.putBoolean(key, false)
                        }
                        "event/performance/startup".log(
                            Pair("duration",durationMs.toString()),
                            Pair("type",(if (isFirstLaunch) 0 else 1).toString()))
                        activity.bizLogger.log("cold boot costs: $durationMs isFirstLaunch:$isFirstLaunch")
                    }

                    activity.lifecycleScope.launch {
                        // Passes this coroutine's scope so afterHasUserId can run the pad delay
                        // beside its own calls, within the activity's lifecycle.
                        activity.afterHasUserId(this, nativeUrl)
                    }
                }
            }
        }
    }
}
