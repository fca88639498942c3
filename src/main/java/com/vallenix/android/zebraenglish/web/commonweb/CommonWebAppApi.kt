/*
 * Connects a WebView's JavaScript bridge to native features: title bar, sharing, login, user info,
 * payment, image picking and upload, clipboard, schema routing and file conversion. The second
 * init block registers one JsBridgeHandler per bean class on webViewInterface. Each handler casts
 * and null-checks its bean, does the work, and answers the page through the bean's trigger call,
 * either with a result or with a numeric error code. Handlers read the listener and holder fields
 * at call time, so those setters must run before the page's calls arrive. The share handlers fill
 * sharePlatformConfigs on first use through resolveSharePlatforms.
 */
package com.vallenix.android.zebraenglish.web.commonweb

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import com.vallenix.android.zebraenglish.dialog.ShareDialog
import com.vallenix.android.zebraenglish.payment.data.Payment
import com.vallenix.android.zebraenglish.payment.data.PrepayResponse
import com.vallenix.android.zebraenglish.payment.utils.ZPayment
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.showToast
import com.vallenix.android.zebraenglish.web.BaseWebAppActivity
import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity
import com.vallenix.payment.PaymentHelper
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.bramenia.android.common.webview.CommonWebViewInterface
import com.bramenia.android.common.webview.bean.Base64ToLocalPathBean
import com.bramenia.android.common.webview.bean.CameraBean
import com.bramenia.android.common.webview.bean.CanQuickLoginBean
import com.bramenia.android.common.webview.bean.CaptureBean
import com.bramenia.android.common.webview.bean.ChooseImageBean
import com.bramenia.android.common.webview.bean.CloseWebViewBean
import com.bramenia.android.common.webview.bean.CopyToClipboardBean
import com.bramenia.android.common.webview.bean.DoShareAsImageBean
import com.bramenia.android.common.webview.bean.DoShareBean
import com.bramenia.android.common.webview.bean.GetImmerseStatusBarHeightBean
import com.bramenia.android.common.webview.bean.GetNetworkInfoBean
import com.bramenia.android.common.webview.bean.GetShareListBean
import com.bramenia.android.common.webview.bean.GetUserInfoBean
import com.bramenia.android.common.webview.bean.GetWebViewInfoBean
import com.bramenia.android.common.webview.bean.JsLoadCompleteBean
import com.bramenia.android.common.webview.bean.LocalPathToBase64Bean
import com.bramenia.android.common.webview.bean.LoginBean
import com.bramenia.android.common.webview.bean.LoginRequestBean
import com.bramenia.android.common.webview.bean.OpenSchemaBean
import com.bramenia.android.common.webview.bean.OpenWebViewBean
import com.bramenia.android.common.webview.bean.PayBean
import com.bramenia.android.common.webview.bean.PaymentType
import com.bramenia.android.common.webview.bean.PreviewImageBean
import com.bramenia.android.common.webview.bean.ReadClipboardTextBean
import com.bramenia.android.common.webview.bean.SaveImageToAlbumBean
import com.bramenia.android.common.webview.bean.SetLeftButtonBean
import com.bramenia.android.common.webview.bean.SetOnVisibilityChangeBean
import com.bramenia.android.common.webview.bean.SetRightButtonBean
import com.bramenia.android.common.webview.bean.SetStatusBarTextColorBean
import com.bramenia.android.common.webview.bean.SetTitleBean
import com.bramenia.android.common.webview.bean.ShareAsImageBean
import com.bramenia.android.common.webview.bean.SharePlatform
import com.bramenia.android.common.webview.bean.ShowShareWindowBean
import com.bramenia.android.common.webview.bean.ToastBean
import com.bramenia.android.common.webview.bean.UploadImageBean
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.lib.zebraPayment.ZebraPaymentConfigManager
import com.zebra.android.ui.ZToast
import com.zebra.curry.resources.LangUtils
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.share.ShareServiceApi
import com.zebra.service.webapp.WebAppServiceApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Base64ToLocalPathTask
import unnamed.UriBitmapDecoder
import unnamed.BridgeHost
import unnamed.CameraListener
import unnamed.CameraPermissionRequester
import unnamed.ChooseImageListener
import unnamed.ArrayUtils
import unnamed.JsBridgeHandler
import unnamed.JsLoadCompleteListener
import unnamed.GsonUtils
import unnamed.Logger
import unnamed.LoginListener
import unnamed.OpenFromParams
import unnamed.PaymentCallbackWrapper
import unnamed.PaymentConfigInfo
import unnamed.PreviewImageListener
import unnamed.SharePlatformConfig
import unnamed.ShareWebpage
import unnamed.StringResourceIds
import unnamed.TitleBarActivityHolder
import unnamed.TitleBarHolder
import unnamed.UploadImageListener
import unnamed.WebViewCallbacks
import com.vallenix.android.zebraenglish.web.jsinterface.bean.ChooseImageBean as JsChooseImageBean
import com.vallenix.android.zebraenglish.web.jsinterface.bean.CameraBean as JsCameraBean
import com.vallenix.android.zebraenglish.web.jsinterface.bean.PreviewImageBean as JsPreviewImageBean
import com.vallenix.android.zebraenglish.web.jsinterface.bean.UploadImageBean as JsUploadImageBean
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Implements WebViewCallbacks for one BaseWebAppActivity. Callers get the bridge object from
 * getWebViewInterface and hand it to the page. bridgeHost supplies the web view and activity that
 * handler replies go to.
 */
