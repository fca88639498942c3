package com.vallenix.android.zebraenglish.webapp

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.webkit.URLUtil
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.collection.ArrayMap
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.ytkresourcecache.downloader.DownloadTask
import com.vallenix.android.zebraenglish.ui.navibar.BackAndTwoButtonBar
import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment
import com.vallenix.android.zebraenglish.webapp.viewmodel.CapsuleMallWebAppViewModel
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.downloader.core.MultiDownloadTask
import com.zebra.android.ui.ZToast
import com.zebra.biz.launch.AppsFlyerService
import com.zebra.lib.log.tags.CommonBizTag
import com.zebra.lib.log.tags.childtags.ChildTag
import com.zebra.service.account.AccountServiceApi
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.ActivityLoadingHelper
import unnamed.AppContextProvider
import unnamed.EasyRequestExecutor
import unnamed.LogFactory
import unnamed.Logger
import unnamed.MathResourceCacheStorage
import unnamed.PhoneCallUtil
import unnamed.PhoneUtils
import unnamed.RecordFileHelper2
import unnamed.UserInfo
import unnamed.ViewUtilsKt2
import unnamed.WavRecordFileHelper
import unnamed.WebAppHost
import unnamed.WebBridge

@Keep
class WebAppApi(internal val webAppFragment: WebAppFragment) : WebBridge {

    internal val TAG = "WebAppApi"

    // 保存资源类型
    internal val SAVE_TYPE_FILEID = 1
    /**
     * These ids are compared with numbers sent by the page, so keep the values stable.
     */
    internal val SAVE_TYPE_REMOTE_URL = 2
    internal val SAVE_TYPE_BASE64 = 3

    // 支持的语音类型
    private val AUDIO_TYPE_FILEID = 1
    private val AUDIO_TYPE_REMOTE_URL = 2

    // 支持的图片类型
    private val IMAGE_TYPE_FILEID = 1
    private val IMAGE_TYPE_REMOTE_URL = 2

    private val PAYMENT_ERROR_OTHER = "other"
    internal val PAYMENT_ERROR_PAY_FAILED = "pay_failed"
    internal val PAYMENT_ERROR_PAY_CANCELED = "pay_canceled"
    internal val PAYMENT_ERROR_NO_WECHAT = "no_wechat"
    internal val PAYMENT_ERROR_LOW_WECHAT = "low_wechat"
    /**
     * This code is reported when the calling page is not the top of the web app stack.
     */
    private val ERROR_CODE_NOT_STACK_TOP = 1

    private var businessTag: Int = 0

    // 录音文件路径信息
    internal var audioFile: File? = null

    internal var recordDuration: Long = 0

    internal val webApiHandler: WebAppHost = webAppFragment

    internal fun getLogger(): Logger.Tree {
        val commonLogger = LogFactory.tagLogger(CommonBizTag.ZWebAppInternal, "commonTag", "tag(commonTag.tag)")
        val childTag = ChildTag.ZWebApp_YTKJsBridge.tag
        return Logger.Tagged(childTag, commonLogger)
    }

    internal fun log(msg: String) {
        getLogger().log("$TAG $msg")
    }

    internal fun logError(msg: String, throwable: Throwable? = null) {
        getLogger().e(throwable, "$TAG $msg")
    }

    internal val recordFileHelper: RecordFileHelper2 by lazy {
        RecordFileHelper2()
    }

    internal val wavRecordFileHelper: WavRecordFileHelper by lazy {
        WavRecordFileHelper()
    }

    /**
     * This is a plain map with no locking, so touch it from one thread only.
     */
    private val mediaPlayerMap = mutableMapOf<String, MediaPlayer>()

    private val downloadTaskMap: MutableMap<DownloadTask, List<String>> = mutableMapOf()

    private val pendingActionList: MutableList<() -> Unit> = mutableListOf()

    private val appsFlyerService: AppsFlyerService by lazy {
        AppsFlyerService()
    }

    /**
     * 记录当前录音对象的fileId
     */
    internal val audioIdMap = ArrayMap<String, String>()

    /**
     * 记录英语原音资源播放的语音对象的fileId
     */
    private val ylAudioIdMap = ArrayMap<String, String>()

    /**
     * 当前支付渠道
     */
    internal var payChannel: Int = -1

    /**
     * 当前支付的回调
     */
    internal var payOnReturn: ((JSONObject) -> Unit)? = null

