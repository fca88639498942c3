package com.vallenix.android.zebraenglish.webapp

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.vallenix.android.zebraenglish.account.data.Profile
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.webapp.data.WebAppButtonInfo
import com.vallenix.zebraenglish.moment.common.utils.MomentServiceApi
import com.google.gson.reflect.TypeToken
import com.zebra.biz.home.support.HomeSupportServiceApi
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.web.WebServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import unnamed.GsonUtils
import unnamed.StatusBarUtil
import unnamed.StringResources15
import unnamed.WebAppHost
import unnamed.WebBridge
import unnamed.bindClick
import unnamed.dpToPx
import unnamed.reportFailure
import unnamed.setMarginStart

// This excerpt of WebAppApi holds the JavaScript bridge handlers that change the title bar,
// navigation bar, status bar, orientation, right-side buttons and user profile, and that save a
// video to the album. Members it uses that are declared in other parts of the class:
// val activity: YtkActivity?
// val logger: Logger
// private val titleBar: BackAndTwoButtonBar
// fun launch(dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> Unit)
// fun log(s: String)
// fun logError(s: String, e: Throwable)
// private fun runOnUiThread(block: () -> Unit)
// private fun runWhenShowing(block: () -> Unit)
// private fun setRightSingleButton(view: CheckedTextView, info: WebAppButtonInfo, onReturn: (Int) -> Unit)
// fun jsonObjectOf(vararg args: Pair<String, Any?>): JSONObject
@Keep
class WebAppApi(internal val webApiHandler: WebAppHost) : WebBridge {

    companion object

    override var businessTag: Int = 0

    @JavascriptInterface
    fun saveVideoToAlbum(fileId: String?, onReturn: (JSONObject) -> Unit) {
        log("saveVideoToAlbum fileId=$fileId")

        launch(Dispatchers.Main) {
            try {
                val videoFile = withContext(Dispatchers.IO) {
                    videoFile(fileId)
                } ?: throw IllegalStateException("saveVideoToAlbum: videoFile is null")

                val fileName = String.format("creta_video_%d.mp4", System.currentTimeMillis())
                activity?.let {
                    val ret = withContext(Dispatchers.IO) {
                        saveVideoToMedia(it, videoFile, fileName)
                    }
                    if (ret) {
                        onReturn(jsonObjectOf())
                    } else {
                        onReturn.reportFailure(
                            IllegalStateException("saveVideoToMedia failed"),
                        )
                    }
                }
            } catch (e: Throwable) {
                onReturn.reportFailure(e)
                logger.e(e, "saveVideoToAlbum failed")
            }
        }
    }