class CommonWebAppApi(
    @JvmField internal val bridgeHost: BridgeHost,
    @JvmField internal val context: BaseWebAppActivity,
) : WebViewCallbacks {

    companion object {
        /**
         * Builds the share targets from installed apps that accept an image ACTION_SEND. For every
         * resolved activity and every entry in api.shareConfigs, a platform is kept when the
         * activity's package name contains one of the config's package strings. Example: one
         * resolved package "com.tencent.mm" matches both built-in configs, giving WECHAT and
         * MOMENTS. Each match also records the config in api.sharePlatformConfigs, so this call
         * fills that map as a side effect as well as returning the set.
         */
        @JvmStatic
        fun resolveSharePlatforms(
            api: CommonWebAppApi
        ): Array<SharePlatform> {
            // Only the MIME type is set, so the query returns every activity that can receive some
            // image via ACTION_SEND.
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "image/*"
            }
            // Flags 0 means no filtering beyond the intent match, so one app can show up more than
            // once, once per matching activity.
            val resolveInfos: List<ResolveInfo> =
                api.context.packageManager.queryIntentActivities(intent, 0)

            // A set removes duplicate platforms when several activities or package strings match
            // the same platform. The returned array therefore has no fixed order.
            val resultSharePlatforms = hashSetOf<SharePlatform>()
            for (i in resolveInfos.indices) {
                for (j in 0 until api.shareConfigs.size) {
                    val it = api.shareConfigs[j]
                    it.packageNames.forEach { str ->
                        val packageName = resolveInfos[i].activityInfo.packageName
                        // This is a substring test, not an equality test, so a longer package name
                        // that contains the configured string also counts as a match.
                        if (packageName.contains(str)) {
                            val sharePlatform = it.platform
                            resultSharePlatforms.add(sharePlatform)
                            // Entries are only ever added or overwritten, never removed. An app
                            // that is uninstalled later stays in the map until this object is
                            // rebuilt.
                            api.sharePlatformConfigs[sharePlatform] = api.shareConfigs[j]
                        }
                    }
                }
            }
            // An empty array is returned when no installed app matches any config.
            return resultSharePlatforms.toTypedArray()
        }
    }

    @JvmField internal val TAG = "CommonWebAppApi"

    /**
     * The single bridge object that the page talks to. Every handler below is stored in it by bean
     * class, and a later registration for the same class would replace the earlier one.
     */
    private var webViewInterface = CommonWebViewInterface(bridgeHost)

    /**
     * These references are null until the matching setter runs. Handlers use ?.let on them, so a
     * call that arrives before its listener is set does nothing and sends no reply.
     */
    private var titleBarHolder: TitleBarHolder? = null
    private var cameraListener: CameraListener? = null
    private var chooseImageListener: ChooseImageListener? = null
    private var uploadImageListener: UploadImageListener? = null
    private var jsLoadCompleteListener: JsLoadCompleteListener? = null
    private var previewImageListener: PreviewImageListener? = null
    private var loginListener: LoginListener? = null

    /**
     * Maps each platform found on the device to its config. It starts empty and is filled only by
     * resolveSharePlatforms. DoShareAsImageBean relies on it to reject platforms that are not
     * installed.
     */
    private val sharePlatformConfigs: HashMap<SharePlatform, SharePlatformConfig> =
        hashMapOf()

    /**
     * The fixed list of known platforms and the package strings that identify them. It is filled
     * in the first init block.
     */
    private val shareConfigs = arrayListOf<SharePlatformConfig>()

    /**
     * The lazy initializer returns false. Every new-versus-old branch below therefore takes the
     * branch that calls weChatUtils directly, and the debug toast shows the old mode.
     */
    internal val useNewWechatShare: Boolean by lazy {
        false
    }

    /**
     * Property initializers and init blocks run in declaration order. This list is therefore
     * already filled before the handlers in the second init block are created. Both platforms use
     * the same package string, so they are detected together.
     */
    init {
        shareConfigs.add(
            SharePlatformConfig(
                SharePlatform.WECHAT, arrayOf("com.tencent.mm")
            )
        )
        shareConfigs.add(
            SharePlatformConfig(
                SharePlatform.MOMENTS, arrayOf("com.tencent.mm")
            )
        )
    }

    /**
     * Returns the same instance on every call. Handlers that are registered in init are already in
     * place when callers get it.
     */
    override fun getWebViewInterface() = webViewInterface

    /**
     * The setters below only store the reference. Each handler later casts it to a concrete
     * activity type, so callers must pass an object of that type.
     */
    override fun setCameraListener(cameraListener: CameraListener?) {
        this.cameraListener = cameraListener
    }

    override fun setLoginListener(loginListener: LoginListener) {
        this.loginListener = loginListener
    }

    override fun setChooseImageListener(chooseImageListener: ChooseImageListener?) {
        this.chooseImageListener = chooseImageListener
    }

    override fun setUploadImageListener(uploadImageListener: UploadImageListener?) {
        this.uploadImageListener = uploadImageListener
    }

    override fun setJsLoadCompleteListener(jsLoadCompleteListener: JsLoadCompleteListener?) {
        this.jsLoadCompleteListener = jsLoadCompleteListener
    }

    override fun setTitleBarHolder(titleBarHolder: TitleBarHolder) {
        this.titleBarHolder = titleBarHolder
    }

    override fun setPreviewImageListener(previewImageListener: PreviewImageListener) {
        this.previewImageListener = previewImageListener
    }

    /**
     * Registers every bridge handler. This block runs after all fields above are initialized,
     * which the handler lambdas need because they capture this object.
     */
    init {
        // 设置标题
        webViewInterface[SetTitleBean::class.java] = JsBridgeHandler<SetTitleBean> { bean ->
            val setTitleBean = bean as SetTitleBean?
            Logger.tag(TAG).i("SetTitleBean title = ${setTitleBean?.title}")
            // Most handlers follow the same pattern: a null or wrongly typed bean ends the call
            // with no reply to the page.
            if (setTitleBean == null) {
                return@JsBridgeHandler
            }

            // Requires the holder to be a TitleBarActivityHolder, because the cast would throw for
            // any other TitleBarHolder.
            titleBarHolder?.let {
                (it as TitleBarActivityHolder).activity.titleBar.setTitle(setTitleBean.title)
            }
        }

        // 左导航设置
        webViewInterface[SetLeftButtonBean::class.java] = JsBridgeHandler<SetLeftButtonBean> { bean ->
            val setLeftButtonBean = bean as SetLeftButtonBean?
            Logger.tag(TAG).i("SetLeftButtonBean")
            if (setLeftButtonBean == null) {
                return@JsBridgeHandler
            }

            titleBarHolder?.let {
                val holder = it as TitleBarActivityHolder
                holder.activity.titleBar.setView(
                    true, setLeftButtonBean.hidden, setLeftButtonBean.text, setLeftButtonBean.image
                )
                // The bean is also kept on the activity, besides updating the view, so the
                // activity can refer to it later. The right-button handler below does the same
                // with rightButtonBean.
                holder.activity.leftButtonBean = setLeftButtonBean
            }
        }

        // 右导航设置
        webViewInterface[SetRightButtonBean::class.java] = JsBridgeHandler<SetRightButtonBean> { bean ->
            val setRightButtonBean = bean as SetRightButtonBean?
            Logger.tag(TAG).i("SetRightButtonBean")
            if (setRightButtonBean == null) {
                return@JsBridgeHandler
            }

            titleBarHolder?.let {
                val holder = it as TitleBarActivityHolder
                holder.activity.titleBar.setView(
                    false, setRightButtonBean.hidden, setRightButtonBean.text, setRightButtonBean.image
                )
                holder.activity.rightButtonBean = setRightButtonBean
            }
        }

        // 展示 toast
        webViewInterface[ToastBean::class.java] = JsBridgeHandler<ToastBean> { bean ->
            val toastBean = bean as ToastBean?
            Logger.tag(TAG).i("ToastBean")
            if (toastBean == null) {
                return@JsBridgeHandler
            }

            showToast(toastBean.message)
        }

        // 显示分享窗口
        webViewInterface[ShowShareWindowBean::class.java] = JsBridgeHandler<ShowShareWindowBean> { bean ->
            if (!WebAppServiceApi.allowWebappShare) {
                // When sharing is disabled by WebAppServiceApi, this call and the other share
                // calls return without any trigger, so the page gets no reply.
                return@JsBridgeHandler
            }

            val showShareWindowBean = bean as ShowShareWindowBean?
            Logger.tag(TAG).i("ShowShareWindowBean platform = ${showShareWindowBean?.platform}")
            if (showShareWindowBean == null) {
                return@JsBridgeHandler
            }

            if (!showShareWindowBean.platform.isNullOrEmpty()) {
                // When the page names platforms, only the first entry is used and the reply is
                // sent at once without showing a dialog.
                showShareWindowBean.trigger(bridgeHost, null, showShareWindowBean.platform?.get(0))
            } else {
                // With no platform given, the share dialog is shown. Its cancel listener is a
                // ShareCallback that holds the bean and this object.
                context.contextDelegate.showDialog(
                    ShareDialog::class.java, null
                ).cancelListener = ShareCallback(showShareWindowBean, this@CommonWebAppApi)
            }
        }

        // 截屏
        webViewInterface[CaptureBean::class.java] = JsBridgeHandler<CaptureBean> { bean ->
            val captureBean = bean as CaptureBean?
            Logger.tag(TAG).i("CaptureBean")
            if (captureBean == null) {
                return@JsBridgeHandler
            }

            // The capture runs off the main thread on Dispatchers.IO, inside the activity's
            // coroutine scope.
            launchOnDispatcher(Dispatchers.IO) { captureBean.captureScreen(this@CommonWebAppApi) }
        }

        // 单个分享为图片
        webViewInterface[ShareAsImageBean::class.java] = JsBridgeHandler<ShareAsImageBean> { bean ->
            if (!WebAppServiceApi.allowWebappShare) {
                return@JsBridgeHandler
            }

            val shareAsImageBean = bean as ShareAsImageBean?

            if (ProductConfigManager.getInstance().isDebugBuildVersion) {
                ZToast.showToast("使用${if (useNewWechatShare) "新" else "旧"}微信分享中")
            }
            Logger.tag(TAG).i("ShareAsImageBean,useNewWechatShare:$useNewWechatShare")

            // Fills sharePlatformConfigs on first use; the returned array is ignored. Unlike
            // DoShareAsImageBean, this path does not check whether the requested platform was
            // found.
            if (sharePlatformConfigs.isEmpty()) {
                resolveSharePlatforms(this)
            }

            if (shareAsImageBean != null) {
                // Inside the launched block, this refers to the CoroutineScope, which is passed to
                // shareAsImage together with the bean.
                launchOnDispatcher(Dispatchers.IO) { shareAsImage(this, shareAsImageBean) }
            }
        }

        // 登录
        webViewInterface[LoginBean::class.java] = JsBridgeHandler<LoginBean> { bean ->
            val loginBean = bean as LoginBean?
            Logger.tag(TAG).i("LoginBean")
            if (loginBean == null) {
                return@JsBridgeHandler
            }

            // Requires the login listener's activity to be a GeneralShareWebAppActivity. With no
            // listener set, the call is dropped.
            this.loginListener?.let { listener: LoginListener ->
                val activity = listener.activity as GeneralShareWebAppActivity
                val loginHelper = activity.ability
                // An already logged-in user gets the reply immediately, sent through the
                // activity's webView instead of bridgeHost.
                if (loginHelper != null && loginHelper.isUserLoggedIn()) {
                    loginBean.trigger(activity.webView, null)
                } else {
                    if (activity.ability != null) {
                        // Request code 1009 is used only when ProductConfigManager asks for one;
                        // otherwise -1 is passed.
                        val requestCode = if (ProductConfigManager.needLoginRequestCode()) 1009 else -1
                        activity.ability?.tryInvokeAuthLoginPage(
                            activity.activity, requestCode, null, false, false, true
                        )
                    }
                    // The pending bean is stored on the activity even when ability is null and no
                    // login page was opened.
                    activity.loginBean = loginBean
                }
            }
        }

        // 获取用户信息
        webViewInterface[GetUserInfoBean::class.java] = JsBridgeHandler<GetUserInfoBean> { bean ->
            val getUserInfoBean = bean as GetUserInfoBean?
            Logger.tag(TAG).i("GetUserInfoBean")
            if (getUserInfoBean == null) {
                return@JsBridgeHandler
            }

            val api = AccountServiceApi
            // Not logged in: visitors get code 902 and everyone else gets 901, with no user
            // payload in either case.
            if (api.userLogic.isLogin()) {
                // Missing profile fields become empty strings. The remaining fields are fixed (0,
                // two empty strings and UserType.STUDENT), whatever the account is.
                val userInfoForCommonWeb = UserInfoForCommonWeb(
                    api.userLogic.getUserId(),
                    api.userLogic.getProfile()?.name ?: "",
                    api.userLogic.getProfile()?.avatarId ?: "",
                    api.userLogic.getProfile()?.avatarUrl ?: "",
                    0,
                    "",
                    "",
                    UserType.STUDENT
                )
                getUserInfoBean.trigger(bridgeHost, null, userInfoForCommonWeb)
            } else {
                if (api.userLogic.isVisitor()) {
                    getUserInfoBean.trigger(bridgeHost, 902)
                } else {
                    getUserInfoBean.trigger(bridgeHost, 901)
                }
            }
        }

        // 打开 WebView
        webViewInterface[OpenWebViewBean::class.java] = JsBridgeHandler<OpenWebViewBean> { bean ->
            val openWebViewBean = bean as OpenWebViewBean?
            Logger.tag(TAG).i("OpenWebViewBean")
            if (openWebViewBean == null) {
                return@JsBridgeHandler
            }

            // Only the url is URL-encoded. title and the two flags are put in as they are, and
            // hideStatusBar takes its value from immerseStatusBar.
            val uri =
                "native://openWebView?url=${ArrayUtils.urlEncode(openWebViewBean.url)}&title=${openWebViewBean.title}&hideNavigation=${openWebViewBean.hideNavigation}&hideStatusBar=${openWebViewBean.immerseStatusBar}"
            ZebraActivityRouter.routeSameUrl(uri, OpenFromParams.WEB_CALL)

            // The success reply is sent right after routing. The return value of routeSameUrl is
            // not looked at.
            openWebViewBean.trigger(bridgeHost, null)
        }

        // 获取沉浸式导航状态栏高度
        webViewInterface[GetImmerseStatusBarHeightBean::class.java] = JsBridgeHandler<GetImmerseStatusBarHeightBean> { bean ->
            val getImmerseStatusBarHeightBean = bean as GetImmerseStatusBarHeightBean?
            Logger.tag(TAG).i("GetImmerseStatusBarHeightBean")
            if (getImmerseStatusBarHeightBean == null) {
                return@JsBridgeHandler
            }

            // Stays 0 when the system dimen is missing, because getIdentifier returns 0 for an
            // unknown name. The page then receives 0 instead of an error.
            var statusBarHeight = 0
            val resources = context.resources
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                statusBarHeight = resources.getDimensionPixelSize(resourceId)
            }
            getImmerseStatusBarHeightBean.trigger(bridgeHost, null, statusBarHeight)
        }

        // 关闭当前 WebView
        webViewInterface[CloseWebViewBean::class.java] = JsBridgeHandler<CloseWebViewBean> { bean ->
            val closeWebViewBean = bean as CloseWebViewBean?
            Logger.tag(TAG).i("CloseWebViewBean")
            // For a non-null bean, the web view's context must be a BaseWebAppActivity, and that
            // activity is finished.
            if (closeWebViewBean == null) {
                return@JsBridgeHandler
            }
            (bridgeHost.webView.context as BaseWebAppActivity).finish()
        }

        // 支付
        webViewInterface[PayBean::class.java] = JsBridgeHandler<PayBean> { bean ->
            val payBean = bean as PayBean?
            Logger.tag(TAG).i("PayBean type = ${payBean?.type} payment = ${payBean?.payment?.toString()}")
            if (payBean == null) {
                return@JsBridgeHandler
            }

            // Any exception while parsing the payment JSON or starting the payment is caught below
            // and answered with code 1300.
            try {
                // The payment result reaches the page through PaymentCallback, which holds both
                // this object and the bean.
                val paymentCallback = PaymentCallback(this, payBean)
                val zPayment = ZPayment().apply {
                    host = PaymentCallbackWrapper(paymentCallback)
                }

                // The config and the event handler are stored on PaymentHelper globally, before
                // the payment starts. A later payment from any page replaces them.
                val config = ZebraPaymentConfigManager.config.paymentConfig
                PaymentHelper.payConfig = PaymentConfigInfo(
                    config.appId, config.appKey
                )
                PaymentHelper.wxEventHandler = zPayment

                // Only ALIPAY takes this branch. Every other type, including unknown ones, goes
                // down the WeChat path.
                if (payBean.type == PaymentType.ALIPAY) {
                    // The payment payload is turned into a string and parsed into AliPayment. Only
                    // its alipay_prepay value is forwarded under the same key.
                    zPayment.handlePaymentFromWebApi(PrepayResponse().apply {
                        setPrepayParams(
                            mapOf(
                                Pair(
                                    "alipay_prepay",
                                    GsonUtils.fromJson2(
                                        payBean.payment.toString(), AliPayment::class.java
                                    ).alipay_prepay
                                )
                            )
                        )
                    }, Payment.PAYCHANNEL_ALIPAY_APP)
                } else {
                    val isInstalled = zPayment.weixinInstallState
                    // The install state is a pair of nullable flags. Comparing with == true treats
                    // null as false, so a missing value counts as not installed or not supported.
                    val isInstalledOrNot = isInstalled.first == true
                    val wechatAppSupport = isInstalled.second == true

                    // The checks run in order: not installed gives 1303, installed but unsupported
                    // gives 1304, and only when both pass does the payment start.
                    if (!isInstalledOrNot) {
                        payBean.trigger(bridgeHost, 1303)
                    } else if (!wechatAppSupport) {
                        payBean.trigger(bridgeHost, 1304)
                    } else {
                        // The seven prepay fields are copied from WeChatPayment into the map under
                        // the key names listed here.
                        zPayment.handlePaymentFromWebApi(PrepayResponse().apply {
                            val prepay = GsonUtils.fromJson2(
                                payBean.payment.toString(), WeChatPayment::class.java
                            )
                            setPrepayParams(
                                mapOf(
                                    Pair("package", prepay.getPackage()),
                                    Pair("appid", prepay.getAppid()),
                                    Pair("sign", prepay.getSign()),
                                    Pair("partnerid", prepay.getPartnerid()),
                                    Pair("prepayid", prepay.getPrepayid()),
                                    Pair("noncestr", prepay.getNoncestr()),
                                    Pair("timestamp", prepay.getTimestamp())
                                )
                            )
                        }, Payment.PAYCHANNEL_WEIXIN_APP)
                    }
                }
            } catch (t: Throwable) {
                // This reply is sent in addition to whatever PaymentCallback may already have
                // reported before the throw.
                Logger.tag(TAG).error(t, "pay failed")
                payBean.trigger(bridgeHost, 1300)
            }
        }

        // 预览图片
        webViewInterface[PreviewImageBean::class.java] = JsBridgeHandler<PreviewImageBean> { bean ->
            val previewImageBean = bean as PreviewImageBean?
            Logger.tag(TAG).i("PreviewImageBean")
            if (previewImageBean == null) {
                return@JsBridgeHandler
            }

            // parse may return null. In that case nothing is previewed and the page gets no reply
            // from here.
            val jsPreviewImageBean = JsPreviewImageBean.parse(previewImageBean)
            previewImageListener?.let {
                val activity = it as GeneralShareWebAppActivity
                // Requires the preview listener to be a GeneralShareWebAppActivity, because the
                // cast throws for other types.
                if (jsPreviewImageBean != null) {
                    activity.getImageActionHelper().previewImages(jsPreviewImageBean)
                }
            }
        }

        // 选择图片
        webViewInterface[ChooseImageBean::class.java] = JsBridgeHandler<ChooseImageBean> { bean ->
            val chooseImageBean = bean as ChooseImageBean?
            Logger.tag(TAG).i("ChooseImageBean")
            if (chooseImageBean == null) {
                return@JsBridgeHandler
            }

            // The parsed bean is stored on the activity before picking starts, so the pick result
            // can be tied back to this request.
            val jsChooseImageBean = JsChooseImageBean.parse(chooseImageBean)
            chooseImageListener?.let {
                val activity = it as GeneralShareWebAppActivity
                activity.chooseImageBean = jsChooseImageBean
                // The picker is limited to the count the page asked for.
                activity.getImageActionHelper().pickImages(jsChooseImageBean.count)
            }
        }

        // 拍照
        webViewInterface[CameraBean::class.java] = JsBridgeHandler<CameraBean> { bean ->
            val cameraBean = bean as CameraBean?
            Logger.tag(TAG).i("CameraBean")
            if (cameraBean == null) {
                return@JsBridgeHandler
            }

            // The bean is stored first, and then the permission request is made through
            // CameraPermissionRequester. Any later camera step is driven from the activity.
            val jsCameraBean = JsCameraBean.parse(cameraBean)
            cameraListener?.let {
                val activity = it as GeneralShareWebAppActivity
                activity.cameraBean = jsCameraBean
                // safeRxPermission is given the requester object instead of opening the camera
                // directly here.
                activity.safeRxPermission(CameraPermissionRequester(activity))
            }
        }

        // 上传图片
        webViewInterface[UploadImageBean::class.java] = JsBridgeHandler<UploadImageBean> { bean ->
            val uploadImageBean = bean as UploadImageBean?
            Logger.tag(TAG).i("UploadImageBean")
            if (uploadImageBean == null) {
                return@JsBridgeHandler
            }

            // The parsed bean is kept on the activity as uploadImageBean, and then the upload is
            // started with it.
            val jsUploadImageBean = JsUploadImageBean.parse(uploadImageBean)
            uploadImageListener?.let {
                val activity = it as GeneralShareWebAppActivity
                activity.uploadImageBean = jsUploadImageBean
                activity.getImageActionHelper().upload(jsUploadImageBean)
            }
        }

        // js 加载完成
        webViewInterface[JsLoadCompleteBean::class.java] = JsBridgeHandler<JsLoadCompleteBean> { bean ->
            val jsLoadCompleteBean = bean as JsLoadCompleteBean?
            Logger.tag(TAG).i("JsLoadCompleteBean")
            if (jsLoadCompleteBean == null) {
                return@JsBridgeHandler
            }

            // Marks the activity's bridge as ready and then asks it to deliver any stored
            // choose-image and camera results. If no load-complete listener is set, nothing
            // happens.
            jsLoadCompleteListener?.let {
                val activity = it as GeneralShareWebAppActivity
                // The flag is set before the two trigger calls that follow.
                activity.bridgeReady = true
                activity.triggerChooseImageCallback()
                activity.triggerCameraCallback()
            }
        }

        // 打开 schema
        webViewInterface[OpenSchemaBean::class.java] = JsBridgeHandler<OpenSchemaBean> { bean ->
            val openSchemaBean = bean as OpenSchemaBean?
            Logger.tag(TAG).i("OpenSchemaBean")
            if (openSchemaBean == null) {
                return@JsBridgeHandler
            }

            // An empty schema list skips the loop and goes straight to the failure reply with code
            // 1901.
            val urls = openSchemaBean.schemas.toList()
            var success = false
            if (!ArrayUtils.isCollectionEmpty(urls)) {
                // Schemas are tried in order, and the first one the router accepts wins. Example:
                // with [a, b], if a is rejected and b routes, the call succeeds and a is ignored.
                for (schema in urls) {
                    if (ZebraActivityRouter.route(
                            schema, schema, OpenFromParams.WEB_CALL
                        )
                    ) {
                        success = true
                        break
                    }
                }
            }

            // A success is reported before any finishing step, so the reply goes out while the
            // page still exists.
            if (success) {
                openSchemaBean.trigger(bridgeHost, null)

                // When close is set, bridgeHost's activity is finished after a route succeeds.
                if (openSchemaBean.close) {
                    bridgeHost.activity.finish()
                }
            } else {
                // Reached when no schema could be routed, including when the list is empty.
                openSchemaBean.trigger(bridgeHost, 1901)
            }
        }

        // 监听页面可见事件
        webViewInterface[SetOnVisibilityChangeBean::class.java] = JsBridgeHandler<SetOnVisibilityChangeBean> { bean ->
            val setOnVisibilityChangeBean = bean as SetOnVisibilityChangeBean?
            Logger.tag(TAG).i("SetOnVisibilityChangeBean")
            if (setOnVisibilityChangeBean == null) {
                return@JsBridgeHandler
            }

            // The bean is stored on the activity as visibilityChangeBean, and the page gets no
            // reply here.
            titleBarHolder?.let {
                (it as TitleBarActivityHolder).activity.visibilityChangeBean = setOnVisibilityChangeBean
            }
        }

        // 获取分享列表
        webViewInterface[GetShareListBean::class.java] = JsBridgeHandler<GetShareListBean> { bean ->
            val getShareListBean = bean as GetShareListBean?
            Logger.tag(TAG).i("GetShareListBean")
            if (getShareListBean == null) {
                return@JsBridgeHandler
            }

            // The platform list is rebuilt on every call, which also refreshes
            // sharePlatformConfigs.
            val sharePlatforms = resolveSharePlatforms(this)
            getShareListBean.trigger(bridgeHost, null, sharePlatforms)
        }

        // 分享
        webViewInterface[DoShareBean::class.java] = JsBridgeHandler<DoShareBean> { bean ->
            if (!WebAppServiceApi.allowWebappShare) {
                return@JsBridgeHandler
            }

            val doShareBean = bean as DoShareBean?
            Logger.tag(TAG).i("DoShareBean")

            if (ProductConfigManager.getInstance().isDebugBuildVersion) {
                ZToast.showToast("使用${if (useNewWechatShare) "新" else "旧"}微信分享中")
            }

            val api = ShareServiceApi
            val msgApi: IWXAPI = api.weChatUtils.createApi(context, "")
            // The WeChat check runs before the null check on the bean. A null bean therefore still
            // shows the toast, and the safe call just skips the reply.
            if (!msgApi.isWXAppInstalled || msgApi.wxAppSupportAPI < Build.TIMELINE_SUPPORTED_SDK_INT) {
                ZToast.showToast(LangUtils.getString(StringResourceIds.zebra_common_wechat_not_installed))
                // Reported when WeChat is missing or its supported API is below
                // TIMELINE_SUPPORTED_SDK_INT.
                doShareBean?.trigger(bridgeHost, 2200)
                return@JsBridgeHandler
            }

            if (doShareBean == null) {
                return@JsBridgeHandler
            }

            val shareInfoUrl = doShareBean.shareInfoUrl
            // With a blank URL, the share runs on IO only when shareInfoJson is present. This
            // branch sends no trigger here, and a bean with neither field gets no reply.
            if (shareInfoUrl.isBlank()) {
                if (doShareBean.shareInfoJson != null) {
                    launchOnDispatcher(Dispatchers.IO) { handleDoShare(doShareBean) }
                }
            } else {
                // With a URL, MOMENTS and WECHAT each choose between the builder flow and the
                // direct weChatUtils call based on useNewWechatShare.
                if (doShareBean.type == SharePlatform.MOMENTS) {
                    if (useNewWechatShare) {
                        val builder = ShareWebpage.Builder(context, shareInfoUrl)
                        builder.thumbnail = api.shareLogoImage
                        context.launch { shareWebAppParamToMoments(builder) }
                    } else {
                        api.weChatUtils.shareWebPageWithFlag(
                            shareInfoUrl, api.shareLogoImage, "", ""
                        )
                    }
                } else if (doShareBean.type == SharePlatform.WECHAT) {
                    if (useNewWechatShare) {
                        val builder = ShareWebpage.Builder(context, shareInfoUrl)
                        builder.title = LangUtils.getString(StringResourceIds.app_name)
                        context.launch { shareWebAppParamToWechat(builder) }
                    } else {
                        api.weChatUtils.shareWebPage(
                            shareInfoUrl, null, LangUtils.getString(StringResourceIds.app_name), ""
                        )
                    }
                }
                // The success reply is sent for every non-blank URL once the branch has run,
                // including types that are neither MOMENTS nor WECHAT, for which nothing is
                // shared.
                doShareBean.trigger(bridgeHost, null)
            }
        }

        // 获取本地图片路径
        webViewInterface[Base64ToLocalPathBean::class.java] = JsBridgeHandler<Base64ToLocalPathBean> { bean ->
            val base64ToLocalPathBean = bean as Base64ToLocalPathBean?
            Logger.tag(TAG).i("Base64ToLocalPathBean")
            if (base64ToLocalPathBean == null) {
                return@JsBridgeHandler
            }

            // The conversion and its reply are handled entirely by Base64ToLocalPathTask.
            Base64ToLocalPathTask(bridgeHost, base64ToLocalPathBean).execute()
        }

        // 获取本地图片的 Base64
        webViewInterface[LocalPathToBase64Bean::class.java] = JsBridgeHandler<LocalPathToBase64Bean> { bean ->
            val localPathToBase64Bean = bean as LocalPathToBase64Bean?
            Logger.tag(TAG).i("LocalPathToBase64Bean")
            if (localPathToBase64Bean == null) {
                return@JsBridgeHandler
            }

            // An empty path is rejected with code 2400 before any file access.
            if (localPathToBase64Bean.localPath.isEmpty()) {
                localPathToBase64Bean.trigger(bridgeHost, 2400, "localPath is empty")
                return@JsBridgeHandler
            }

            val uri = Uri.fromFile(File(localPathToBase64Bean.localPath))
            // Decoding goes through the file URI. A file that cannot be decoded gives null and is
            // answered with the same 2400 code and message as an empty path.
            val bitmap: Bitmap? = UriBitmapDecoder.decodeSampledBitmap(uri, 0)
            if (bitmap != null) {
                val byteArrayOutputStream = ByteArrayOutputStream()
                // The bitmap is always re-encoded as PNG. PNG is lossless, so the quality argument
                // of 100 has no effect.
                bitmap.compress(
                    Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream
                )
                // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
                val base64String = Base64.encodeToString(
                    byteArrayOutputStream.toByteArray(), 0
                )
                // The format reported is the file's extension, not the PNG that was actually
                // encoded. Example: "/a/b.jpg" gives "jpg", and a path with no dot gives "".
                val format =
                    localPathToBase64Bean.localPath.substringAfterLast('.', "")

                localPathToBase64Bean.trigger(bridgeHost, null, format, base64String)
            } else {
                localPathToBase64Bean.trigger(bridgeHost, 2400, "localPath is empty")
            }
            // The bitmap is recycled after the string is built, so it is not used again after this
            // point.
            bitmap?.let {
                if (!it.isRecycled) {
                    it.recycle()
                }
            }
        }

        // 获取 WeView 信息
        webViewInterface[GetWebViewInfoBean::class.java] = JsBridgeHandler<GetWebViewInfoBean> { bean ->
            val getWebViewInfoBean = bean as GetWebViewInfoBean?
            Logger.tag(TAG).i("GetWebViewInfoBean")
            if (getWebViewInfoBean == null) {
                return@JsBridgeHandler
            }

            // Always replies with the same fixed version string.
            getWebViewInfoBean.trigger(bridgeHost, null, WebViewInfoData("1.11.0.0"))
        }

        // 多个分享为图片
        webViewInterface[DoShareAsImageBean::class.java] = JsBridgeHandler<DoShareAsImageBean> { bean ->
            if (!WebAppServiceApi.allowWebappShare) {
                return@JsBridgeHandler
            }

            val doShareAsImageBean = bean as DoShareAsImageBean?
            Logger.tag(TAG).i("DoShareAsImageBean,useNewShare:$useNewWechatShare")

            if (ProductConfigManager.getInstance().isDebugBuildVersion) {
                ZToast.showToast("使用${if (useNewWechatShare) "新" else "旧"}微信分享中")
            }

            // The config map is filled on first use, so the containsKey check below sees installed
            // platforms.
            if (sharePlatformConfigs.isEmpty()) {
                resolveSharePlatforms(this)
            }

            if (doShareAsImageBean == null) {
                return@JsBridgeHandler
            }

            // Platforms that were not found on the device are rejected with code 2600.
            if (!sharePlatformConfigs.containsKey(doShareAsImageBean.type)) {
                doShareAsImageBean.trigger(bridgeHost, 2600)
                return@JsBridgeHandler
            }

            // Unlike ShareAsImageBean, this share runs on the main dispatcher, and the same bean
            // is passed for both parameters.
            launchOnDispatcher(
                Dispatchers.Main,
                { shareAsImage(doShareAsImageBean, doShareAsImageBean) }
            )
        }

        // 保存图片到相册
        webViewInterface[SaveImageToAlbumBean::class.java] = JsBridgeHandler<SaveImageToAlbumBean> { bean ->
            val saveImageToAlbumBean = bean as SaveImageToAlbumBean?
            Logger.tag(TAG).i("SaveImageToAlbumBean")
            if (saveImageToAlbumBean == null) {
                return@JsBridgeHandler
            }

            // Saving starts on the main dispatcher, with the bean passed twice as in the share
            // call above.
            launchOnDispatcher(
                Dispatchers.Main, { saveImageToAlbum(saveImageToAlbumBean, saveImageToAlbumBean) }
            )
        }

        // 复制到剪贴板
        webViewInterface[CopyToClipboardBean::class.java] = JsBridgeHandler<CopyToClipboardBean> { bean ->
            val copyToClipboardBean = bean as CopyToClipboardBean?
            Logger.tag(TAG).i("CopyToClipboardBean")
            if (copyToClipboardBean == null) {
                return@JsBridgeHandler
            }

            try {
                // Uses the activity itself as the context for the clipboard service.
                val applicationContext = context
                // 获取系统的 ClipboardManager 服务
                val clipboardManager =
                    applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 创建一个 ClipData 对象
                val clipData: ClipData =
                    ClipData.newPlainText(null, copyToClipboardBean.text)
                // 将 ClipData 设置到剪贴板
                clipboardManager.setPrimaryClip(clipData)
                copyToClipboardBean.trigger(bridgeHost, null)
            } catch (t: Throwable) {
                // Any failure while copying is answered with 2800. Otherwise success is sent after
                // setPrimaryClip.
                copyToClipboardBean.trigger(bridgeHost, 2800)
            }
        }

        // 本地登录
        webViewInterface[LoginRequestBean::class.java] = JsBridgeHandler<LoginRequestBean> { bean ->
            val loginRequestBean = bean as LoginRequestBean?
            Logger.tag(TAG).i("LoginRequestBean")
            if (loginRequestBean == null) {
                return@JsBridgeHandler
            }

            // An already logged-in user gets 2910 and no new login is attempted.
            if (AccountServiceApi.userLogic.isLogin()) {
                loginRequestBean.trigger(bridgeHost, 2910)
                return@JsBridgeHandler
            }

            // 国家码无法解析时默认使用 86
            val countryCode = try {
                // Example: "86" gives 86, "+1" gives 1, and "" or "1a" throws and falls back to
                // the default.
                loginRequestBean.countryCode.toInt()
            } catch (t: Throwable) {
                86
            }

            // The login result is reported through LoginCallback, which holds the parsed country
            // code, the bean and this object. No reply is sent from this handler itself.
            AccountServiceApi.loginHelperCaller.doLoginByPhone(
                context,
                countryCode,
                loginRequestBean.phone,
                loginRequestBean.verifyCode,
                -1,
                LoginCallback(countryCode, loginRequestBean, this),
                false
            )
        }

        // 读取当前网络的状态
        webViewInterface[GetNetworkInfoBean::class.java] = JsBridgeHandler<GetNetworkInfoBean> { bean ->
            val getNetworkInfoBean = bean as GetNetworkInfoBean?
            launchOnDispatcher(Dispatchers.Main) { getNetworkInfo(getNetworkInfoBean) }
        }

        // 读取是否可以使用本机秒登功能
        webViewInterface[CanQuickLoginBean::class.java] = JsBridgeHandler<CanQuickLoginBean> { bean ->
            val canQuickLoginBean = bean as CanQuickLoginBean?
            launchOnDispatcher(Dispatchers.Main) { canQuickLogin(canQuickLoginBean) }
        }

        // 设置状态栏文本颜色
        webViewInterface[SetStatusBarTextColorBean::class.java] = JsBridgeHandler<SetStatusBarTextColorBean> { bean ->
            val setStatusBarTextColorBean = bean as SetStatusBarTextColorBean?
            launchOnDispatcher(
                Dispatchers.Main, { setStatusBarTextColor(setStatusBarTextColorBean) }
            )
        }

        // 读取剪贴板
        webViewInterface[ReadClipboardTextBean::class.java] = JsBridgeHandler<ReadClipboardTextBean> { bean ->
            val readClipboardTextBean = bean as ReadClipboardTextBean?
            launchOnDispatcher(
                Dispatchers.Main, { readClipboardText(readClipboardTextBean) }
            )
        }
    }

    /**
     * Runs the block through the activity's own launch on the given dispatcher. The last four
     * handlers also use it to run on Main and pass their bean, which may be null, straight on
     * without a null check here.
     */
    private fun launchOnDispatcher(d: CoroutineDispatcher, function: suspend CoroutineScope.() -> Unit) {
        context.launch(d) {
            function()
        }
    }
}