    /**
     * 标志位，是否已释放，防止重复释放
     */
    private var audioReleased: Boolean = false

    /**
     * 支付失败code
     */
    internal val paymentErrorCode = hashMapOf(
            PAYMENT_ERROR_OTHER to 1300,
            PAYMENT_ERROR_PAY_FAILED to 1301,
            PAYMENT_ERROR_PAY_CANCELED to 1302,
            PAYMENT_ERROR_NO_WECHAT to 1303,
            PAYMENT_ERROR_LOW_WECHAT to 1304)

    /**
     * The lazy always yields false.
     */
    internal val useNewWechatShare: Boolean by lazy {
        false
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this runs before
     * every property declared below it, such as the download maps and the view model delegate. The
     * observer registration must not read those here, or it will find them still null.
     */
    init {
        registerLifecycleObserver()
    }

    internal fun getWebView(): WebView {
        return webApiHandler.webView()
    }

    internal fun getUserInfoForLogin(): JSONObject {
        val userInfo = JSONObject()
        userInfo.put("userId", AccountServiceApi.userLogic.userId)
        userInfo.put("trial", AccountServiceApi.userLogic.isTrial)
        userInfo.put("name", AccountServiceApi.userLogic.name)
        // Gender is always sent as 0, whatever the account holds.
        userInfo.put("gender", 0)
        userInfo.put("phone", PhoneUtils.formatPhone(AccountServiceApi.userLogic.fullPhone))
        // "countryRegion" is left out entirely when the helper returns no JSON.
        AccountServiceApi.countryRegionHelper.toJson()?.let {
            userInfo.put("countryRegion", it)
        }
        // With org.json, putting a null value removes the key, so a missing avatar leaves no
        // "avatarUrl" field at all.
        userInfo.put("avatarUrl", AccountServiceApi.userLogic.profile?.avatarUrl)
        return userInfo
    }

    // 先展示加载，延迟 1 秒后跳转 WhatsApp 发送消息
    private fun innerOpenWhatsApp(isBusiness: Boolean, phone: String, message: String, onReturn: (JSONObject) -> Unit) {
        // The loading view goes up before the 1000 ms delay and comes down after the start
        // attempt, whether it succeeded or failed.
        getActivity()?.let { ActivityLoadingHelper.showLoading(it) }
        ViewUtilsKt2.postDelayed(getWebView(), 1000L) {
            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse("whatsapp://send?phone=$phone&text=$message")
                // setPackage pins the intent to exactly one app, so the business variant never
                // falls back to the regular app, or the other way round.
                setPackage(if (isBusiness) PACKAGE_NAME_WHATSAPP_BUSINESS else PACKAGE_NAME_WHATSAPP)
            }
            runCatching {
                getActivity()?.startActivity(intent)
            }.onSuccess {
                onReturn.invoke(jsonObjectOf())
            }.onFailure { e ->
                if (e is ActivityNotFoundException) {
                    ZToast.show("Whatsapp not installed")
                    AppContextProvider.returnError(onReturn, IllegalStateException("Whatsapp not installed or version too old."))
                } else {
                    AppContextProvider.returnError(onReturn, IllegalStateException("unknown error"))
                }
            }
            getActivity()?.let { ActivityLoadingHelper.dismissLoading(it) }
        }
    }