    @JavascriptInterface
    fun setActivityFullScreen() = runOnUiThread {
        log("setActivityFullScreen")
        activity?.run {
            window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    @JavascriptInterface
    fun setBackIcon(hidden: Boolean) = runOnUiThread {
        log("setBackIcon hidden=$hidden")
        with(titleBar.leftView()) {
            visibility = if (hidden) View.GONE else View.VISIBLE
        }
    }

    @JavascriptInterface
    fun setBizTag(bizTag: Int) {
        businessTag = bizTag
    }

    @JavascriptInterface
    fun setClipboardData(content: String?) {
        log("setClipboardData content=$content")
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clipboard?.also {
            val title = activity?.resources?.getString(StringResources15.app_name)
            val clipText = content.orEmpty()
            it.setPrimaryClip(ClipData.newPlainText(title, clipText))
        }
    }

    @JavascriptInterface
    fun setMomentPageName(pageName: String) {
        log("setMomentPageName pageName=$pageName")

        if (pageName == "moment_activity" || pageName == "moment_exhibit") {
            MomentServiceApi.zebraVideoRecordServiceHelper?.startRecordService()
            log("setMomentPageName startRecordService")
        }
    }

    @JavascriptInterface
    fun setNavbarStyle(bgColor: String, fontColor: String) = runOnUiThread {
        log("setNavbarStyle bgColor=$bgColor, fontColor=$fontColor")

        try {
            val backgroundColor = Color.parseColor(bgColor)
            val titleColor = Color.parseColor(fontColor)
            with(titleBar) {
                setBackgroundColor(backgroundColor)
                setTitleTextColor(titleColor)
                setLeftDrawableColor(titleColor)
                dividerView?.visibility = View.GONE
            }
        } catch (e: Throwable) {
            logger.e(e, "setNavbarStyle failed")
        }
    }

    @JavascriptInterface
    fun setNavigationBar(hidden: Boolean) = runOnUiThread {
        log("setNavigationBar hidden=$hidden")
        titleBar.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    @JavascriptInterface
    fun setOrientation(isLandscape: Boolean) = runOnUiThread {
        log("setOrientation isLandscape = $isLandscape")
        activity?.requestedOrientation =
            if (isLandscape) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    @JavascriptInterface
    fun setRightButton(show: Boolean, onReturn: (Unit) -> Unit) = runOnUiThread {
        log("setRightButton show=$show")
        with(titleBar.button2View) {
            visibility = if (show) View.VISIBLE else View.GONE
            bindClick { onReturn(Unit) }
        }
    }

    @JavascriptInterface
    fun setRightButtonGroup(buttonInfos: JSONArray, onReturn: (Int) -> Unit) = runOnUiThread {
        log("setRightButtonGroup buttonInfos=$buttonInfos")

        try {
            val buttonInfoList = GsonUtils.fromJsonList<WebAppButtonInfo>(
                buttonInfos.toString(), object : TypeToken<List<WebAppButtonInfo>>() {},
            )
            buttonInfoList.getOrNull(0)?.also { info ->
                titleBar.button2View.setMarginStart(7.dpToPx())
                setRightSingleButton(titleBar.button2View, info, onReturn)
            }
            buttonInfoList.getOrNull(1)?.also { info ->
                setRightSingleButton(titleBar.button1View, info, onReturn)
            }
        } catch (e: Exception) {
            onReturn.reportFailure(e)
            logger.d(e)
        }
    }

    @JavascriptInterface
    fun setStatusBar(hidden: Boolean) = runOnUiThread {
        log("setStatusBar hidden=$hidden")
        activity?.window?.decorView?.also { decorView ->
            var systemUiVisibility = decorView.systemUiVisibility
            systemUiVisibility = if (hidden) {
                systemUiVisibility or View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            } else {
                systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN.inv() and
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv()
            }
            systemUiVisibility = if (hidden) {
                systemUiVisibility or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            } else {
                systemUiVisibility and View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY.inv()
            }
            decorView.systemUiVisibility = systemUiVisibility
        }
    }

    @JavascriptInterface
    fun setStatusBarStyle(statusBarStyle: Int) = runOnUiThread {
        activity?.run {
            log("setStatusBarStyle statusBarStyle:$statusBarStyle")

            StatusBarUtil.setStatusBarLightMode(this, statusBarStyle != 1)
        }
    }

    @JavascriptInterface
    fun setStatusBarTranslucent() = runOnUiThread {
        runWhenShowing(this::setStatusBarTranslucentAction)
    }

    @JavascriptInterface
    fun setTitle(title: String) {
        runOnUiThread {
            log("setTitle title:$title")
            titleBar.title = title
        }
    }

    @JavascriptInterface
    fun setUserProfile(profileJson: JSONObject) {
        log("setUserProfile profileJson=$profileJson")
        try {
            val profile = GsonUtils.fromJson2<Profile>(
                profileJson.toString(),
                Profile::class.java,
            )
            if (profile != null) {
                AccountServiceApi.userLogic.e(profile)
                SlsClog.logToConan(
                    "/traceProfileUserId/setProfile",
                    "profileUserId" to (
                            AccountServiceApi.userLogic.i()?.userId ?: 0
                            ).toString(),
                    "from" to "WebAppApi.setUserProfile"
                )
            }
        } catch (e: Throwable) {
            logError("setUserProfile failed", e)
        }
    }

    @JavascriptInterface
    fun setWeeklyReportRead(missionId: Int) = runOnUiThread {
        log("setWeeklyReportRead missionId = $missionId")

        HomeSupportServiceApi.weeklyReportHelper.readReport(missionId)
    }

    @JavascriptInterface
    fun setZebraCoinIcon(hidden: Boolean) = runOnUiThread {
        log("setZebraCoinIcon hidden=$hidden")

        with(this@WebAppApi.webApiHandler.coinTv()) {
            WebServiceApi.webCoinHelper.refreshCoinView(this)
            visibility = if (hidden) View.GONE else View.VISIBLE
        }
    }

}
