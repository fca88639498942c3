/*
 * Builds a developer debug screen whose widgets each open a test page, route a typed or scanned
 * URL, or toggle a debug flag. onCreate inflates the view binding, wires every listener and seeds
 * each switch from stored state before attaching its listener. onActivityResult feeds scanned
 * strings back into the URL field or the view model. The DebugSettings companion reads and writes
 * debug flags kept in an MMKV store or in SystemProperties, and can end the process.
 * ActivitySpeedTracker is started at the top of onCreate and reported at the end of onResume, so
 * the measured span covers the whole screen setup.
 */
package com.vallenix.android.zebraenglish.misc.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.flutter.api.FlutterServiceApi
import com.vallenix.android.quality.api.QualityServiceApi
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.compose.ui.activity.ComposeComponentListActivity
import com.vallenix.android.zebraenglish.devtools.R
import com.vallenix.android.zebraenglish.devtools.databinding.MiscActivityDebugBinding
import com.vallenix.android.zebraenglish.dialog.portal.ChangeCountryRegionDialog
import com.vallenix.android.zebraenglish.dialog.portal.ChangeHostDialog
import com.vallenix.android.zebraenglish.misc.model.DebugViewModel
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.showToast
import com.tencent.mmkv.MMKV
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.ui.ZToast
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.biz.devtools.DevToolsServiceApi
import com.zebra.biz.devtools.IDevToolsStrategy
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.aitalk.AiTalkService
import com.zebra.service.webapp.WebAppPageRouter
import java.io.IOException
import java.net.URL
import java.net.URLEncoder
import kotlin.jvm.internal.Ref
import kotlin.system.exitProcess
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.jetbrains.anko.activityManager
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityManager2
import unnamed.ActivitySpeedTracker
import unnamed.AccountProfileHelper
import unnamed.AiTalkLoadedTask
import unnamed.AiTalkServiceHolder
import unnamed.ActivityTracker2
import unnamed.AppContextProvider
import unnamed.ClearUrlListener
import unnamed.DebugClickListener
import unnamed.DebugActivityTouchListener
import unnamed.DebugSwitchListener
import unnamed.DebugWindowSwitchListener
import unnamed.DeviceMemory
import unnamed.ExitAppTask
import unnamed.Logger
import unnamed.NewFrogVerifyListener
import unnamed.RouterUtils
import unnamed.ShowFailureToastTask
import unnamed.SystemProperties
import unnamed.UrlTextWatcher
import unnamed.ViewClickBinder

@RequiresApi(Build.VERSION_CODES.KITKAT)
@Route(path = "/devTools/DebugActivity")
class DebugActivity : ZBBaseActivity() {
    /**
     * Holds scannedHost, which is set only from a non-empty result for request code 1021.
     */
    private val viewModel: DebugViewModel by viewModels()
    override val enableHDFeature = true
    /**
     * Assigned in onCreate before any listener is attached; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MiscActivityDebugBinding
    /**
     * Exposed as a plain field; its value at click time is passed as the landscape flag by the
     * confirm and web-app buttons.
     */
    @JvmField var loaded: Boolean = false

    fun openNativeUrl(url: String, openWebApp: Boolean, isLandscape: Boolean) {
        if (url.isEmpty()) return
        val openUrl = "native://" + (if (openWebApp) "webApp" else "openWebView") + "?url=" +
                URLEncoder.encode(url, "UTF-8") + "&isLandscape=" + isLandscape
        Logger.log("isLandscape:" + isLandscape + " " + openUrl)
        ZebraActivityRouter.routeUrl(openUrl)
    }