    /**
     * A null URL fails both checks and gives false.
     */
    private fun isHttpUrl(url: String?) = URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)

    /**
     * Names with no share check, including null, give 0 here. The install check below gives -1 for
     * them instead.
     */
    private fun isSupportShared(appName: String?): Int {
        return when (appName) {
            APP_NAME_FACEBOOK -> {
                toShareSupportInt(isFacebookInstalled())
            }
            APP_NAME_MESSENGER -> {
                toShareSupportInt(isPackageInstalled(PACKAGE_NAME_MESSENGER))
            }
            APP_NAME_TWITTER -> {
                toShareSupportInt(isPackageInstalled(PACKAGE_NAME_TWITTER))
            }
            APP_NAME_TELEGRAM -> {
                toShareSupportInt(isPackageInstalled(PACKAGE_NAME_TELEGRAM))
            }
            APP_NAME_LINE -> {
                toShareSupportInt(isPackageInstalled(PACKAGE_NAME_LINE))
            }
            APP_NAME_SHARECHAT -> {
                toShareSupportInt(isPackageInstalled(PACKAGE_NAME_SHARECHAT))
            }
            APP_NAME_WHATSAPP -> {
                toShareSupportInt(isWhatsAppInstalled())
            }
            APP_NAME_INSTAGRAM -> {
                toShareSupportInt(isInstagramInstalled())
            }
            APP_NAME_TRUECALLER -> {
                toShareSupportInt(isPackageInstalled(PACKAGE_NAME_TRUECALLER))
            }
            else -> {
                0
            }
        }
    }

    /**
     * Null or unknown names give TYPE_APP_CHECK_UNSUPPORT (-1), so the page can tell "not
     * installed" apart from "cannot check".
     */
    private fun isAppInstalled(appName: String?): Int {
        return when (appName) {
            APP_NAME_FACEBOOK -> toAppInstallInt(isFacebookInstalled())
            APP_NAME_MESSENGER -> toAppInstallInt(isPackageInstalled(PACKAGE_NAME_MESSENGER))
            APP_NAME_TWITTER -> toAppInstallInt(isPackageInstalled(PACKAGE_NAME_TWITTER))
            APP_NAME_TELEGRAM -> toAppInstallInt(isPackageInstalled(PACKAGE_NAME_TELEGRAM))
            APP_NAME_LINE -> toAppInstallInt(isPackageInstalled(PACKAGE_NAME_LINE))
            APP_NAME_SHARECHAT -> toAppInstallInt(isPackageInstalled(PACKAGE_NAME_SHARECHAT))
            APP_NAME_WHATSAPP -> toAppInstallInt(isWhatsAppInstalled())
            APP_NAME_WHATSAPP_BUSINESS -> toAppInstallInt(isPackageInstalled(PACKAGE_NAME_WHATSAPP_BUSINESS))
            APP_NAME_KAKAO -> toAppInstallInt(isPackageInstalled(PACKAGE_NAME_KAKAO))
            APP_NAME_TRUECALLER -> toAppInstallInt(isPackageInstalled(PACKAGE_NAME_TRUECALLER))
            APP_NAME_INSTAGRAM -> toAppInstallInt(isInstagramInstalled())
            APP_NAME_ZEBRA -> toAppInstallInt(isPackageInstalled(PACKAGE_NAME_ZEBRA))
            APP_NAME_ZEBRA_HD -> toAppInstallInt(isPackageInstalled(PACKAGE_NAME_ZEBRA_HD))
            else -> {
                TYPE_APP_CHECK_UNSUPPORT
            }
        }
    }

    /**
     * Only these three names map to a package. Every other name yields an empty string.
     */
    private fun getAppPackage(appName: String) = when (appName) {
        APP_NAME_TRUECALLER -> {
            "com.truecaller"
        }
        APP_NAME_TELEGRAM -> {
            "org.telegram.messenger"
        }
        APP_NAME_SHARECHAT -> {
            "in.mohalla.sharechat"
        }
        else -> {
            ""
        }
    }

    private fun getTitleBar(): BackAndTwoButtonBar {
        // This throws ClassCastException if the host supplies any other title bar type.
        return webApiHandler.titleBar() as BackAndTwoButtonBar
    }

    private fun newKey(fileName: String): String {
        // The extension is everything after the first dot, so "a.b.mp3" gives "b.mp3". With no
        // dot, indexOf gives -1 and the whole name becomes the extension. For user 42 at time 1700
        // with file "rec.wav" the key reads "42/<keyTag>-1700.wav".
        val extension = fileName.substring(fileName.indexOf(".") + 1)
        return "${AccountServiceApi.userLogic.userId}/${UserInfo.keyTag}-${System.currentTimeMillis()}.$extension"
    }

    /**
     * ConcurrentHashMap can be updated from any thread without a lock, but it rejects null keys
     * and values.
     */
    private val callIdToDownloaderWrapper = ConcurrentHashMap<String, EasyRequestExecutor>()
    private val callIdToDownloadProgress = ConcurrentHashMap<String, Float>()

    private val callIdToDownloaderWrapper2 = ConcurrentHashMap<String, MultiDownloadTask>()
    internal val callIdToDownloadProgress2 = ConcurrentHashMap<String, Float>()

    private fun callPhone(context: Context, phone: String) {
        log("callPhone enter")
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        PhoneCallUtil.dialPhone(phone) {
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        }
    }

    internal fun getActivity(): YtkActivity? {
        return webAppFragment.activity as? YtkActivity
    }

    /**
     * When there is no activity the block is only logged and never runs. When it does run, it is
     * cancelled along with the activity's lifecycle.
     */
    internal fun launch(usedDispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> Unit) {
        if (getActivity() == null) {
            log("launch but activity is null")
        }
        getActivity()?.lifecycleScope?.launch(usedDispatcher) {
            block()
        }
    }

    /**
     * The order here is 2, 1, 0, so index 0 maps to type 2.
     */
    internal val WXMiniProgramTypeList = listOf(2, 1, 0)

    private fun getCacheStorage(): MathResourceCacheStorage {
        return webApiHandler.cacheStorage
    }

    private fun getWebAppStack() = webApiHandler.webAppStack

    /**
     * The delegate is picked once, while the object is built: with an activity it is shared
     * through that activity's ViewModel store, without one it falls back to a plain instance that
     * nothing else sees.
     */
    private val capsuleMallWebAppViewModel: CapsuleMallWebAppViewModel by (
            getActivity()?.viewModels<CapsuleMallWebAppViewModel>()
                    ?: lazy { CapsuleMallWebAppViewModel() })

    companion object {
        private const val MB = 1024F

        private const val PACKAGE_NAME_ZEBRA = "com.vallenix.android.zenglish"
        private const val PACKAGE_NAME_ZEBRA_HD = "com.vallenix.android.zenglish.hd"

        private const val PACKAGE_NAME_WHATSAPP = "com.whatsapp"
        private const val PACKAGE_NAME_WHATSAPP_BUSINESS = "com.whatsapp.w4b"
        private const val PACKAGE_NAME_FACEBOOK = "com.facebook.katana"
        private const val PACKAGE_NAME_INSTAGRAM = "com.instagram.android"
        private const val PACKAGE_NAME_DOUYIN = "com.ss.android.ugc.aweme"
        private const val PACKAGE_NAME_MESSENGER = "com.facebook.orca"
        private const val PACKAGE_NAME_TWITTER = "com.twitter.android"
        private const val PACKAGE_NAME_TELEGRAM = "org.telegram.messenger"
        private const val PACKAGE_NAME_LINE = "jp.naver.line.android"
        private const val PACKAGE_NAME_KAKAO = "com.kakao.talk"
        private const val PACKAGE_NAME_TRUECALLER = "com.truecaller"
        private const val PACKAGE_NAME_SHARECHAT = "in.mohalla.sharechat"
        private const val PACKAGE_NAME_TM = "net.one97.paytm"

        const val APP_NAME_WHATSAPP = "WhatsApp"
        const val APP_NAME_WHATSAPP_BUSINESS = "WhatsappBusiness"
        const val APP_NAME_FACEBOOK = "Facebook"
        const val APP_NAME_INSTAGRAM = "Instagram"
        const val APP_NAME_MESSENGER = "Messenger"
        const val APP_NAME_TWITTER = "Twitter"
        const val APP_NAME_TELEGRAM = "Telegram"
        const val APP_NAME_LINE = "Line"
        const val APP_NAME_KAKAO = "Kakao"
        const val APP_NAME_TRUECALLER = "TrueCaller"
        const val APP_NAME_SHARECHAT = "ShareChat"
        const val APP_NAME_ZEBRA = "Zebra"
        const val APP_NAME_ZEBRA_HD = "ZebraHD"

        // check if app is installed, -1 means not supported
        const val TYPE_APP_NOT_INSTALLED = 0
        const val TYPE_APP_INSTALLED = 1
        const val TYPE_APP_CHECK_UNSUPPORT = -1

        private const val MEMORY = "memory"
        private const val DEVICE = "device"
        private const val MEMORY_MB = "memoryMB"
        private const val S_VERSION = "sVersion"
        private const val YFD_S = "yfd_s"

        private const val DEFAULT_POINT_RULE = 0

        // This is 10 * 1024 * 1024 = 10,485,760.
        private const val DEFAULT_MAX_BASE64_LEN = 10 * 1024 * 1024
        private const val NATIVE_URL_INVALID = 2

        private const val SWITCH_KEY_PAY_RESULT = "web.pay.resumeResult"
        private const val SWITCH_KEY_PLAYAUDIO_ASYNC = "web.playAudio.async"
        private const val SWITCH_KEY_BASE64_LEN = "web.api.base64.len"
    }

}
