package com.vallenix.android.zebraenglish.webapp

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.SystemClock
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment
import com.vallenix.android.zebraenglish.webapp.util.AppStoreUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mmkv.MMKV
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.utils.AppStoreUtil
import com.zebra.android.ui.ZToast
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.curry.resources.LangUtils
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.share.ShareServiceApi
import com.zebra.service.webapp.WebAppServiceApi
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import org.json.JSONObject
import unnamed.JsCallbackUtils
import unnamed.Logger
import unnamed.RouteFlags
import unnamed.RouterUtils
import unnamed.ToastHelper
import unnamed.VersionUtils
import unnamed.WebAppHost
import unnamed.WebBridge
import unnamed.WebViewUrls
import unnamed.toList

/**
 * webapp jsapi
 */
@Keep
class WebAppApi(
    val webAppFragment: WebAppFragment,
    val webApiHandler: WebAppHost,
    /**
     * 当前webapp不在栈顶时返回的错误码
     */
    private val ERROR_CODE_NOT_STACK_TOP: Int,
) : WebBridge {

    companion object

    /**
     * 跳转原生页面，仅接受 native:// 开头的地址
     *
     * @return 0 允许，2 地址无效，ERROR_CODE_NOT_STACK_TOP 非栈顶
     */
    @JavascriptInterface
    fun gotoNativeUrl(nativeUrl: String?, isRedirect: Boolean): Int {
        log("gotoNativeUrl nativeUrl=$nativeUrl, isRedirect=$isRedirect")
        if (!webApiHandler.isStackTop) {
            log("abort gotoNativeUrl because is not stack top")
            return ERROR_CODE_NOT_STACK_TOP
        }
        if (nativeUrl == null || !nativeUrl.startsWith("native://")) {
            log("abort gotoNativeUrl nativeUrl invalid")
            return 2
        }

        runOnUiThread {
            ZebraActivityRouter.route(nativeUrl, RouteFlags.DEFAULT)
            if (isRedirect) {
                activity?.finish()
            }
        }
        return 0
    }

    /**
     * 是否已播放过打卡动画，1 已播放，0 未播放
     */
    @JavascriptInterface
    fun hasPlayedDakaAnimation(index: Int): Int {
        log("hasPlayedDakaAnimation")
        val hasPlayedDakaAnimation = MMKV.defaultMMKV().decodeBool("kiddoFinishSealShow_${AccountServiceApi.getUserLogic().userId}_${index}", false)

        val ret = if (hasPlayedDakaAnimation) {
            1
        } else {
            0
        }
        log("hasPlayedDakaAnimation: ${hasPlayedDakaAnimation}")
        return ret
    }

    /**
     * 跳转页面
     *
     * @param url 跳转地址
     * @param hideNavigation 是否隐藏导航
     * @param title 页面标题
     *
     * @return 是否允许跳转 0 允许， ERROR_CODE_NOT_STACK_TOP 不允许
     */
    @JavascriptInterface
    fun navigateTo(url: String?, hideNavigation: Boolean, title: String?): Int {
        log("navigateTo url=$url, hideNavigation=$hideNavigation, title=$title")
        if (!webApiHandler.isStackTop) {
            log("abort navigateTo because is not stack top")
            // webapp非栈顶，不允许跳转页面
            return ERROR_CODE_NOT_STACK_TOP
        }

        runOnUiThread {
            webAppStack?.loadWebApp(url, hideNavigation, title)
        }
        return 0
    }

    /**
     * webview返回
     *
     * @param delta 返回的页面个数
     *
     * @return 是否允许返回 0 允许， ERROR_CODE_NOT_STACK_TOP 不允许
     */
    @JavascriptInterface
    fun navigateBack(delta: Int): Int {
        log("navigateBack delta=$delta")
        if (!webApiHandler.isStackTop) {
            log("abort navigateBack because is not stack top")
            // webapp非栈顶，不允许返回
            return ERROR_CODE_NOT_STACK_TOP
        }

        runOnUiThread {
            webAppStack?.popBack(delta)
        }
        return 0
    }

    /**
     * 返回设备是否是横屏模式
     *
     */
    @JavascriptInterface
    fun isLandscape(): Boolean {
        log("isLandscape")
        return activity?.resources?.getBoolean(R.bool.is_landscape) == true
    }

    /**
     * 查询多个应用是否已安装
     *
     * @param nameList 应用名列表
     * @param onReturn 返回结果 { [name]: isAppInstalled(name) }
     */
    @JavascriptInterface
    fun isAppsInstalled(nameList: JSONArray, onReturn: (JSONObject) -> Unit) {
        val map = nameList.toList().map {
            it to isAppInstalled(it)
        }.toMap()
        log("isAppsInstalled map $map")
        onReturn.invoke(JSONObject(map))
    }

    @JavascriptInterface
    fun isDouyinInstalled(): Boolean {
        log("isDouyinInstalled")
        return isPackageInstalled("com.ss.android.ugc.aweme")
    }

    @JavascriptInterface
    fun isFacebookInstalled(): Boolean {
        val installed = isPackageInstalled("com.facebook.katana")
        log("isFacebookInstalled installed: $installed")
        return installed
    }

    @JavascriptInterface
    fun isInstagramInstalled(): Boolean {
        val installed = isPackageInstalled("com.instagram.android")
        log("isInstagramInstalled installed: $installed")
        return installed
    }

    /**
     * 已安装且版本不低于 8.6.0 时返回 true
     */
    @JavascriptInterface
    fun isTmInstalled(): Boolean {
        val installed = isPackageInstalled("net.one97.paytm")
        log("isTmInstalled installed: $installed")
        if (installed) {
            val context: Context = activity ?: return false
            val pm = context.packageManager
            val versionName = try {
                val packageInfo: PackageInfo = pm.getPackageInfo("net.one97.paytm", PackageManager.GET_ACTIVITIES)
                packageInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                val bizTag = BizTag.Purchase
                val containerTag = ContainerTag.NativeContainer
                val funcTag: String? = null
                Logger.tag("${bizTag.tag}-${containerTag.tag}-$funcTag").e(e)
                null
            } ?: return false
            log("TM Version: $versionName")
            return VersionUtils.compareVersion(versionName, "8.6.0", false) >= 0
        }
        return installed
    }

    @JavascriptInterface
    fun isWhatsAppInstalled(): Boolean {
        val installed = isPackageInstalled("com.whatsapp")
        log("isWhatsAppInstalled installed: $installed")
        return installed
    }

    /**
     * 是否支持分享到渠道
     *
     * @param nameList 渠道名列表
     * @param callback 返回结果 { [channel]: isSupportShared(channel) }
     */
    @JavascriptInterface
    fun isShareChannelSupported(nameList: JSONArray, callback: (JSONObject) -> Unit) {
        val ret = nameList.toList().associateWith {
            isSupportShared(it)
        }
        callback.invoke(JSONObject(ret))
    }

    override fun jsonObjectOf(vararg args: Pair<String, Any?>): JSONObject {
        return JSONObject(mapOf(*args))
    }

    /**
     * 登录
     *
     * @param onReturn 回调函数
     */
    @JavascriptInterface
    fun login(onReturn: (JSONObject) -> Unit) {
        runOnUiThread {
            log("login")
            loginWithParams(null, onReturn)
        }
    }

    /**
     * 登录
     *
     * @param params 登录参数
     * @param onReturn 回调函数
     */
    @JavascriptInterface
    fun loginWithParams(
        params: JSONObject?,
        onReturn: (JSONObject) -> Unit
    ) {
        runOnUiThread {
            log("loginWithParams params=$params")
            if (AccountServiceApi.getUserLogic().isLoggedIn) {
                onReturn.invoke(userInfoForLogin)
            } else {
                webApiHandler.onLogin = {
                    // 登录结束返回当前用户信息
                    webView.post { onReturn.invoke(userInfoForLogin) }
                    null
                }

                val channelId = params?.optInt("channelid", -1) ?: -1
                val kiddoChannelId = params?.optString("kiddoChannelId") ?: ""
                activity?.apply {
                    if (ProductConfigManager.isProduct2411()) {
                        RouterUtils.buildRoute("/kiddoMain/KiddoLoginActivity").apply {
                            withString("channelId", params?.optString("kiddoChannelId"))
                        }.navigate(this@WebAppApi.activity)
                    } else {
                        BizAccountServiceApi.getAuthLoginHelper().login(
                            this,
                            channelId,
                            null,
                            false,
                            false,
                            true,
                            kiddoChannelId,
                            "WebAppApi.loginWithParams"
                        )
                    }
                }
            }
        }
    }

    /**
     * 退出登录
     */
    @JavascriptInterface
    fun logout() {
        runOnUiThread {
            log("logout")
            AccountServiceApi.getLogoutLogic().logout(activity, false)
        }
    }

    @JavascriptInterface
    fun logoutForDelete() {
        log("logoutForDelete")
        launch(Dispatchers.Main.immediate) {
            AccountServiceApi.getLogoutLogic().logoutForDelete()
        }
    }

    /**
     * 跳转App Store
     *
     * @param packageName appstore包名
     */
    @JavascriptInterface
    fun openAppStore(packageName: String) {
        runOnUiThread {
            log("openAppStore：packageName is $packageName")
            AppStoreUtil.goAppStoreIfMatch(activity, packageName)
        }
    }

    /**
     * 横屏打开webview
     */
    @JavascriptInterface
    fun openLandscapeWebView(title: String?, url: String?, hideNavigation: Boolean, backgroundColor: String) {
        runOnUiThread {
            log("openWebview: url=$url  hideNavigation=$hideNavigation title=$title backgroundColor = $backgroundColor")
            ZebraActivityRouter.route(
                WebViewUrls.buildStyledWebViewUrl(url, title, hideNavigation, true, backgroundColor),
                RouteFlags.DEFAULT
            )
        }
    }

    /**
     * 跳转App Store
     */
    @JavascriptInterface
    fun openPediaMainAppStore() {
        runOnUiThread {
            log("openPediaMainAppStore")
            AppStoreUtils.goAppStoreIfMatch(activity)
        }
    }

    /**
     * 以 ACTION_VIEW 打开 url，失败时记录错误
     */
    @JavascriptInterface
    fun openServiceSchema(url: String?) {
        log("openServiceSchema url:$url")
        if (url.isNullOrEmpty()) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        runCatching {
            activity?.startActivity(intent)
        }.onFailure {
            logError("openServiceSchema failed", it)
            launch(Dispatchers.Main) {
                ZToast.show(LangUtils.getString(R.string.webapp_open_service_failed))
            }
        }
    }

    @JavascriptInterface
    fun openWebview(url: String?, hideNavigation: Boolean, title: String?) {
        runOnUiThread {
            log("openWebview: url=$url  hideNavigation=$hideNavigation title=$title")
            ZebraActivityRouter.route(WebViewUrls.buildWebViewUrl(url, title, hideNavigation), RouteFlags.DEFAULT)
        }
    }

    /**
     * 打开微信，未安装或版本过低时返回错误
     */
    @JavascriptInterface
    fun openWechat(onReturn: (JSONObject) -> Unit) {
        runOnUiThread {
            log("openWechat")
            val wxApi: IWXAPI = ShareServiceApi.getWeChatUtils().createWXApi(activity, "")
            if (wxApi.isWXAppInstalled() && wxApi.getWXAppSupportAPI() >= 570425345) {
                activity?.let {
                    ToastHelper.showToast(it, LangUtils.getString(R.string.zebra_common_go_to_wechat))
                }
                webView.postDelayed({
                    wxApi.openWXApp()
                    activity?.let { ToastHelper.dismissToast(it) }
                    onReturn.invoke(jsonObjectOf())
                }, 1000L)
            } else {
                ZToast.show(LangUtils.getString(R.string.zebra_common_please_install_wechat))
                JsCallbackUtils.invokeError(onReturn, IllegalStateException("wechat not installed or version too old."))
            }
        }
    }

    /**
     * 记录埋点
     *
     * @param event 埋点事件
     * @param needCountTime 是否统计显示时长
     * @param params 其他参数
     */
    @JavascriptInterface
    fun laser(event: String, needCountTime: Boolean, params: JSONObject) {
        log("laser event:$event needCountTime:$needCountTime params:$params")
        val extra = params.keys().asSequence().map {
            val key = it
            val value = params.get(key) as? String
            "extra_$key" to value
        }.toList().toTypedArray()
        if (needCountTime) {
            logWebAppDuration(event, SystemClock.elapsedRealtime() - webApiHandler.initStartTime, webApiHandler.sessionId, webApiHandler.webappUrl, *extra)
        } else {
            logWebAppEvent(event, webApiHandler.sessionId, webApiHandler.webappUrl, *extra)
        }
    }

    /**
     * 监听软键盘并重新布局
     */
    @JavascriptInterface
    fun listenSoftKeyboardAndRelayout() {
        val keyboardListener = WebAppServiceApi.createWebAppStackAbility()
        activity?.apply {
            keyboardListener.attach(this, webAppFragment.container)
        }
    }

}