    /**
     * Acts only on RESULT_OK, and a missing "url" extra becomes "". Code 1020, which
     * OpenScanRequest uses, writes the text into the URL field even when it is empty. Code 1021
     * updates scannedHost only for non-empty text.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val url = data?.getStringExtra("url") ?: ""
            Logger.log("onActivityResult: $url")
            when (requestCode) {
                1020 -> binding.urlEditText.setText(url)
                1021 -> if (!TextUtils.isEmpty(url)) viewModel.scannedHost.value = url
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the timing includes base-class setup; the matching
        // reportEnd is in onResume.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.global_gray_bg)
        binding = MiscActivityDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The right-hand text button hands scan clicks to ScanMenuClickListener.
        binding.debugTitleBar.also {
            it.ignoreHDWhitePadding(true)
            it.setRightText("扫码填入URL")
            it.setDelegate(ScanMenuClickListener(this))
        }
        binding.urlEditText.apply {
            // The cursor starts hidden; DebugActivityTouchListener receives touches on the field.
            isCursorVisible = false
            setOnTouchListener(DebugActivityTouchListener(this@DebugActivity))
        }
        binding.urlClearButton.setOnClickListener(ClearUrlListener(this))

        binding.shareTest.setOnClickListener { openShareTest(it) }
        binding.urlEditText.addTextChangedListener(UrlTextWatcher(this))
        binding.landscapeToggle.setOnCheckedChangeListener(DebugSwitchListener(this))
        // The text is trimmed, so a whitespace-only entry becomes empty and openNativeUrl returns
        // without routing.
        binding.confirmButton.setOnClickListener { openNativeUrl(binding.urlEditText.text.toString().trim(), false, loaded) }
        binding.webappButton.setOnClickListener { openNativeUrl(binding.urlEditText.text.toString().trim(), true, loaded) }
        ViewClickBinder.bind(binding.debugX5Tv) {
            RouterUtils.buildRoute("/math/MathWebappActivity")
                .withString("url", "http://debugtbs.qq.com")
                .navigate(this@DebugActivity)
        }
        ViewClickBinder.bind(binding.debugWebApp) {
            val url =
                "https://pages.example/h5/web-page/channel-sales-test-bridge/jsBridge.html"
            val contentTitle = ""
            BaseSubjectServiceApi.toWebApp(
                this@DebugActivity,
                url, false, contentTitle, false
            )
        }
        ViewClickBinder.bind(binding.debugAuthLogin) {
            // Opens the auth login page only when logged out; otherwise it only shows a toast.
            if (AccountServiceApi.userLogic.isLoggedIn()) {
                showToast("请先退出登录")
            } else {
                BizAccountServiceApi.tryInvokeAuthLoginPage(
                    this@DebugActivity,
                    -1,
                    null,
                    false,
                    false,
                    true
                )
            }
        }
        ViewClickBinder.bind(binding.clearMmkv) {
            // Wipes every key in the default MMKV instance; the debug flags in the separate
            // KV_DEBUG_CHINA_CODE instance are kept.
            MMKV.defaultMMKV().clearAll()
            showToast("清除成功")
        }
        ViewClickBinder.bind(binding.instrumentDebug) {
            QualityServiceApi.INSTANCE.toInstrumentTest(this@DebugActivity)
        }
        ViewClickBinder.bind(binding.keyExploreDebug) {
            QualityServiceApi.INSTANCE.toKeyExploreTest(this@DebugActivity)
        }
        ViewClickBinder.bind(binding.writingPen) {
            QualityServiceApi.INSTANCE.toWritingPenDebugActivity(this@DebugActivity)
        }

        ViewClickBinder.bind(binding.jumpGoogleIAP) {
            RouterUtils.buildRoute("/billing/testPurchase")
                .navigate(this@DebugActivity.activity)
        }

        // A malformed or null URL throws inside URL() and is caught below. Network failures arrive
        // on an OkHttp thread, so both result paths switch back with runOnUiThread. A response
        // that is not JSON or lacks "resourceId" or "webAppUrl" shows the failure toast.
        ViewClickBinder.bind(binding.debugAiTalk) {
            try {
                val url = binding.aiEditText.text?.toString()
                val request = Request.Builder().get().url(URL(url)).build()
                OkHttpClient().newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        runOnUiThread(ShowFailureToastTask.instance)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // A null body does nothing at all, with neither a toast nor the loaded
                        // task.
                        response.body?.let {
                            try {
                                val json = JSONObject(it.string())
                                val resourceId = json.getString("resourceId")
                                val webAppUrl = json.getString("webAppUrl")
                                // If no service is registered, both setters are skipped but
                                // AiTalkLoadedTask still runs.
                                val aiTalkService: AiTalkService? = AiTalkServiceHolder.service
                                aiTalkService?.setResourceId(resourceId)
                                aiTalkService?.setWebAppUrl(webAppUrl)
                                runOnUiThread(AiTalkLoadedTask.INSTANCE)
                            } catch (e: JSONException) {
                                runOnUiThread(ShowFailureToastTask.instance)
                            }
                        }
                    }
                })
            } catch (e: Throwable) {
                ZToast.showMessage("输入错误: $e")
            }
        }

        ViewClickBinder.bind(binding.goToMoment) {
            val momentIdString = binding.momentIdEditText.text.toString()
            // Navigation uses the current top activity from ActivityManager2 rather than this
            // activity.
            val activity = ActivityManager2.getInstance().topActivity
            // Empty or non-numeric input does nothing.
            val currentMomentId = momentIdString.toLongOrNull() ?: return@bind
            // Fixed at -1, so the condition below always picks /videoplay/ZebraVideoListActivity.
            val listType: Int = -1
            RouterUtils.buildRoute(
                if (listType == 6) "/videoplay/VideoMomentHomeActivity" else "/videoplay/ZebraVideoListActivity"
            )
                .withLong("currentMomentId", currentMomentId)
                .withString("excludeVideoIds", "")
                .withInt("excludeCount", 0)
                .withInt("frogSource", -1)
                .withInt("listType", listType)
                .withLong("sourceId", 0L)
                .withString("key", "")
                .withInt("start", 0)
                .withBoolean("isSupportRefresh", false)
                .withBoolean("dismissWebapp", false)
                .withBoolean("needAutoShowShare", false)
                .withBoolean("isShowGuide", false)
                .navigate(activity)
        }
        ViewClickBinder.bind(binding.debugNativeUrlTv) {
            val url = binding.nativeUrlEditText.text.toString().trim()
            ZebraActivityRouter.routeUrl(url)
        }
        ViewClickBinder.bind(binding.debugShareText) {
            val url = "https://webapp.example/webapp/kiddo-web/alpha/share-compacity.html"
            WebAppPageRouter.startWebAppActivity(
                this@DebugActivity,
                url, null
            )
        }
        binding.debugWindowSwitch.setOnCheckedChangeListener(DebugWindowSwitchListener(this))
        ViewClickBinder.bind(binding.changeEnvironmentTv) {
            AccountProfileHelper.showDialog(this, ChangeHostDialog::class.java)
        }
        ViewClickBinder.bind(binding.debugCountryRegion) {
            AccountProfileHelper.showDialog(this, ChangeCountryRegionDialog::class.java)
        }
        ViewClickBinder.bind(binding.debugVideo) {
            val intent = Intent(this, VideoDebugActivity::class.java)
            startActivity(intent)
        }
        ViewClickBinder.bind(binding.videoPlayerConfig) {
            val intent = Intent(this, PlayerSwitchActivity::class.java)
            startActivity(intent)
        }
        // Bytes are divided down to megabytes and then to gigabytes: 6,000,000,000 bytes gives
        // 5722 MB and then "5.6 G". largeMemoryClass is the per-app heap limit in megabytes.
        binding.tvDeviceInfo.text = String.format(
            "机器内存：%.1f G",
            (DeviceMemory.totalBytes() / 1024 / 1024 / 1024.0f)
        ) + "\n" +
                "APP最大可分配内存: " + (activityManager.largeMemoryClass) + 'M'
        ViewClickBinder.bind(binding.uiSample) {
            startActivity(Intent(this, UIComponentActivity::class.java))
        }

        ViewClickBinder.bind(binding.viewHdLivePages) {
            startActivity(Intent(this, ViewHDLivePagesActivity::class.java))
        }
        ViewClickBinder.bind(binding.debugFlutter) {
            FlutterServiceApi.INSTANCE.startZebraFlutterActivity(this, "/debug", null, null, null)
        }

        ViewClickBinder.bind(binding.seeApkOnAppHub) {
            val context = this@DebugActivity
            // Any lookup failure is logged and yields null, so the click then does nothing.
            val info = try {
                val manager = context.packageManager
                manager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            } catch (e: Throwable) {
                Log.e("AppHub", Log.getStackTraceString(e))
                null
            }
            // Proceeds only when the manifest meta-data carries this key; its value fills the %s
            // in the URL opened with ACTION_VIEW.
            info?.metaData?.getString("apphub:buildId")?.let { buildId ->
                val urlString = "https://builds.example/#/applist/appbuilddetail/%s"
                val queryUrl = String.format(urlString, buildId)
                val jumpIntent = Intent(Intent.ACTION_VIEW, queryUrl.toUri())
                context.startActivity(jumpIntent)
            }
        }

        // Each switch below gets its stored state before its listener is attached, so seeding the
        // switch does not write the value back.
        binding.debugSafeToastSwitch.isChecked = isSafeToastEnabled()
        binding.debugSafeToastSwitch.setOnCheckedChangeListener { _, isChecked ->
            SystemProperties.set("debug.safe.toast.enabled", isChecked)
        }

        binding.reviewModeSwitch.isChecked = isReviewModeEnabled()
        binding.reviewModeSwitch.setOnCheckedChangeListener { _, isChecked ->
            SystemProperties.set("debug.review.feature.enabled", isChecked)
        }

        binding.debugChinaCodeSwitch.isChecked = isChinaCodeEnabled()
        binding.debugChinaCodeSwitch.setOnCheckedChangeListener { _, isChecked ->
            kv().runCatching { encode("KEY_DEBUG_CHINA_CODE_ENABLED", isChecked) }
        }

        binding.debugQuizSwitch.isChecked = isQuizEnabled()
        binding.debugQuizSwitch.setOnCheckedChangeListener { _, isChecked ->
            kv().runCatching { encode("KEY_DEBUG_QUIZ_ENABLED", isChecked) }
        }

        binding.jumpFeaturedCourse.setOnClickListener {
            val context = AppContextProvider.getAppContext()
            RouterUtils.buildRoute("/featuredCourse/FeaturedCoursePackListActivity")
                .navigate(context)
        }

        // The launcher entry is shown only when ProductConfigManager.isProduct563() is true.
        binding.debugLauncher.visibility =
            if (ProductConfigManager.isProduct563()) View.VISIBLE else View.GONE
        ViewClickBinder.bind(binding.debugLauncher) {
            startActivity(Intent(this, DebugLauncherActivity::class.java))
        }

        // Shared with NewFrogVerifyListener as a mutable holder; it starts false.
        val useNewFrog = Ref.BooleanRef()
        val verify = SystemProperties.get("debug.newFrog.verify.enabled")
        // String.toBoolean is true only for "true", ignoring case; any other value leaves the
        // switch off.
        binding.newFrogInstantVerifySwitch.isChecked = verify.toBoolean()
        binding.newFrogInstantVerifySwitch.setOnCheckedChangeListener(
            NewFrogVerifyListener(
                useNewFrog, this
            )
        )

        ViewClickBinder.bind(binding.debugComposeUi) {
            startActivity(Intent(this, ComposeComponentListActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-read on every resume so the switch follows changes made elsewhere. The listener is
        // already attached, so a change here also fires DebugWindowSwitchListener.
        binding.debugWindowSwitch.isChecked = DevToolsServiceApi.debugWindowEnabled()

        ActivitySpeedTracker.reportEnd(this)
    }

    /**
     * Static helpers, callable without an activity instance, that read debug flags for other code
     * and write nothing themselves except through exitApp.
     */
    companion object DebugSettings {
        /**
         * Lazy, so the MMKV instance opens on the first kv() call. The China-code key and the quiz
         * key share this one instance.
         */
        private val kvHolder = lazy { MMKV.mmkvWithID("KV_DEBUG_CHINA_CODE") }
        fun kv() = kvHolder.value

        /**
         * Returns false when the key is absent and also when the read throws.
         */
        fun isChinaCodeEnabled(): Boolean {
            return kv().runCatching {
                decodeBool("KEY_DEBUG_CHINA_CODE_ENABLED", false)
            }.getOrDefault(false)
        }

        fun isQuizEnabled(): Boolean {
            // a failed read turns the quiz off, although the stored default is on
            return kv().runCatching {
                decodeBool("KEY_DEBUG_QUIZ_ENABLED", true)
            }.getOrDefault(false)
        }

        /**
         * An explicit SystemProperties value wins. Otherwise the registered IDevToolsStrategy
         * supplies the default, and true is used when no strategy is registered.
         */
        fun isReviewModeEnabled(): Boolean {
            return if (SystemProperties.has("debug.review.feature.enabled")) {
                SystemProperties.get("debug.review.feature.enabled").toBoolean()
            } else {
                val defaultReviewModeEnabled =
                    devToolsStrategy?.getDefaultReviewModeEnabled() ?: true
                defaultReviewModeEnabled
            }
        }

        /**
         * An explicit SystemProperties value wins; otherwise the result follows whether this is a
         * debug build.
         */
        fun isSafeToastEnabled(): Boolean {
            return if (SystemProperties.has("debug.safe.toast.enabled")) {
                SystemProperties.get("debug.safe.toast.enabled").toBoolean()
            } else {
                ProductConfigManager.getInstance().isDebugBuildVersion
            }
        }

        /**
         * Resolved once when the companion is initialised; it is null when no implementation is
         * registered.
         */
        private val devToolsStrategy: IDevToolsStrategy? =
            RouterUtils.getService(IDevToolsStrategy::class.java)

        @JvmStatic
        fun openShareTest(view: View) {
            val url =
                "https://serv.example/webapp-global/risk-webapp/shareTest/feature-share-test/shareTest.html#/"
            ZebraActivityRouter.routeUrl(url)
        }

        /**
         * Zero or negative exits at once: all activities finish and the process is killed. A
         * positive value shows a toast and posts ExitAppTask on the main looper after the full
         * delay.
         */
        fun exitApp(msInterval: Long) {
            if (msInterval <= 0) {
                ActivityTracker2.INSTANCE.finishAllActivities()
                Process.killProcess(Process.myPid())
                exitProcess(0)
            } else {
                // Truncated to whole seconds for the message only: 2500 ms shows 2, yet the exit
                // still waits 2500 ms.
                val s = msInterval / 1000
                val text = "App ${s}秒后将自动退出"
                Toast.makeText(AppContextProvider.getAppContext(), text, Toast.LENGTH_LONG).show()
                android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(ExitAppTask.INSTANCE, msInterval)
            }
        }
    }
}
