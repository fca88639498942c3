/*
 * Bridges JavaScript in a web app page to native Android features for one WebAppFragment. Each
 * @JavascriptInterface method takes the page's arguments, often with a callback that answers with
 * a JSONObject or Unit, and turns them into dialogs, navigation, audio playback and recording,
 * payments, sharing, downloads, uploads, calendar and permission checks, or per-user key-value
 * storage. Work that touches views moves to the main thread through runOnUiThread or launch, and
 * both do nothing beyond a log line when the fragment has no YtkActivity. State lives between
 * calls in maps keyed by URL or callId, in the pending payment channel and callback, and in a
 * queue of actions waiting for the host to be shown. The lifecycle observer registered at
 * construction settles a pending WeChat app payment on resume and stops V2 recording on destroy;
 * release() stops every audio player and cancelDownloadTask() stops every download.
 */
package com.vallenix.android.zebraenglish.webapp

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Base64
import android.util.Base64OutputStream
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.CheckedTextView
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mmkv.MMKV
import com.vallenix.android.ytkjsbridge.fireEvent
import com.vallenix.android.ytkresourcecache.downloader.DownloadTask
import com.vallenix.android.zebra.calendar.event.CalendarEventHelper
import com.vallenix.android.zebra.calendar.event.CalendarEventInfo
import com.vallenix.android.zebra.calendar.event.CalenderPermission
import com.vallenix.android.zebra.downloadcomponent.downloader.ZBEasyRequestBuilder
import com.vallenix.android.zebra.shareinterface.log.LoggerLevel
import com.vallenix.android.zebraenglish.account.data.JsProfile
import com.vallenix.android.zebraenglish.account.data.Profile
import com.vallenix.android.zebraenglish.data.CommonShareInfo
import com.vallenix.android.zebraenglish.data.CountryRegionData
import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.vallenix.android.zebraenglish.image.data.GalleryData
import com.vallenix.android.zebraenglish.image.data.GalleryItem
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.oral.data.DeviceDataHolder
import com.vallenix.android.zebraenglish.payment.data.Payment
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.ui.navibar.BackAndTwoButtonBar
import com.vallenix.android.zebraenglish.util.showToast
import com.vallenix.android.zebraenglish.web.data.ParamEmptyProfile
import com.vallenix.android.zebraenglish.web.data.Pay8Data
import com.vallenix.android.zebraenglish.web.data.Position
import com.vallenix.android.zebraenglish.web.subscribemsg.SubscribeMsgParams
import com.vallenix.android.zebraenglish.web.ui.CaptureWithQRCodeView
import com.vallenix.android.zebraenglish.webapp.data.PermissionList
import com.vallenix.android.zebraenglish.webapp.data.WebAppButtonInfo
import com.vallenix.android.zebraenglish.webapp.data.WebAppDownloadInfo
import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment
import com.vallenix.android.zebraenglish.webapp.util.AppStoreUtils
import com.vallenix.android.zebraenglish.webapp.viewmodel.CapsuleMallWebAppViewModel
import com.vallenix.android.zebraenglish.zdownload.ZDownloadWrapper
import com.vallenix.kiddoforappapi.KiddoService
import com.vallenix.zebraenglish.moment.common.data.TikTokMicroAppInfo
import com.vallenix.zebraenglish.moment.common.utils.MomentServiceApi
import com.zebra.android.billingCommon.model.PurchaseCancel
import com.zebra.android.billingCommon.model.PurchaseError
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.common.util.DeviceConstants
import com.zebra.android.common.util.PermissionRequestHelper
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.RxPermissionHandler
import com.zebra.android.common.util.VendorUtils
import com.zebra.android.common.utils.AppStoreUtil
import com.zebra.android.downloader.core.MultiDownloadTask
import com.zebra.android.lib.zebraUi.ZebraUiConfigManager
import com.zebra.android.service.webApp.WebAppConfigManager
import com.zebra.android.ui.ZToast
import com.zebra.android.zebraBilling.api.model.RestoreError
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.biz.home.support.HomeSupportServiceApi
import com.zebra.biz.launch.AppsFlyerService
import com.zebra.curry.resources.LangUtils
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.CommonBizTag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.lib.log.tags.childtags.ChildTag
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.config.ConfigServiceApi
import com.zebra.service.download.DownloaderServiceApi
import com.zebra.service.media.ZebraMediaServiceApi
import com.zebra.service.predownload.PreDownloadServiceApi
import com.zebra.service.projection.ProjectionServiceApi
import com.zebra.service.recognize.RecognizeServiceApi
import com.zebra.service.share.ShareServiceApi
import com.zebra.service.uploader.IOSSHelper
import com.zebra.service.uploader.UploaderServiceApi
import com.zebra.service.web.WebServiceApi
import com.zebra.service.webapp.WebAppServiceApi
import com.zensazo.android.common.json.IJsonable
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okio.buffer
import okio.sink
import okio.source
import org.json.JSONArray
import org.json.JSONObject
import com.vallenix.android.zebraenglish.webapp.bindLine as bindLineTask
import com.vallenix.android.zebraenglish.webapp.request as requestTask
import com.vallenix.android.zebraenglish.webapp.webAddMomentLocalStorage as webAddMomentLocalStorageAction
import com.vallenix.android.zebraenglish.webapp.webDeleteAllMomentLocalStorage as webDeleteAllMomentLocalStorageAction
import unnamed.LoadingHelper
import unnamed.runShare
import com.vallenix.android.zebraenglish.util.PermissionUtil
import com.zebra.android.billingCommon.model.SubscribeType
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import com.vallenix.android.zebraenglish.util.RxTipPermissions
import unnamed.ApiHostConfig
import unnamed.AppContextProvider
import unnamed.AppResourceIds
import unnamed.ClipboardUtil
import unnamed.CollectionUtils3
import unnamed.ConfigBootstrap
import unnamed.DeviceUtils
import unnamed.EasyRequestExecutor
import unnamed.FileUriUtil
import unnamed.FrogEventUtil
import unnamed.GsonUtils
import unnamed.JsCallbackUtils
import unnamed.JsonDecoder
import unnamed.JsonUtils
import unnamed.KiddoServices
import unnamed.LessonStore
import unnamed.LogFactory
import unnamed.Logger
import unnamed.Logger3
import unnamed.Logger4
import unnamed.LoggerHolder
import unnamed.MathResourceCacheStorage
import unnamed.MessageStateHolder2
import unnamed.MissionUtilsImpl
import unnamed.NetworkTools
import unnamed.DeviceAdapterHolder
import unnamed.OpenFromParams
import unnamed.PermissionDialogFragment
import unnamed.PhoneCallUtil
import unnamed.PhoneUtils
import unnamed.RecordFileHelper2
import unnamed.RouterUtils
import unnamed.ServerTime
import unnamed.SessionStore
import unnamed.ShareFragmentCallback
import unnamed.ShareGroupItem
import unnamed.ShareItemClickListener
import unnamed.ResourceCacheCleaner
import unnamed.StatusBarUtil
import unnamed.StringBuilderFactory
import unnamed.StringResources
import unnamed.StringResources15
import unnamed.TimeZoneHelper
import unnamed.TitleBar2
import com.vallenix.zebra.live.util.ToastHelper
import unnamed.RsaEncryptor
import unnamed.UserInfo
import unnamed.VersionUtils
import unnamed.ViewClickBinder
import unnamed.ViewUtils
import unnamed.ViewUtils2
import unnamed.ViewUtilsKt2
import unnamed.AudioFileRecorder
import unnamed.WeChatUtils
import unnamed.WebApiPermissionMapper
import unnamed.WebAppDBHelper
import unnamed.WebAppHost
import unnamed.WebBridge
import unnamed.WebViewCaptureUtils
import unnamed.WebCookieUtils
import unnamed.ZebraBillingHolder
import unnamed.ZebraMaskProvider
import unnamed.PaytmIntentUtils
import unnamed.dpToPx
import unnamed.postDelayedToMain
import com.vallenix.android.zebraenglish.util.ui.setMarginStart2

/**
 * Keep stops code shrinking from removing or renaming the class, whose public methods the page
 * calls by name. The constructor takes the fragment that both holds the WebView and acts as the
 * WebAppHost, so every host query below goes back to that one object.
 */
@Keep
class WebAppApi(internal val webAppFragment: WebAppFragment) : WebBridge {

    /**
     * Prefix that log() and logError() put before every message, so bridge lines can be picked out
     * of the shared tag's output.
     */
    internal val TAG = "WebAppApi"

    // 保存资源类型
    internal val SAVE_TYPE_FILEID = 1
    internal val SAVE_TYPE_REMOTE_URL = 2
    internal val SAVE_TYPE_BASE64 = 3

    // 支持的语音类型
    private val AUDIO_TYPE_FILEID = 1
    /**
     * playAudioNew and playAudioOld only test for AUDIO_TYPE_FILEID. This value, like any other
     * number, takes the branch that hands the URL to the player as a URI.
     */
    private val AUDIO_TYPE_REMOTE_URL = 2

    // 支持的图片类型
    private val IMAGE_TYPE_FILEID = 1
    /**
     * previewImage only tests for IMAGE_TYPE_FILEID. This value, like any unknown type, is treated
     * as a plain image URL and stored in baseUrl.
     */
    private val IMAGE_TYPE_REMOTE_URL = 2

    /**
     * Key for the fallback code 1300 in paymentErrorCode; the four internal keys after it map to
     * 1301 through 1304 in declaration order.
     */
    private val PAYMENT_ERROR_OTHER = "other"
    internal val PAYMENT_ERROR_PAY_FAILED = "pay_failed"
    internal val PAYMENT_ERROR_PAY_CANCELED = "pay_canceled"
    internal val PAYMENT_ERROR_NO_WECHAT = "no_wechat"
    internal val PAYMENT_ERROR_LOW_WECHAT = "low_wechat"
    /**
     * Returned by gotoNativeUrl, navigateTo, navigateBack, redirectTo and redirectToOld when this
     * page is not on top of the web app stack. Those methods return 0 when the request is
     * accepted, and gotoNativeUrl may also return NATIVE_URL_INVALID.
     */
    private val ERROR_CODE_NOT_STACK_TOP = 1

    /**
     * Set only by setBizTag from the page and read back through getBusinessTag; it stays 0 until
     * the page sets it.
     */
    private var businessTag: Int = 0

    // 录音文件路径信息
    internal var audioFile: File? = null

    /**
     * Length recorded so far across pause and resume. pauseRecord hands this instance to
     * RecordDurationCallback, which, per the comment there, adds each paused segment's length
     * here.
     */
    internal var recordDuration: Long = 0

    /**
     * The same fragment seen through its WebAppHost interface. The WebView, title bar, stack,
     * cache storage, image helper and session data are all read through it on each access rather
     * than stored here.
     */
    internal val webApiHandler: WebAppHost = webAppFragment

    /**
     * A custom getter, so each access builds a new Tagged tree with the bridge child tag nested
     * under the common web-app tag; nothing is cached between calls.
     */
    internal val logger: Logger.Tree get() {
        val commonLogger = Logger.tag(CommonBizTag.ZWebAppInternal.tag)
        val childTag = ChildTag.ZWebApp_YTKJsBridge.tag
        return Logger.Tagged(childTag, commonLogger)
    }

    /**
     * All bridge logging goes through here so each line carries TAG.
     */
    internal fun log(msg: String) {
        logger.log("$TAG $msg")
    }

    /**
     * Same prefix as log, but written at error level with the optional throwable attached.
     */
    internal fun logError(msg: String, throwable: Throwable? = null) {
        logger.e(throwable, "$TAG $msg")
    }

    /**
     * Created by RecordFileHelperFactory on first use. It drives pauseRecord, resumeRecord and
     * stopRecord, while the V2 recording calls use wavRecordFileHelper instead.
     */
    internal val recordFileHelper: RecordFileHelper2 by lazy(RecordFileHelperFactory)

    /**
     * Recorder for the V2 calls. The onDestroy observer reads isRecording, which creates this lazy
     * value even if the page never recorded.
     */
    internal val wavRecordFileHelper: AudioFileRecorder by lazy(WavRecordFileHelperProvider)

    /**
     * One MediaPlayer per URL for playAudio, pauseAudio and resumeAudio. A replay of the same URL
     * resets and reuses the stored player instead of creating another, and release() releases and
     * drops them all.
     */
    private val mediaPlayerMap = mutableMapOf<String, MediaPlayer>()

    /**
     * Each DownloadTask started by downloadResourceUrls, with the URLs it fetches. It is read to
     * skip URLs a running task already covers, and cancelDownloadTask walks it to cancel every
     * task.
     */
    private val downloadTaskMap: MutableMap<DownloadTask, List<String>> = mutableMapOf()

    /**
     * Blocks queued by runWhenShowing while the host is not showing; runPendingActions runs them
     * in queue order and then empties the list.
     */
    private val pendingActionList: MutableList<() -> Unit> = mutableListOf()

    private val appsFlyerService: AppsFlyerService? by lazy(AppsFlyerServiceProvider)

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
     * The lazy block always yields false, so doShare and shareMiniProgram always take the
     * ShareServiceApi WeChat check and the old-share toast text.
     */
    internal val useNewWechatShare: Boolean by lazy {
        false
    }

    /**
     * Runs during construction, so the observer is attached to the fragment's lifecycle as soon as
     * the bridge exists.
     */
    init {
        registerLifecycleObserver()
    }

    /**
     * Asked from the host on every access, so callers always get the host's current WebView.
     */
    internal val webView: WebView get() {
        return webApiHandler.webView()
    }

    /**
     * Builds the object sent to the page after login. gender is always 0, the phone goes through
     * PhoneUtils.normalize, and countryRegion is added only when the user has one, by writing it
     * to JSON and parsing it back. org.json's put with a null value removes the key, so avatarUrl
     * is absent when there is no profile or no avatar.
     */
    internal fun getUserInfoForLogin(): JSONObject {
        val userInfo = JSONObject()
        userInfo.put("userId", AccountServiceApi.userLogic.userId)
        userInfo.put("trial", AccountServiceApi.userLogic.profile?.isTrial ?: false)
        userInfo.put("name", AccountServiceApi.userLogic.name)
        userInfo.put("gender", 0)
        userInfo.put("phone", PhoneUtils.normalize(AccountServiceApi.userLogic.fullPhone))
        AccountServiceApi.userLogic.user?.countryRegion?.let { JSONObject(it.writeJson()) }?.let {
            userInfo.put("countryRegion", it)
        }
        userInfo.put("avatarUrl", AccountServiceApi.userLogic.profile?.avatarUrl)
        return userInfo
    }

    // 先展示加载，延迟 1 秒后跳转 WhatsApp 发送消息
    private fun innerOpenWhatsApp(isBusiness: Boolean, phone: String?, message: String?, onReturn: (JSONObject) -> Unit) {
        // The loading indicator is shown first and dismissed after the launch attempt, whatever
        // its outcome, so the one-second wait has visible feedback.
        activity?.let { LoadingHelper.show(it) }
        // Posted through the WebView, so the block runs on the main thread about one second later.
        ViewUtilsKt2.postDelayed(webView, 1000L) {
            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse("whatsapp://send?phone=$phone&text=$message")
                // Limiting the intent to one package makes startActivity throw
                // ActivityNotFoundException when that app is missing. The failure branch turns
                // that into a toast and an error callback.
                setPackage(if (isBusiness) PACKAGE_NAME_WHATSAPP_BUSINESS else PACKAGE_NAME_WHATSAPP)
            }
            runCatching {
                activity?.startActivity(intent)
            }.onSuccess {
                onReturn.invoke(jsonObjectOf())
            }.onFailure { e ->
                if (e is ActivityNotFoundException) {
                    ZToast.showToast("Whatsapp not installed")
                    JsCallbackUtils.invokeError(onReturn, IllegalStateException("Whatsapp not installed or version too old."))
                } else {
                    JsCallbackUtils.invokeError(onReturn, IllegalStateException("unknown error"))
                }
            }
            activity?.let { LoadingHelper.dismiss(it) }
        }
    }

    /**
     * True for http and https URLs. It decides whether audio is looked up in cacheStorage or
     * through the file interceptor.
     */
    private fun isHttpUrl(url: String?) = URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)

    /**
     * Answers 1 or 0 for the channels listed. Other names, including WhatsappBusiness, Kakao and
     * the two Zebra names, give 0 rather than the -1 that isAppInstalled uses.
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
     * Answers TYPE_APP_INSTALLED, TYPE_APP_NOT_INSTALLED or TYPE_APP_CHECK_UNSUPPORT. Names must
     * match the constants exactly, so "Kakao" is checked against com.kakao.talk while "kakao"
     * gives -1.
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
     * Only these three names map to a package. Every other name yields null.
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
            // A null package reaches Intent.setPackage in shareTextToApp, which leaves the send
            // intent open to any app that handles it.
            null
        }
    }

    /**
     * Cast on every access; a host whose titleBar() returns any other type makes each title-bar
     * call throw ClassCastException.
     */
    private val titleBar: BackAndTwoButtonBar get() {
        return webApiHandler.titleBar() as BackAndTwoButtonBar
    }

    /**
     * Builds the upload key userId/deviceId-millis.extension, where the extension is everything
     * after the first dot. For "clip.final.m4a" it is "final.m4a". A name with no dot gives
     * indexOf -1 and substring(0), so the whole name becomes the extension.
     */
    private fun newKey(fileName: String): String {
        val extension = fileName.substring(fileName.indexOf(".") + 1)
        return "${AccountServiceApi.userLogic.userId}/${UserInfo.deviceId}-${System.currentTimeMillis()}.$extension"
    }

    /**
     * Per-callId downloader and progress for the path used when the zDownload switch is off.
     * Download callbacks write progress while getDownloadProgress reads it, and cancelDownloadTask
     * clears both maps.
     */
    private val callIdToDownloaderWrapper = ConcurrentHashMap<String, EasyRequestExecutor>()
    private val callIdToDownloadProgress = ConcurrentHashMap<String, Float>()

    /**
     * Per-callId task for the zDownload path. startDownloadWebAppResource reuses an existing task
     * for the same callId, and stopDownload stops it without removing it.
     */
    private val callIdToMultiDownloadTask = ConcurrentHashMap<String, MultiDownloadTask>()
    internal val callIdToMultiDownloadProgress = ConcurrentHashMap<String, Float>()

    /**
     * Hands a dial action to PhoneCallUtil. ACTION_DIAL only opens the dialer with the number
     * filled in; it does not place the call.
     */
    private fun callPhone(context: Context, phone: String) {
        log("callPhone enter")
        PhoneCallUtil.dialPhone(phone) {
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        }
    }

    /**
     * Null when the fragment is detached or its activity is not a YtkActivity. Many bridge calls
     * then do nothing and send no callback.
     */
    internal val activity: YtkActivity? get() {
        return webAppFragment.activity as? YtkActivity
    }

    /**
     * Runs the block on the activity's lifecycleScope, so it is cancelled when the activity is
     * destroyed. With no activity the block is dropped after a log line, and any callback it would
     * have called is never called.
     */
    internal fun launch(usedDispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> Unit) {
        if (activity == null) {
            log("launch but activity is null")
        }
        activity?.lifecycleScope?.launch(usedDispatcher) {
            block()
        }
    }

    internal val WXMiniProgramTypeList = listOf(2, 1, 0)

    private val cacheStorage: MathResourceCacheStorage get() {
        return webApiHandler.cacheStorage
    }

    /**
     * Nullable; navigateTo, navigateBack, redirectTo and preloadPage reach it through ?., so they
     * do nothing when there is no stack.
     */
    private val webAppStack get() = webApiHandler.webAppStack

    /**
     * The delegate is chosen when WebAppApi is constructed. If the fragment already has a
     * YtkActivity, the view model is scoped to that activity; otherwise a plain lazy instance is
     * created that belongs to no ViewModelStore.
     */
    private val capsuleMallWebAppViewModel: CapsuleMallWebAppViewModel by (
            activity?.viewModels<CapsuleMallWebAppViewModel>()
                    ?: lazy { CapsuleMallWebAppViewModel() })

    companion object {
        private const val WEBAPP_FILE_BASE_TAG = "WebAppFileInterceptor"

        // Error-type labels for the thirdShare/error logs written by the Twitter, WhatsApp and
        // Instagram share calls.
        private const val TWITTER = "Twitter"
        private const val WHATS_APP = "WhatsApp"
        private const val INSTAGRAM = "Instagram"

        private const val MB = 1024F

        // Only isAppInstalled reads these two, for the names Zebra and ZebraHD.
        private const val PACKAGE_NAME_ZEBRA = "com.vallenix.android.zenglish"
        private const val PACKAGE_NAME_ZEBRA_HD = "com.vallenix.android.zenglish.hd"

        // Package names for the install checks. isFacebookInstalled, isInstagramInstalled,
        // isWhatsAppInstalled, isTmInstalled and isDouyinInstalled repeat some of them as string
        // literals, so changing a constant does not change those methods.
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

        // Names the page passes to isAppsInstalled and isShareChannelSupported. Matching is exact
        // and case-sensitive, and the WhatsApp and Twitter names have the same text as the private
        // labels above.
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

        // Key names for getDeviceInfo's fields; getDeviceInfo writes the same keys as string
        // literals.
        private const val MEMORY = "memory"
        private const val DEVICE = "device"
        private const val MEMORY_MB = "memoryMB"
        private const val S_VERSION = "sVersion"
        private const val YFD_S = "yfd_s"

        private const val DEFAULT_POINT_RULE = 0

        // 10 * 1024 * 1024 evaluates to 10,485,760.
        private const val DEFAULT_MAX_BASE64_LEN = 10 * 1024 * 1024
        private const val NATIVE_URL_INVALID = 2

        // Switch keys. The resume observer and playAudio pass the same text as literals, so
        // editing these constants alone does not change which switch they read.
        private const val SWITCH_KEY_PAY_RESULT = "web.pay.resumeResult"
        private const val SWITCH_KEY_PLAYAUDIO_ASYNC = "web.playAudio.async"
        private const val SWITCH_KEY_BASE64_LEN = "web.api.base64.len"
    }


    /**
     * Hands a payment result to the stored callback, then clears the callback and resets
     * payChannel to -1; a later call with nothing stored does nothing. The resume observer passes
     * null here when no result arrived within its delay.
     */
    internal fun onPayResult(integer: Int?) {
        payOnReturn?.invoke(jsonObjectOf("payCode" to integer))
        payOnReturn = null
        payChannel = -1
    }



    /**
     * Prepares the player on the IO dispatcher and posts start() to the UI thread once it is
     * prepared; onReturn fires on completion. Only exceptions thrown while setting the data source
     * or calling prepareAsync reach the catch block and the error callback.
     */
    private fun playAudioNew(type: Int, url: String, onReturn: (Unit) -> Unit) {
        launch(Dispatchers.IO) {
            try {
                // A replay of the same URL gets the stored player, and reset() returns it to the
                // idle state so a new data source can be set.
                val mediaPlayer = mediaPlayerMap.getOrPut(url) { MediaPlayer() }
                mediaPlayer.apply {
                    reset()
                    // A file id is turned into a local path through the file interceptor. Any
                    // other type hands the URL to the player with the activity as context, and
                    // without an activity no data source is set.
                    if (type == AUDIO_TYPE_FILEID) {
                        val file = WebAppServiceApi.webAppFileInterceptor.getInterceptedFile(url)
                        setDataSource(file?.absolutePath)
                    } else {
                        activity?.let { setDataSource(it, Uri.parse(url)) }
                    }
                    setOnPreparedListener {
                        runOnUiThread { mediaPlayer.start() }
                    }
                    setOnCompletionListener {
                        onReturn(Unit)
                    }
                    prepareAsync()
                }
            } catch (ex: Throwable) {
                logger.e(ex, "playAudioNew with exception")
                JsCallbackUtils.invokeError(onReturn, ex)
            }
        }
    }

    /**
     * Same sequence as playAudioNew, but preparation runs on the UI thread and start() is called
     * straight from the prepared listener. playAudio picks this path when the async switch is off.
     */
    private fun playAudioOld(type: Int, url: String, onReturn: (Unit) -> Unit) {
        runOnUiThread {
            try {
                val mediaPlayer = mediaPlayerMap.getOrPut(url) { MediaPlayer() }
                mediaPlayer.apply {
                    reset()
                    if (type == AUDIO_TYPE_FILEID) {
                        val file = WebAppServiceApi.webAppFileInterceptor.getInterceptedFile(url)
                        setDataSource(file?.absolutePath)
                    } else {
                        activity?.let { setDataSource(it, Uri.parse(url)) }
                    }
                    setOnPreparedListener {
                        start()
                    }
                    setOnCompletionListener {
                        onReturn(Unit)
                    }
                    prepareAsync()
                }
            } catch (ex: Throwable) {
                logger.e(ex, "playAudioOld with exception")
                JsCallbackUtils.invokeError(onReturn, ex)
            }
        }
    }

    /**
     * Resolves a playable path and starts playback through audioPlayerUtils. An http or https URL
     * plays its cached file when one exists and otherwise streams the URL; any other string goes
     * through the file interceptor and falls back to itself. The returned id is stored under the
     * URL, so a second play of the same URL replaces the id that pause, resume and stop will use.
     */
    private fun playLocalAudio(
        url: String, isLoop: Boolean = false, onCompletion: ((String) -> Unit)? = null
    ) {
        if (audioReleased) {
            return
        }
        val path =
            if (isHttpUrl(url)) {
                val cachedFile = cacheStorage.getFile(url)
                if (cachedFile?.exists() == true) {
                    cachedFile.absolutePath
                } else {
                    url
                }
            } else {
                WebAppServiceApi.webAppFileInterceptor.getInterceptedFile(url)?.absolutePath ?: url
            }
        logger.i("playAudio, url:$url isLoop:$isLoop path:$path")
        // callbackKey is the URL. The end handler removes the URL's entry before telling the page,
        // so a finished sound can no longer be paused or stopped by URL.
        audioIdMap[url] = ZebraMediaServiceApi.audioPlayerUtils.play(
            path = path,
            isLoop = isLoop,
            callbackKey = url,
            onEnd = { _, _ ->
                audioIdMap.remove(url)
                onCompletion?.invoke(url)
            }
        )
    }

    /**
     * Only onResume and onDestroy do work; the other overrides just call super.
     */
    private fun registerLifecycleObserver() {
        webAppFragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                logger.i("$TAG onResume")
                // The switch defaults to true. When it is on and a WeChat app payment is pending,
                // a resume waits one second and then answers with a null payCode if no real result
                // has arrived by then. onPayResult clears payOnReturn, which is how the delayed
                // check knows a result came first.
                val payResolveDelay=
                    ConfigServiceApi.switchManager.isEnabled("web.pay.resumeResult", true)
                logger.i("$TAG payResult delay, enable:$payResolveDelay")
                // payChannel is checked at resume time; the delayed block only looks at
                // payOnReturn.
                if (payResolveDelay && payChannel == Payment.PAYCHANNEL_WEIXIN_APP) {
                    postDelayedToMain(1000) {
                        if (payOnReturn != null) {
                            onPayResult(null)
                        }
                    }
                }
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Stops a V2 recording that is still running when the fragment is destroyed,
                // before super is called; the stop callback only logs.
                if (wavRecordFileHelper.isRecording){
                    wavRecordFileHelper.stopRecording {
                        logger.i("$TAG onDestroy, recording cleared")
                    }
                }
                super.onDestroy(owner)
            }
        })
    }

    /**
     * Asks for calendar read and write through RxTipPermissions and calls one of the callbacks
     * once both answers are in. requestEach emits one result per permission, so the counter must
     * reach 2 before a decision. Example: read granted, write denied. The first emission returns
     * early; the second sets isForbidden to 1 and calls failedCallback. Without an activity
     * neither callback is called.
     */
    private fun requestCalendarPermissions(
        successCallback: (suspend () -> Unit)?,
        failedCallback: (() -> Unit)?
    ) {
        launch(Dispatchers.Main.immediate) {
            val activity = activity ?: return@launch
            log("calendarEvent request permissions")
            // Ref holders give the subscribe lambda mutable counters that persist from one
            // emission to the next.
            val isForbidden = Ref.IntRef()
            val isPermissionRequested = Ref.IntRef()
            activity.safeRxPermission {
                val rxPermissions = RxTipPermissions(activity)
                val calendarPermissions =
                    arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                rxPermissions.requestEach(*calendarPermissions).subscribe { permission ->
                    isPermissionRequested.element++
                    if (!permission.granted) {
                        isForbidden.element = 1
                    }
                    // Decide only once every requested permission has answered
                    if (isPermissionRequested.element < calendarPermissions.size) {
                        return@subscribe
                    }
                    if (isForbidden.element == 0) {
                        // successCallback is suspend, so it needs a new coroutine on the main
                        // thread; failedCallback is a plain function and is called directly.
                        launch(Dispatchers.Main.immediate) { successCallback?.invoke() }
                    } else {
                        log("calendarEvent permissions denied")
                        failedCallback?.invoke()
                    }
                }
            }
        }
    }

    /**
     * Posts the block through the activity. With no activity the block is dropped, so callers
     * built on this can end without answering the page.
     */
    private fun runOnUiThread(block: () -> Unit) {
        activity?.runOnUiThread { block() }
    }

    /**
     * Runs the block now if the host is showing; otherwise it waits in the queue until
     * runPendingActions is called.
     */
    private fun runWhenShowing(block: () -> Unit) {
        if (webApiHandler.isShowing()) {
            block()
        } else {
            pendingActionList.add(block)
        }
    }

    /**
     * Fills one title-bar button from WebAppButtonInfo. A Base64 icon wins over a title, a button
     * with neither keeps what it showed before, and hidden decides visibility. A click answers the
     * page with the button's id.
     */
    private fun setRightSingleButton(
        rightButton: CheckedTextView, buttonInfo: WebAppButtonInfo, onReturn: ((Int?) -> Unit)
    ) {
        if (!buttonInfo.icon.isNullOrBlank()) {
            val padding = dpToPx(8)
            rightButton.setPadding(padding, padding, padding, padding)
            // The icon is Base64 image data. If it does not decode to an image, decodeByteArray
            // returns null and the width read below throws; setRightButtonGroup catches that and
            // reports it to the page.
            val decodedString = Base64.decode(buttonInfo.icon, Base64.DEFAULT)
            val icon = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            var width = dpToPx(26)
            var height = dpToPx(22)
            val oldWidth = icon.width
            val oldHeight = icon.height
            val matrix = Matrix()
            // Scales to exactly 26 x 22 dp with separate factors, so the aspect ratio is not kept.
            // At 2x density a 52 x 52 px icon targets 52 x 44 px and is scaled by 1.0 and about
            // 0.85.
            matrix.postScale(
                width.toFloat() / oldWidth.toFloat(), height.toFloat() / oldHeight.toFloat()
            )
            val newBitMap = Bitmap.createBitmap(
                icon, 0, 0, oldWidth, oldHeight, matrix, true
            )
            val iconDrawable = BitmapDrawable(rightButton.resources, newBitMap)
            rightButton.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null)
        } else if (!buttonInfo.title.isNullOrBlank()) {
            rightButton.text = buttonInfo.title
            // Text mode forces black text and clears any icon left by an earlier icon button.
            rightButton.setTextColor(Color.BLACK)
            rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        rightButton.visibility = if (buttonInfo.hidden) View.GONE else View.VISIBLE
        ViewClickBinder.bindClick(rightButton, onClick = { onReturn(buttonInfo.id) })
    }

    /**
     * Passes the request code in the bundle under permission.request.code for
     * PermissionDialogFragment to read.
     */
    internal fun showPermissionAlertDialog(activity: YtkActivity, permissionRequestCode: Int) {
        val bundle = Bundle()
        bundle.putInt("permission.request.code", permissionRequestCode)
        activity.contextDelegate.showDialog(PermissionDialogFragment::class.java, bundle)
    }


    //region misc
    @JavascriptInterface
    fun addCalendarEvent(eventJson: JSONObject, callback: (JSONObject) -> Unit) {
        // Parses the page's JSON into CalendarEventInfo and answers status failed on a parse error
        // or null result. Otherwise it asks for calendar permissions, answers failed if they are
        // denied, and lets suspendAddEvent answer success, alreadySet or failed.
        log("addCalendarEvent eventJson=$eventJson")
        val eventInfo: CalendarEventInfo? = try {
            JsonDecoder.fromJson3(eventJson.toString(), CalendarEventInfo::class.java)
        } catch (e: Throwable) {
            logError("addCalendarEvent onFailure", e)
            null
        }
        if (eventInfo == null) {
            logError("addCalendarEvent eventInfo null")
            callback(jsonObjectOf("status" to "failed"))
            return
        }
        requestCalendarPermissions(
            {
                suspendAddEvent(eventInfo, callback)
            },
            {
                log("addCalendarEvent ${eventInfo.title} permission denied")
                callback(jsonObjectOf("status" to "failed"))
            }
        )
    }

    /**
     * Answers alreadySet without writing when an event with the same start, end and title exists.
     * Otherwise it adds one, with a null title replaced by an empty string and empty strings for
     * the two text fields after it; the recurrence rule and reminder offset pass through
     * unchanged.
     */
    private suspend fun suspendAddEvent(
        eventInfo: CalendarEventInfo,
        callback: (JSONObject) -> Unit
    ) {
        // 存在，就不设置了，并返回已存在
        if (CalendarEventHelper.hasEvent(
                eventInfo.startTime,
                eventInfo.endTime,
                eventInfo.title
            )
        ) {
            callback(jsonObjectOf("status" to "alreadySet"))
            log("suspendAddEvent ${eventInfo.title} event alreadySet")
            return
        }

        // 不存在
        val title = eventInfo.title ?: ""
        // addEvent returns a Boolean that becomes success or failed.
        val result = CalendarEventHelper.addEvent(
            eventInfo.startTime,
            eventInfo.endTime,
            title,
            "",
            "",
            eventInfo.recurrenceRule,
            eventInfo.remindTimeBeforeStart,
        )
        log("suspendAddEvent ${eventInfo.title} event add success:$result")

        callback(
            // true 成功、false 是失败
            jsonObjectOf("status" to if (result) "success" else "failed")
        )
    }

    /**
     * Same parsing and permission flow as addCalendarEvent, but suspendGetEvent only checks for
     * the event and never writes to the calendar.
     */
    @JavascriptInterface
    fun getCalendarEvent(eventJson: JSONObject, callback: (JSONObject) -> Unit) {
        // 返回参数: alreadySet 已设置，notSet 未设置，failed 失败
        log("getCalendarEvent eventJson=$eventJson")

        val eventInfo: CalendarEventInfo? = try {
            JsonDecoder.fromJson3(eventJson.toString(), CalendarEventInfo::class.java)
        } catch (e: Throwable) {
            logError("getCalendarEvent onFailure", e)
            null
        }
        if (eventInfo == null) {
            logError("getCalendarEvent eventInfo null")
            callback(jsonObjectOf("status" to "failed"))
            return
        }
        requestCalendarPermissions(
            {
                suspendGetEvent(eventInfo, callback)
            },
            {
                log("getCalendarEvent ${eventInfo.title} permission denied")
                callback(jsonObjectOf("status" to "failed"))
            }
        )
    }

    /**
     * Uses the same start, end and title test as suspendAddEvent, so the page's check and add
     * agree on what counts as the same event.
     */
    private suspend fun suspendGetEvent(
        eventInfo: CalendarEventInfo,
        callback: (JSONObject) -> Unit
    ) {
        if (CalendarEventHelper.hasEvent(
                eventInfo.startTime,
                eventInfo.endTime,
                eventInfo.title
            )
        ) {
            callback(jsonObjectOf("status" to "alreadySet"))
            log("suspendGetEvent ${eventInfo.title} event alreadySet")
            return
        }
        callback(jsonObjectOf("status" to "notSet"))
        log("suspendGetEvent ${eventInfo.title} event not set")
    }

    /**
     * Unlike addCalendarEvent, this only checks the current permission state. When anything short
     * of ALL is granted, it answers failed first and then shows the permission dialog, so granting
     * there does not retry the add; the page must call again. States other than the three listed
     * give request code 0 and no dialog.
     */
    internal suspend fun tryAddCalenderEvent(
        activity: YtkActivity,
        eventInfo: CalendarEventInfo,
        callback: (JSONObject) -> Unit
    ) {
        val permission = CalendarEventHelper.checkPermissions()
        log("tryAddCalenderEvent checkPermissions:$permission")
        if (permission != CalenderPermission.ALL) {
            callback(jsonObjectOf("status" to "failed"))
            // 按缺少的日历权限选择弹窗的 requestCode
            val requestCode = when (permission) {
                CalenderPermission.READ_ONLY -> 32
                CalenderPermission.WRITE_ONLY -> 64
                CalenderPermission.NONE -> 128
                else -> 0
            }
            if (requestCode == 0) {
                return
            }
            log("tryAddCalenderEvent showPermissionAlertDialog requestCode:$requestCode")
            showPermissionAlertDialog(activity, requestCode)
            return
        }
        log("tryAddCalenderEvent suspendAddEvent")
        suspendAddEvent(eventInfo, callback)
    }

    /**
     * Same as tryAddCalenderEvent, except that with full permission it only queries the event
     * through suspendGetEvent.
     */
    internal suspend fun tryGetCalenderEvent(
        activity: YtkActivity,
        eventInfo: CalendarEventInfo,
        callback: (JSONObject) -> Unit
    ) {
        val permission = CalendarEventHelper.checkPermissions()
        log("tryGetCalenderEvent checkPermissions:$permission")
        if (permission != CalenderPermission.ALL) {
            callback(jsonObjectOf("status" to "failed"))
            // 按缺少的日历权限选择弹窗的 requestCode
            val requestCode = when (permission) {
                CalenderPermission.READ_ONLY -> 32
                CalenderPermission.WRITE_ONLY -> 64
                CalenderPermission.NONE -> 128
                else -> 0
            }
            if (requestCode == 0) {
                return
            }
            log("tryGetCalenderEvent showPermissionAlertDialog requestCode:$requestCode")
            showPermissionAlertDialog(activity, requestCode)
            return
        }
        log("tryGetCalenderEvent suspendAddEvent")
        suspendGetEvent(eventInfo, callback)
    }

    /**
     * Forwards an analytics event with each JSON key as a property name and its value unchanged,
     * so nested objects arrive as JSONObject. The service is looked up on each call. With no
     * service, or on any exception, nothing is sent and the page is not told.
     */
    @JavascriptInterface
    fun afLogEvent(eventName: String, params: JSONObject) {
        log("afLogEvent eventName: $eventName  params: $params")
        try {
            val keys = params.keys().asSequence().toList()
            val properties = keys.map { it to params.get(it) }.toTypedArray()
            val appsFlyerService = RouterUtils.getService(AppsFlyerService::class.java)
            appsFlyerService?.logEvent(eventName, *properties)
        } catch (e: Throwable) {
            logError("afLogEvent failed", e)
        }
    }

    /**
     * Starts a user-log upload unless one is already running. Logs are cleared after success and
     * after failure alike, so a failed upload is not retried with the same logs.
     */
    private fun uploadUserLogInt() {
        val logManager = UploaderServiceApi.getLogManager()
        if (logManager.isUploading()) {
            Logger.withTag(TAG).debug("uploading, try later")
            return
        }
        logManager.upload(onUploadSuccess = {
            Logger.withTag(TAG).info("日志上传成功!")
            // 日志上传成功后，清空日志引用
            logManager.clearLogs()
        }, onUploadFailed = {
            Logger.withTag(TAG).debug("日志上传失败! reason = $it")
            logManager.clearLogs()
        })
    }

    /**
     * Writes the string as UTF-8 to webapp_json_<millis>.txt in the cache directory, creating the
     * directory if needed, and returns the file. Both okio streams are closed by use; on any error
     * the partial file is deleted and null is returned.
     */
    internal fun writeStringToLocalFile(inputString: String): File? {
        val destPath = cacheStorage.cacheDir
        val destFolder = File(destPath)
        // 目标文件夹如果不存在，则创建
        if (!destFolder.exists()) {
            destFolder.mkdirs()
        }
        if (destFolder.exists()) {
        }
        val destFileName = "webapp_json_${System.currentTimeMillis()}.txt"
        val destFile = File(destPath, destFileName)
        try {
            inputString.byteInputStream(Charsets.UTF_8).source().buffer().use { source ->
                FileOutputStream(destFile).sink().buffer().use { sink ->
                    sink.writeAll(source)
                    sink.flush()
                }
            }
            return destFile
        } catch (e: Throwable) {
            logError("writeStringToLocalFile failed", e)
            destFile.delete()
            return null
        }
    }
    //endregion

    @JavascriptInterface
    fun alert(
        title: String,
        cancelTitle: String?,
        confirmTitle: String?,
        onReturn: (JSONObject) -> Unit
    ) {
        // Null or empty button titles fall back to the localized confirm and cancel strings. The
        // dialog runs on the main dispatcher, and the page gets buttonIndex 1 only for the
        // positive button.
        log("alert title=$title cancelTitle=$cancelTitle confirmTitle=$confirmTitle")
        val confirmText: String = confirmTitle.takeUnless { it.isNullOrEmpty() }
            ?: LangUtils.formatString(StringResources.zebra_common_confirm)
        val cancelText: String? = cancelTitle.takeUnless { it.isNullOrEmpty() }
            ?: LangUtils.formatString(StringResources.zebra_common_cancel)
        launch(Dispatchers.Main) {
            // Without an activity no dialog is shown and the result counts as not positive
            val isPositive = activity?.showAlertDialog(
                title,
                okText = confirmText,
                cancelText = cancelText
            )
            log("alert isPositive = $isPositive")
            jsonObjectOf("buttonIndex" to (if (isPositive == true) 1 else 0)).also { ret ->
                onReturn(ret)
            }
        }
    }

    @JavascriptInterface
    fun alertTitle(
        alertTitle: String?,
        message: String?,
        cancelTitle: String?,
        confirmTitle: String?,
        onReturn: (JSONObject) -> Unit
    ) {
        // Same as alert plus a message line; a dismissal, the negative button or a missing
        // activity all give buttonIndex 0.
        log("alertTitle alertTitle=$alertTitle message=$message  cancelTitle=$cancelTitle confirmTitle=$confirmTitle")

        val confirmText: String = confirmTitle.takeUnless { it.isNullOrEmpty() }
            ?: LangUtils.formatString(StringResources.zebra_common_confirm)
        val cancelText: String? = cancelTitle.takeUnless { it.isNullOrEmpty() }
            ?: LangUtils.formatString(StringResources.zebra_common_cancel)
        launch(Dispatchers.Main) {
            val isPositive = activity?.showAlertDialog(
                alertTitle,
                message,
                okText = confirmText,
                cancelText = cancelText
            )
            log("alertTitle isPositive = $isPositive")
            jsonObjectOf("buttonIndex" to (if (isPositive == true) 1 else 0)).also { ret ->
                onReturn(ret)
            }
        }
    }

    // Return [true]/[false]
    @JavascriptInterface
    fun aliPayInstalled(): Boolean {
        // Asks the app package manager whether any activity handles VIEW for this URI; a non-null
        // component counts as installed.
        val uri = Uri.parse("alipays://platformapi/startApp")
        val componentName: ComponentName? =
            Intent(Intent.ACTION_VIEW, uri)
                .resolveActivity(AppContextProvider.getAppContext().packageManager)
        val installed = componentName != null
        log("aliPayInstalled installed = $installed")
        return installed
    }

    @JavascriptInterface
    fun bindLine(callback: (JSONObject) -> Unit) {
        // bindLineTask runs on Main.immediate, which skips the extra dispatch when the call is
        // already on the main thread.
        log("bindLine")
        launch(
            Dispatchers.Main.immediate
        ) { bindLineTask(callback) }
    }

    @SuppressLint("CheckResult")
    @JavascriptInterface
    fun callNumber(number: String?) {
        // There is no callback here, so an empty number or a missing activity ends the call with
        // only an error log.
        log("callNumber enter number=$number")
        if (number.isNullOrEmpty()) {
            logError("callNumber number isNullOrEmpty")
            return
        }

        val activityTmp = activity
        if (activityTmp == null) {
            logError("activity is null")
            return
        }
        CallPhoneAction(number, activityTmp).invoke()
    }

    @JavascriptInterface
    fun camera(onReturn: (JSONObject) -> Unit) {
        // The result callback is set before the camera permission request so the capture result
        // has somewhere to go. If the activity is not a SafePermissionRunner, the request is
        // skipped and the page gets no answer.
        runOnUiThread {
            log("camera")
            webApiHandler.webViewImageActionHelper.setResultCallback(CameraResultCallback(onReturn, this))
            (activity as? RxPermissionHandler.SafePermissionRunner)?.safeRxPermission(
                CameraPermissionRequest(
                    this,
                    onReturn
                )
            )
        }
    }

    /**
     * Cancels every DownloadTask, resets every legacy downloader and stops every multi task. It
     * then empties the callId maps, so getDownloadProgress returns 0 for those ids and a new start
     * builds fresh downloaders.
     */
    override fun cancelDownloadTask() {
        for (task in downloadTaskMap.keys) {
            task.cancel()
        }
        try {
            for (entry in callIdToDownloaderWrapper) {
                entry.value.reset()
            }
            callIdToDownloaderWrapper.clear()
            callIdToDownloadProgress.clear()

            for (entry in callIdToMultiDownloadTask) {
                entry.value.stop()
            }
            callIdToMultiDownloadTask.clear()
            callIdToMultiDownloadProgress.clear()
        } catch (t: Throwable) {
            logError("clear webApp download task error", t)
        }
    }

    @JavascriptInterface
    fun capture(rect: JSONArray, onReturn: (JSONObject) -> Unit) {
        // A capture without a QR code: the same flow as captureWithQRCode with qrCodeUrl null.
        log("capture rect:$rect")
        captureWithQRCode(null, rect, onReturn)
    }

    @JavascriptInterface
    fun captureWithQRCode(qrCodeUrl: String?, rect: JSONArray, onReturn: (JSONObject) -> Unit) {
        // rect is [x, y, width, height] as fractions of the WebView size. On a 1080 x 1920
        // WebView, [0.1, 0.2, 0.5, 0.5] gives left 108, top 384, width 540 and height 960. [0.6,
        // 0, 0.5, 0.1] makes right 1.1 and fails the range check. The image is saved as <uuid>.png
        // in the resource capture folder, and that file name is returned as fileId.
        log("captureWithQRCode qrCodeUrl:$qrCodeUrl, rect:$rect")
        launch(Dispatchers.Main) {
            log("start capture")
            var out: OutputStream? = null
            var file: File? = null
            try {
                // Each entry goes through toString().toFloat(), so numbers and numeric strings
                // both work; a missing index throws and ends in the catch block.
                val left = rect.get(0).toString().toFloat()
                val top = rect.get(1).toString().toFloat()
                val right = left + rect.get(2).toString().toFloat()
                val bottom = top + rect.get(3).toString().toFloat()
                // 截屏参数都在0,1之间
                if (listOf(left, top, right, bottom).any { it < 0 || it > 1 }) {
                    logger.log("capture left:$left, top:$top, right:$right, bottom:$bottom")
                    error("rect params illegal")
                }
                // measureSize gives width then height in pixels; a null result ends the capture
                // with an error.
                val wh = WebViewCaptureUtils.measureSize(webView) ?: error("can't get webview size")
                log("captureWithQRCode webview size: x: ${wh[0]}  y: ${wh[1]}")
                val rectLeft = (wh[0] * left).toInt()
                val rectTop = (wh[1] * top).toInt()
                val rectWidth = ((right - left) * wh[0]).toInt()
                val rectHeight = ((bottom - top) * wh[1]).toInt()
                var bitmap: Bitmap =
                    WebViewCaptureUtils.captureBitmap(
                        webView,
                        rectLeft,
                        rectTop,
                        rectWidth,
                        rectHeight
                    ) ?: error(
                        "webviewToBitmap exception"
                    )
                val activityTmp = activity
                // With a QR code URL and an activity, the coroutine suspends until
                // CaptureWithQRCodeView hands the combined bitmap to CaptureBitmapCallback, which
                // resumes it.
                bitmap = if (!qrCodeUrl.isNullOrEmpty() && activityTmp != null) {
                    val captureWithQRCodeView = CaptureWithQRCodeView(activityTmp)
                    suspendCancellableCoroutine<Bitmap> { continuation ->
                        captureWithQRCodeView.showCaptureWithQrCode(
                            bitmap,
                            qrCodeUrl,
                            CaptureBitmapCallback(continuation)
                        )
                    }
                } else {
                    bitmap
                }
                log("captureWithQRCode bitmap width: ${bitmap.width} height: ${bitmap.height}")
                // File work runs on IO. The quality argument is ignored for PNG, which is
                // lossless.
                val fileId = withContext(Dispatchers.IO) {
                    val fileName = UUID.randomUUID().toString() + ".png"
                    file = File(File(ResourceFileHelper.getResourceDir(), "capture").apply { mkdirs() }, fileName).apply {
                        if (!exists()) {
                            createNewFile()
                            deleteOnExit()
                        }
                    }
                    out = file?.outputStream()
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, out!!)
                    fileName
                }
                log("captureWithQRCode return fileId: $fileId")
                jsonObjectOf("fileId" to fileId).also { ret ->
                    onReturn(ret)
                }
            } catch (e: Throwable) {
                // On failure the page gets the error, any half-written file is deleted and the
                // stack trace goes to the remote log. The finally block closes the stream whether
                // or not compress succeeded.
                JsCallbackUtils.invokeError(onReturn, e)
                file?.delete()
                logError("captureWithQRCode exception", e)
                SlsClog.logToConan(
                    "webappApi/capture/failed",
                    "stacktrace" to Log.getStackTraceString(e)
                )
            } finally {
                try {
                    out?.close()
                } catch (e: IOException) {
                }
            }
        }
    }

    @JavascriptInterface
    fun checkPermissionGranted(eventJson: JSONObject, callback: (JSONObject) -> Unit) {
        // Answers status true only when every mapped Android permission is granted, except that
        // from Android 13 on the two external storage permissions count as granted. A parse error,
        // no activity, a null list or a null entry all answer false. If the mapped list is empty,
        // all() returns true.
        log("checkPermissionGranted eventJson=$eventJson")
        kotlin.runCatching {
            JsonDecoder.fromJson3(eventJson.toString(), PermissionList::class.java)
        }.onFailure {
            logError("checkPermissionGranted onFailure", it)
        }.getOrNull()?.let {
            val activity = activity
            if (activity != null && it.permissions?.contains(null) == false) {
                val androidPermissionList =
                    WebApiPermissionMapper.mapJsPermissions(it.permissions!!)
                log("checkPermissionGranted, androidPermissionList is $androidPermissionList")
                val hasPermission = runCatching {
                    val perms = androidPermissionList.toTypedArray()
                    // Runtime permissions do not exist below Android 6, so true is returned there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // storage permissions count as granted from Android 13 on
                        perms.all { permission ->
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                                (permission == "android.permission.WRITE_EXTERNAL_STORAGE" ||
                                    permission == "android.permission.READ_EXTERNAL_STORAGE") ||
                                ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
                        }
                    } else {
                        Log.w("PermissionUtil", "hasPermissions: API version < M, returning true by default")
                        true
                    }
                }.onFailure {
                    logError("invoke hasPermissions failed", it)
                }.getOrDefault(false)
                log("permissions granted status is: $hasPermission")
                callback.invoke(
                    jsonObjectOf("status" to hasPermission)
                )
                return
            }
        }
        logError("checkPermissionGranted failed")
        callback.invoke(
            jsonObjectOf("status" to false)
        )
    }

    @JavascriptInterface
    fun checkRecordPermission(onReturn: (JSONObject) -> Unit)  {
        // Runs the audio permission check on the UI thread, and CheckRecordPermissionCallback
        // answers the page; without an activity there is no answer.
        runOnUiThread {
            log("checkRecordPermission")
            activity?.let {
                RecognizeServiceApi.getAudioPermissionUtils()
                    .checkAndRequest(it, CheckRecordPermissionCallback(onReturn, this))
            }
        }
    }

    @JavascriptInterface
    fun chooseImage(count: Int, onReturn: (JSONObject) -> Unit) {
        // The callback is set before pickImages so a result that arrives right away still finds
        // it.
        runOnUiThread {
            log("chooseImage count=$count")
            val webViewImageActionHelper = webApiHandler.webViewImageActionHelper
            webViewImageActionHelper.setPickListener(ChooseImageCallback(onReturn, this))
            webViewImageActionHelper.pickImages(count)
        }
    }

    @JavascriptInterface
    fun closeWebview() {
        runOnUiThread {
            log("closeWebview")
            webApiHandler.closeWebView()
        }
    }

    @JavascriptInterface
    fun cretaPediaRestore(params: JSONObject, onReturn: (JSONObject) -> Unit) {
        // Runs on the fragment's lifecycleScope. It answers code 0 with restoreType on success,
        // the RestoreError's code and message on a restore error, and -1 "unexpected error" for no
        // activity, no billing service or any other failure.
        log("cretaPediaRestore")
        webAppFragment.lifecycleScope.launch {
            val activity = activity
            if (activity == null) {
                logger.warn("cretaPediaPay, activity is null")
                onReturn.invoke(
                    jsonObjectOf("code" to -1, "message" to "unexpected error")
                )
                return@launch
            }
            log("cretaPediaRestore startRestore")
            SlsClog.logToConan("pediaOversea/restore/start", "scene" to "webapp")
            // With no billing service the result is null, and the -1 branch answers.
            val restoreResult = ZebraBillingHolder.service?.tryRestore_gIAlu_s(activity)
            log("cretaPediaRestore Restore result:" + restoreResult?.isSuccess)
            if (restoreResult !== null && restoreResult.isSuccess) {
                SlsClog.logToConan("pediaOversea/restore/success", "scene" to "webapp")
                val restoreType = restoreResult.getOrNull()?.type

                onReturn.invoke(
                    jsonObjectOf(
                        "code" to 0,
                        "message" to "success",
                        "restoreType" to restoreType
                    )
                )
            } else {
                val exception = restoreResult?.exceptionOrNull()
                if (exception is RestoreError) {
                    log("cretaPediaRestore failed： code：${exception.errorCode} message：${exception.message}")
                    SlsClog.logToConan(
                        "pediaOversea/subscribe/fail",
                        "scene" to "webapp",
                        "code" to "${exception.errorCode}",
                        "message" to exception.message.orEmpty()
                    )
                    onReturn.invoke(
                        jsonObjectOf("code" to exception.errorCode, "message" to exception.message)
                    )
                } else {
                    log("cretaPediaRestore failed： unexpected error")
                    onReturn.invoke(
                        jsonObjectOf("code" to -1, "message" to "unexpected error")
                    )
                }
            }
        }
    }

    @JavascriptInterface
    fun cretaPediaSubscribe(params: JSONObject, onReturn: (JSONObject) -> Unit) {
        // optString gives an empty string for a missing key, so productId and extra are never
        // null.
        val productId = params.optString("productId")
        val extra = params.optString("extra")
        log("cretaPediaSubscribe productId: $productId extra: $extra")
        // Answers code 0 on success, 1 "cancel" for PurchaseCancel, the PurchaseError's own code
        // and message, or -1 for no activity, no service or anything else. Each outcome is also
        // logged remotely under the pediaOversea keys.
        webAppFragment.lifecycleScope.launch {
            val activity = activity
            if (activity == null) {
                logger.warn("cretaPediaPay, activity is null")
                onReturn.invoke(
                    jsonObjectOf("code" to -1, "message" to "unexpected error")
                )
                return@launch
            }
            log("cretaPediaSubscribe startSubscribe")
            SlsClog.logToConan("pediaOversea/subscribe/start", "scene" to "webapp")
            val subscribeResult = ZebraBillingHolder.service?.startSubscribe_yxL6bBk(activity, productId, SubscribeType.NORMAL.type, extra)
            log("cretaPediaSubscribe Subscribe result:" + subscribeResult?.isSuccess)
            if (subscribeResult !== null && subscribeResult.isSuccess) {
                SlsClog.logToConan("pediaOversea/subscribe/success", "scene" to "webapp")
                onReturn.invoke(
                    jsonObjectOf("code" to 0, "message" to "success")
                )
            } else {
                val exception = subscribeResult?.exceptionOrNull()
                if (exception is PurchaseCancel) {
                    log("cretaPediaSubscribe cancel")
                    SlsClog.logToConan(
                        "pediaOversea/subscribe/fail",
                        "scene" to "webapp",
                        "code" to "${1}",
                        "message" to "cancel"
                    )
                    onReturn.invoke(
                        jsonObjectOf("code" to 1, "message" to "cancel")
                    )
                } else if (exception is PurchaseError) {
                    log("cretaPediaSubscribe failed： code：${exception.errorCode} message：${exception.message}")
                    SlsClog.logToConan(
                        "pediaOversea/subscribe/fail",
                        "scene" to "webapp",
                        "code" to "${exception.errorCode}",
                        "message" to exception.message.orEmpty()
                    )
                    onReturn.invoke(
                        jsonObjectOf("code" to exception.errorCode, "message" to exception.message)
                    )
                } else {
                    log("cretaPediaSubscribe failed： unexpected error")
                    onReturn.invoke(
                        jsonObjectOf("code" to -1, "message" to "unexpected error")
                    )
                }
            }
        }
    }

    @JavascriptInterface
    fun doShare(type: String, shareInfo: JSONObject, onReturn: (Unit) -> Unit) {
        // With web-app sharing disabled or no activity, the call ends without answering.
        // Non-online environments show a toast naming the share path in use. If WeChat is
        // unavailable the page gets an error; otherwise the host is handed this callback through
        // setShare before runShare starts on IO.
        runOnUiThread {
            if (!WebAppServiceApi.getAllowWebappShare()) {
                return@runOnUiThread
            }
            val activity = activity ?: return@runOnUiThread
            log("doShare type=$type useNewWechatShare = $useNewWechatShare")
            if (ProductConfigManager.getInstance().isNotOnlineEnv) {
                val text = if (useNewWechatShare) "使用新微信分享中" else "使用旧微信分享中"
                ZToast.showToast(text)
            }
            val weChatEnable: Boolean
            if (useNewWechatShare) {
                // 553779201: lowest WeChat API level that supports timeline sharing
                weChatEnable =
                    WeChatUtils.isWeChatInstalled(activity) && WeChatUtils.getWxApi(activity).wxAppSupportAPI >= 553779201
                LoggerHolder.logger?.log(LoggerLevel.INFO, "isWeChatTimeLineAvailable is $weChatEnable")
            } else {
                weChatEnable = ShareServiceApi.weChatUtils.isWeChatInstalled(activity)
            }
            if (!weChatEnable) {
                ZToast.showToast(LangUtils.formatString(StringResources15.zebra_common_wechat_not_installed))
                log("doShare but wechat is not installed")
                JsCallbackUtils.invokeError(onReturn, IllegalStateException("wechat is not installed"))
                return@runOnUiThread
            }

            webApiHandler.setShare(true, onReturn)
            launch(Dispatchers.IO) {
                runShare(
                    this,
                    shareInfo,
                    activity,
                    type,
                    onReturn
                )
            }
        }
    }

    @JavascriptInterface
    fun doShareBySystem(shareInfo: JSONObject, onReturn: (Unit) -> Unit) {
        // Decodes CommonShareInfo and builds the system share intent on IO, then switches to the
        // main thread to start it. Any exception reaches the page as an error; with no activity
        // the page gets no answer.
        launch(Dispatchers.IO) {
            val activity = activity ?: return@launch
            try {
                val commonShareInfo = JsonDecoder.fromJson3(shareInfo.toString(), CommonShareInfo::class.java)
                log(commonShareInfo.toString())
                val intent = ShareServiceApi.generateIntent(activity, commonShareInfo)
                withContext(Dispatchers.Main.immediate) {
                    shareBySystemOnMain(activity, intent, onReturn)
                }
            } catch (t: Throwable) {
                Logger.tag(CommonBizTag.ZWebAppInternal.tag).e(t)
                JsCallbackUtils.invokeError(onReturn, t)
            }
        }
    }

    @JavascriptInterface
    fun doShareFacebook(shareInfo: JSONObject, onReturn: (Unit) -> Unit) {
        // Hops to the UI thread, then launches a main-dispatcher coroutine for
        // doShareFacebookTask; with no activity neither step runs.
        runOnUiThread {
            launch(Dispatchers.Main) {
                doShareFacebookTask(onReturn, shareInfo)
            }
        }
    }

    @JavascriptInterface
    fun downloadResourceUrls(resourceUrls: JSONArray, callId: Long, onReturn: (JSONObject) -> Unit) {
        // Keeps only URLs that are non-null, non-blank, not repeated, not cached as a non-empty
        // file and not queued in a running task. For [a, a, "", b] with b cached, only a is
        // downloaded. If nothing is left, the page gets success at once, even when some URLs are
        // still being fetched by another task.
        logger.log("downloadResourceUrls resourceUrls=$resourceUrls callId=$callId")
        // skip urls that are already cached or already queued in a running task
        val needDownloadUrls = JsonUtils.toList<String>(resourceUrls)
            .asSequence()
            .filterNotNull()
            .distinct()
            .filter { it.isNotBlank() }
            .filterNot {
                val file = cacheStorage.getFile(it)
                file != null && file.exists() && file.length() > 0
            }
            .filterNot {
                downloadTaskMap.isNotEmpty() && downloadTaskMap.any { (task, list) -> task.isDownloading && list.contains(it) }
            }
            .toList()
        if (needDownloadUrls.isEmpty()) {
            logger.log("downloadResourceUrls skipped")
            onReturn(jsonObjectOf("callId" to callId, "success" to true))
            return
        }
        val task = DownloadTask(
            needDownloadUrls, cacheStorage,
            onSuccess = {
                logger.log("downloadResourceUrls onSuccess")
                onReturn(jsonObjectOf("callId" to callId, "success" to true))
            },
            onFailed = {
                logger.e(it, "downloadResourceUrls onFailed")
                onReturn(jsonObjectOf("callId" to callId, "success" to false))
            }
        ).apply {
            // Registered before start() so later calls see these URLs as in progress.
            downloadTaskMap[this] = needDownloadUrls
        }
        task.start()
    }

    @JavascriptInterface
    fun encryptUrlQuery(url: String): String {
        // Returns the RSA-encrypted form of the whole URL synchronously, with a key held by
        // RsaEncryptor.
        return RsaEncryptor.encryptWithPublicKey(url)
    }

    @JavascriptInterface
    fun fileIdToBase64String(fileId: String?): String? {
        // fileId is the URL-safe Base64 of an absolute file path, the form getFileIds produces.
        // The file must exist and be non-empty; its bytes come back Base64-encoded with DEFAULT
        // flags, which wrap lines. Any failure, a null fileId included, gives null.
        log("fileIdToBase64String fileId = $fileId")
        return try {
            val cachePath = fileId?.let {
                try {
                    val url = String(Base64.decode(fileId, Base64.URL_SAFE), Charsets.UTF_8)
                    File(url).let { file ->
                        if (file.exists() && file.length() > 0) {
                            file
                        } else {
                            null
                        }
                    }
                } catch (t: Throwable) {
                    Logger4.tag("WebAppFileInterceptor").logError(t, "getInterceptedFile failed")
                    null
                }
            } ?: return null
            // The inner use closes the Base64 stream before the buffer is read, which flushes the
            // final padding into it.
            ByteArrayOutputStream().use { stream ->
                Base64OutputStream(stream, Base64.DEFAULT).use {
                    cachePath.inputStream().use { input ->
                        input.copyTo(it)
                    }
                }
                return@use stream.toString()
            }
        } catch (t: Throwable) {
            Logger4.tag("WebAppFileInterceptor").logError(t, "getBase64StringByFileId failed")
            null
        }
    }

    override fun getBusinessTag(): Int {
        return businessTag
    }

    @JavascriptInterface
    fun gashaponPreload() {
        log("gashaponPreload")
        // Returns quietly without an activity; the view model runs the preload with that activity.
        val activity = activity ?: return
        capsuleMallWebAppViewModel?.gashaponPreload(activity)
    }

    private var dbHelper: WebAppDBHelper? = null
    private var localDataCache: MutableMap<String, MutableMap<String, Any>> = mutableMapOf()
    private var lastLessonRouterParams: MutableMap<Int, Map<String, Any>>? = null

    @JavascriptInterface
    fun getEpisode(missionId: Int, episodeId: Int, subject: Int): JSONObject? {
        // Only missionId selects the episode; episodeId and subject appear in the log line only.
        log("getEpisode missionId=$missionId episodeId=$episodeId subject=$subject")
        return BaseSubjectServiceApi.getEpisode(missionId)
    }

    @JavascriptInterface
    fun getSessionId(chapterType: Int, subject: Int): String? {
        // Both arguments are only logged; the value always comes from SessionStore's sessionId
        // entry.
        log("getSessionId chapterType=${chapterType} subject=$subject")
        return SessionStore.getValue("sessionId")
    }

    @JavascriptInterface
    fun getLessonById(lessonId: Int): JSONObject? {
        // Searches the lessons array of each item the lesson store provides for web apps and
        // returns the first lesson whose id matches. Items with no lessons array are skipped, and
        // no match or no data gives null.
        log("getLessonById lessonId=${lessonId}")
        return BaseSubjectServiceApi.getLessonStore().getDataForWebApp()?.firstNotNullOfOrNull { item ->
           item.optJSONArray("lessons")?.let { JsonUtils.toList<JSONObject>(it) }
               ?.firstOrNull { it.optInt("id") == lessonId }
        }
    }

    @JavascriptInterface
    fun getLocalCoinCount(): Int {
        // 0 when no points are cached.
        val userPoint = AccountServiceApi.userPointsHelper.userPointMayNull
        log("getLocalCoinCount ${userPoint?.point}")
        return userPoint?.point ?: 0
    }

    @JavascriptInterface
    private fun isVoicePlaying(): Boolean  {
        return VoicePlayerController.isVoicePlaying()
    }

    @JavascriptInterface
    private fun stopVoicePlay() {
        return VoicePlayerController.stopVoicePlay()
    }

    @JavascriptInterface
    fun getMicroStatus(onReturn: (Int) -> Unit) {
        // Answers 1 when RECORD_AUDIO is granted and 2 otherwise; it only checks and never asks.
        launch(Dispatchers.Main) {
            val hasPermission = PermissionUtil.hasPermissions(Manifest.permission.RECORD_AUDIO)
            val microStatus = if (hasPermission) 1 else 2
            logger.log("getMicroStatus microStatus $microStatus")
            onReturn(microStatus)
        }
    }

    @JavascriptInterface
    fun getStorePrice(params: JSONArray, onReturn: (JSONArray) -> Unit) {
        // Wraps onReturn so prices reach the page only when every product the service returns was
        // requested. Each request entry adds its id to a set of strings, or its subject when id is
        // 0. A returned product passes if its productId or subject string is in that set. For a
        // request [{id:101}, {subject:3}], product 101 passes and product 55 with subject 3
        // passes. Product 77 with subject 9 makes the page receive an empty array.
        log("getStorePrice, params len:${params.length()}")
        val customOnReturn: (JSONArray) -> Unit = storePrice@{
            val TAG = "customStorePriceOnReturn"
            val originalProductsList = arrayListOf<JSONObject>()
            for (product in JsonUtils.toList<JSONObject>(params)) {
                originalProductsList.add(product)
            }
            log("$TAG,products json=$it")
            val productsListResult = Result.runCatching {
                JsonDecoder.fromJsonList(it.toString(), Product::class.java)
            }
            // A reply that does not parse as a Product list also gives the page an empty array.
            val productsList = productsListResult.onFailure { e ->
                logError("$TAG,onFailure", e)
            }.getOrElse {
                onReturn(JSONArray())
                return@storePrice
            }
            log("$TAG,productsList size=${productsList.size} ${productsList.map { product -> product.toJson() }}")

            // Prices are only passed on when every returned product was requested
            val originalSet = originalProductsList.map { e ->
                val productId = e.optInt("id", 0)
                val subject = e.optInt("subject", 0)
                if (productId != 0) "$productId" else "$subject"
            }.toSet()
            // fold starting at true gives true for an empty reply, which is then passed on as an
            // empty array.
            val hasAllProducts = productsList.map { e ->
                val productId = "${e.productId}"
                val subject = "${e.subject}"
                val existsProductId = originalSet.contains(productId)
                val existsSubject = originalSet.contains(subject)
                val exists = existsProductId || existsSubject
                log("$TAG,hasAllProducts,productId=$productId subject=$subject exists:$exists,existsProductId=$existsProductId existsSubject=$existsSubject")
                exists
            }.fold(true) { acc, b -> acc && b }

            if (hasAllProducts) {
                onReturn(JSONArray(productsList.map { it.toJson() }))
            } else {
                onReturn(JSONArray())
            }
        }
        // Without the kiddo service the page is never answered.
        KiddoServices.kiddoService?.getStorePrice(params, StorePriceCallback(params, this, customOnReturn))
    }

    @JavascriptInterface
    fun getFileIds(resourceUrls: JSONArray, callId: Long, onReturn: (JSONObject) -> Unit) {
        // For each URL, fileId is the URL-safe Base64 of the cached file's absolute path, or null
        // when nothing is cached. URL_SAFE without NO_WRAP wraps long output and ends it with a
        // line break. Repeated URLs collapse into one map entry.
        logger.log("getFileId resourceUrls=$resourceUrls callId=$callId")
        val urls = JsonUtils.toList<String>(resourceUrls)
        val fileIdMap = urls.map { url ->
            val file = cacheStorage.getFile(url)
            val fileId = if (file != null && file.exists()) {
                val absolutePath = file.absolutePath
                val bytes = absolutePath.toByteArray(Charsets.UTF_8)
                val base64Bytes = Base64.encode(bytes, Base64.URL_SAFE)
                String(base64Bytes, Charsets.UTF_8)
            } else {
                null
            }
            Pair(url, fileId)
        }.toMap()
        val result = jsonObjectOf(
            "callId" to callId,
            "fileIdMap" to JsonDecoder.toJson(fileIdMap)
        )
        logger.log("getFileId result=$result callId=$callId")
        onReturn(result)
    }

    @JavascriptInterface
    fun getNetworkStatus(): JSONObject {
        // Status 0 means no network, 1 a connection other than Wi-Fi, and 2 Wi-Fi.
        log("getNetworkStatus")
        return run {
            val status = if (NetworkTools.isNetworkAvailable()) {
                if (NetworkTools.isWifiConnected()) 2 else 1
            } else 0
            JSONObject().put("status", status)
        }
    }

    @JavascriptInterface
    fun getWeeklyReportRead(missionId: Int): Boolean {
        log("getWeeklyReportRead missionId = $missionId")
        return HomeSupportServiceApi.getWeeklyReportHelper().hasWeeklyReport(missionId)
    }

    @JavascriptInterface
    fun getMirrorProjectionStatus(): Int {
        // 1 while mirror projection is on, else 0.
        val isProjection = ProjectionServiceApi.getProjectionManager().isMirrorProjection()
        logger.log("getMirrorProjectionStatus: $isProjection")
        return if (isProjection) 1 else 0
    }

    @JavascriptInterface
    fun getTopPadding(onReturn: (Int) -> Unit) {
        // Notch height in pixels from the device adapter, converted to dp. It is 0 when there is
        // no adapter, and there is no answer without an activity.
        runOnUiThread {
            log("getTopPadding")
            activity
                ?.let { activity ->
                    onReturn(ViewUtils2.pxToDp(DeviceAdapterHolder.getInstance().adapter?.getNotchHeight(activity.window) ?: 0))
                }
        }
    }

    @JavascriptInterface
    fun getMissionInfo(missionId: Int): JSONObject? {
        // Returns an empty object rather than null when the mission is unknown.
        log("getMissionInfo missionId=$missionId")
        val data = BaseSubjectServiceApi.getMissionManager().getMission(missionId)
        return if (data != null) JSONObject(data.writeJson()) else JSONObject()
    }

    @JavascriptInterface
    fun getClipboardData(onReturn: (String) -> Unit) {
        // Answers an empty string when there is no activity or no clipboard text.
        runOnUiThread {
            log("getClipboardData")
            onReturn(activity?.let {
                ClipboardUtil.getClipboardText(it)
            } ?: "")
        }
    }

    @JavascriptInterface
    fun getMomentFirstFrame(momentId: Long): String? {
        // Reads the string cached under local_cover_img_<momentId>, so moment 12 reads
        // local_cover_img_12. Its UTF-8 bytes come back as URL-safe Base64 on one line; null when
        // nothing is cached.
        val key = "local_cover_img_" + momentId
        val content = MMKV.defaultMMKV().decodeString(key)
        return when (content) {
            null -> null
            else -> {
                val bytes = content.toByteArray(Charsets.UTF_8)
                return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP)
            }
        }
    }

    @JavascriptInterface
    fun getRegion(onReturn: (JSONObject) -> Unit) {
        // Answers language, region, default language, the zone offset and the cached bizRegion.
        // bizRegion is "" when the cache entry is missing or empty; a malformed entry throws out
        // of this method and the page gets no answer.
        log("getRegion")
        val zoneOffset = TimeZoneHelper.getZoneOffset()
        val countryRegion = MMKV.defaultMMKV().decodeString("country_region_cache1")?.let {
            if (it.isNotEmpty()) JsonDecoder.fromJson3<CountryRegionData>(
                MMKV.defaultMMKV().decodeString("country_region_cache1"),
                CountryRegionData::class.java
            ).bizRegion
            else null
        } ?: ""
        onReturn(jsonObjectOf(
            "language" to LangUtils.getLanguage2(),
            "region" to LangUtils.getCountry(),
            "defaultLanguage" to LangUtils.defaultLang,
            "timezone" to zoneOffset,
            "biz_region" to countryRegion,
        ))
    }

    @JavascriptInterface
    fun getCurrentTimestamp(): Long {
        // Milliseconds from ServerTime rather than the device clock.
        return ServerTime.getInstance().currentServerTimeMillis()
    }

    @JavascriptInterface
    fun getDeviceInfo(): JSONObject {
        log("getDeviceInfo")
        return JSONObject(DeviceDataHolder.getDeviceData().writeJson()).run {
            put("vendor", VendorUtils.vendor)
            put("productId", ProductConfigManager.getInstance().productId)
            put("host", StringBuilderFactory.create("https://")
                .append(ConfigBootstrap.config.resolve().getAddress(ApiHostConfig.HOST_KEY)).toString())
            put("__zebraMask__", ZebraMaskProvider.instance.zebraMask())
            put("device", if (com.zebra.android.common.util.DeviceHelper.isPad) "pad" else "phone")
            put("sVersion", Build.VERSION.RELEASE)
            // 总RAM（GB）
            put("memory", Math.round(1.0f * DeviceUtils.getTotalMemory() / 1024 / 1024 / 1024).toString())
            // 总RAM（MB）
            put("memoryMB", Math.round(1.0f * DeviceUtils.getTotalMemory() / 1024 / 1024).toString())

            put("device-type", DeviceConstants.deviceType)

            put("yfd_s", MessageStateHolder2.value)
        }
    }

    @JavascriptInterface
    fun getDownloadProgress(callId: String): Float {
        // The map read follows the zDownload switch at the time of this call, not at the start of
        // the download. An unknown callId gives 0, and the legacy path sets 1 on success.
        try {
            val value = if (DownloaderServiceApi.getZDownloadOn()) {
                callIdToMultiDownloadProgress.get(callId) ?: 0f
            } else {
                callIdToDownloadProgress.get(callId) ?: 0f
            }
            log("get progress, callId: $callId, progress: $value")
            return value
        } catch (e: Throwable) {
            e.let { e ->
                logError("get progress failed", e)
                return 0f
            }
        }
    }

    @JavascriptInterface
    fun getCurrentUserProfile(): JSONObject? {
        // A logged-in user's profile is sent with isTrial set to false. In a special environment,
        // a missing profile is replaced by an empty one carrying the user id. A logged-out user
        // gets ParamEmptyProfile with the user id, and a null result from fromProfile gives null.
        return (if (AccountServiceApi.userLogic.isLogin()) {
            val editedProfile = if (ProductConfigManager.isAnySpecialEnv()) {
                (AccountServiceApi.userLogic.getProfile() ?: Profile()).apply {
                    userId = AccountServiceApi.userLogic.getUserId()
                    isTrial = false
                }
            } else {
                AccountServiceApi.userLogic.getProfile()?.apply {
                    isTrial = false
                }
            }

            JsProfile.Companion.fromProfile(
                editedProfile,
                AccountServiceApi.userLogic.getUser()?.countryRegion
            )
        } else ParamEmptyProfile(
            AccountServiceApi.userLogic.getUserId(),
            false
        )).let {
            if (it != null) JSONObject(it.writeJson()) else null
        }
    }

    /**
     * 跳转原生页面，仅接受 native:// 开头的地址
     *
     * @return 0 允许，2 地址无效，ERROR_CODE_NOT_STACK_TOP 非栈顶
     */
    @JavascriptInterface
    fun gotoNativeUrl(nativeUrl: String?, isRedirect: Boolean): Int {
        log("gotoNativeUrl nativeUrl=$nativeUrl, isRedirect=$isRedirect")
        // The stack-top test runs first, so a page not on top gets ERROR_CODE_NOT_STACK_TOP even
        // for an invalid URL. 0 is returned before routing happens, since the route runs later on
        // the UI thread; with isRedirect the activity is finished right after routing.
        if (!webApiHandler.isStackTop) {
            log("abort gotoNativeUrl because is not stack top")
            return ERROR_CODE_NOT_STACK_TOP
        }
        if (nativeUrl == null || !nativeUrl.startsWith("native://")) {
            log("abort gotoNativeUrl nativeUrl invalid")
            return NATIVE_URL_INVALID
        }

        runOnUiThread {
            ZebraActivityRouter.route(nativeUrl)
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
        // Reads, but never writes, the flag kiddoFinishSealShow_<userId>_<index>. User 7 and index
        // 2 read kiddoFinishSealShow_7_2, and a missing flag counts as not played.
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
        // 0 only means the request was accepted. The page loads later on the UI thread, and with
        // no stack nothing loads.
        log("navigateTo url=$url, hideNavigation=$hideNavigation, title=$title")
        if (!webApiHandler.isStackTop) {
            log("abort navigateTo because is not stack top")
            // webapp非栈顶，不允许跳转页面
            return ERROR_CODE_NOT_STACK_TOP
        }

        runOnUiThread {
            webAppStack?.loadWebApp(url, hideNavigation, title, null, null)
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
        // delta goes to popBack unchanged; 0 is returned before the pop runs.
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
        // Reads the is_landscape boolean resource for the current configuration, not the
        // activity's requested orientation; false without an activity.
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
        // Each name maps to 1, 0 or -1 from isAppInstalled; a repeated name keeps one entry.
        val map = JsonUtils.toList<String>(nameList).map {
            it to isAppInstalled(it)
        }.toMap()
        log("isAppsInstalled map $map")
        onReturn.invoke(JSONObject(map))
    }

    @JavascriptInterface
    fun isDouyinInstalled(): Boolean {
        log("isDouyinInstalled")
        // Checks the package literal directly through isPackageInstalled.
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
        // True only when the package is installed, an activity exists and its versionName compares
        // at least equal to 8.6.0: "8.5.9" fails and "8.6.0" passes. Missing package info or a
        // missing version name gives false.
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
            return VersionUtils.compareVersions(versionName, "8.6.0", false) >= 0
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
        // Each channel maps to 1 or 0; unknown channels give 0.
        val ret = JsonUtils.toList<String>(nameList).associateWith {
            isSupportShared(it)
        }
        callback.invoke(JSONObject(ret))
    }

    override fun jsonObjectOf(vararg args: Pair<String, Any?>): JSONObject {
        // mapOf keeps the last value for a repeated key, and the map is copied into a new
        // JSONObject.
        return JSONObject(mapOf(*args))
    }

    /**
     * 登录
     *
     * @param onReturn 回调函数
     */
    @JavascriptInterface
    fun login(onReturn: (JSONObject) -> Unit) {
        // Delegates with no parameters. loginWithParams posts to the UI thread again, so the work
        // runs after a second post.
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
        // A logged-in user is answered at once. Otherwise the host keeps a login hook that posts
        // the user info to the WebView when login ends, and a login screen opens. When
        // isProduct2411() is true that is the kiddo login route with kiddoChannelId; otherwise the
        // auth helper gets channelid and kiddoChannelId.
        runOnUiThread {
            log("loginWithParams params=$params")
            if (AccountServiceApi.getUserLogic().isLoggedIn) {
                onReturn.invoke(getUserInfoForLogin())
            } else {
                webApiHandler.setOnLogin {
                    // 登录结束返回当前用户信息
                    webView.post { onReturn.invoke(getUserInfoForLogin()) }
                    null
                }

                // The key is lowercase channelid; a missing key or null params gives -1.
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
            logoutForDeleteTask()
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
            // goAppStoreIfMatch receives the activity, which may be null.
            AppStoreUtil.INSTANCE.goAppStoreIfMatch(activity, packageName)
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
                WebCookieUtils.openWebViewUrlWithBackground(url, title, hideNavigation, true, backgroundColor)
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
            AppStoreUtils.INSTANCE.goAppStoreIfMatch(activity)
        }
    }

    /**
     * 以 ACTION_VIEW 打开 url，失败时记录错误
     */
    @JavascriptInterface
    fun openServiceSchema(url: String?) {
        log("openServiceSchema url:$url")
        // Null or empty URLs are ignored, and with no activity nothing starts and nothing is
        // reported. A failed start, such as no app for the scheme, is logged and a toast is shown
        // on the main thread.
        if (url.isNullOrEmpty()) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        runCatching {
            activity?.startActivity(intent)
        }.onFailure {
            logError("openServiceSchema failed", it)
            launch(Dispatchers.Main) {
                ZToast.showToast(LangUtils.getString(R.string.webapp_open_service_failed))
            }
        }
    }

    @JavascriptInterface
    fun openWebview(url: String?, hideNavigation: Boolean, title: String?) {
        runOnUiThread {
            log("openWebview: url=$url  hideNavigation=$hideNavigation title=$title")
            ZebraActivityRouter.route(WebCookieUtils.openWebViewUrl(url, title, hideNavigation))
        }
    }

    /**
     * 打开微信，未安装或版本过低时返回错误
     */
    @JavascriptInterface
    fun openWechat(onReturn: (JSONObject) -> Unit) {
        runOnUiThread {
            log("openWechat")
            // When WeChat is installed and its reported API level meets the minimum, a toast is
            // shown and the page gets {} one second later. Otherwise the page gets an error and a
            // toast asking to install WeChat.
            val wxApi: IWXAPI = ShareServiceApi.getWeChatUtils().createApi(activity, "")
            if (wxApi.isWXAppInstalled() && wxApi.getWXAppSupportAPI() >= 570425345) {
                activity?.let {
                    ToastHelper.INSTANCE.showToast(it, LangUtils.getString(R.string.zebra_common_go_to_wechat))
                }
                webView.postDelayed({
                    wxApi.openWXApp()
                    activity?.let { ToastHelper.INSTANCE.toast?.cancel() }
                    onReturn.invoke(jsonObjectOf())
                }, 1000L)
            } else {
                ZToast.showToast(LangUtils.getString(R.string.zebra_common_please_install_wechat))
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
        // Every param is sent as extra_<key>, and non-string values become null: {"a":"x","b":3}
        // gives extra_a="x" and extra_b=null. With needCountTime, the elapsed time since the
        // host's initStartTime is sent as a duration event.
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
        // Each call creates a new keyboard ability and attaches it to the fragment container for
        // this activity.
        val keyboardListener = WebAppServiceApi.createWebAppStackAbility()
        activity?.apply {
            keyboardListener.attach(this, webAppFragment.container)
        }
    }

    @JavascriptInterface
    fun openWhatsapp(phone: String?, message: String?, onReturn: (JSONObject) -> Unit) {
        runOnUiThread {
            log("openWhatsapp, phone:$phone, message:$message")
            innerOpenWhatsApp(false, phone, message, onReturn)
        }
    }

    @JavascriptInterface
    fun openWhatsappBusiness(phone: String?, message: String?, onReturn: (JSONObject) -> Unit) {
        runOnUiThread {
            log("openWhatsappBusiness, phone:$phone, message:$message")
            innerOpenWhatsApp(true, phone, message, onReturn)
        }
    }

    @JavascriptInterface
    fun oppoPay(payInfo: JSONObject, onReturn: (JSONObject) -> Unit) {
        runOnUiThread {
            // Delegates to OppoPayAction on the UI thread, which receives the bridge and the
            // callback.
            OppoPayAction(payInfo, this@WebAppApi, onReturn).invoke()
        }
    }

    @JavascriptInterface
    fun overseaPay(params: JSONObject, onReturn: (JSONObject) -> Unit) {
        log("overseaPay")
        // With no activity only a warning is logged and the page is not answered; with no kiddo
        // service nothing happens.
        activity?.let { KiddoServices.kiddoService?.overseaPay(it, params, onReturn) }
            ?: logger.warn("overseaPay, activity is null")
    }

    @JavascriptInterface
    fun overseaPaySucceed(params: JSONObject) {
        log("overseaPaySucceed")
        KiddoServices.kiddoService?.overseaPaySucceed(params)
    }

    @JavascriptInterface
    fun overseaRestore(onReturn: (JSONObject) -> Unit) {
        log("overseaRestore")
        KiddoServices.kiddoService?.overseaRestore(onReturn)
    }

    @JavascriptInterface
    fun pageLoaded(params: JSONObject) {
        log("pageLoaded")
        // A missing pageTag is logged and replaced by "" before both the config hook and the kiddo
        // service are told the page loaded.
        val pageTag = try {
            params.getString("pageTag")
        } catch (e: Exception) {
            logger.exception(e)
            ""
        }
        WebAppConfigManager.config.webAppApiConfig.onPageLoaded(pageTag, "webapp")
        KiddoServices.kiddoService?.webPageLoaded(pageTag, "webapp")
    }

    @JavascriptInterface
    fun pause(url: String) {
        // Unknown URLs are ignored.
        audioIdMap[url]?.let { ZebraMediaServiceApi.audioPlayerUtils.pause(it) }
    }

    @JavascriptInterface
    fun pauseAudio(type: Int, url: String?) {
        // Pauses the stored MediaPlayer for the URL. A pause in a state that does not allow it
        // throws, which is logged and not sent to the page.
        runOnUiThread {
            log("pauseAudio type= $type, url=$url")
            if (url == null) {
                return@runOnUiThread
            }
            try {
                mediaPlayerMap[url]?.pause()
            } catch (e: Throwable) {
                logger.error(e, "pauseAudio with exception")
            }
        }
    }

    @JavascriptInterface
    fun pauseAudioV2(json: JSONObject?) {
        // optString gives "" for a missing url, so only a null json returns early; an empty URL
        // simply misses the map.
        val url = json?.optString("url") ?: return
        ylAudioIdMap[url]?.let { ZebraMediaServiceApi.ylAudioPlayerUtils.pause(it) }
    }

    @JavascriptInterface
    fun pauseRecord(onReturn: (Unit) -> Unit) {
        runOnUiThread {
            log("pauseRecord")
            // The paused segment's length is added to recordDuration. onReturn fires right away,
            // without waiting for it.
            recordFileHelper.stopRecording(RecordDurationCallback(this@WebAppApi))
            onReturn(Unit)
        }
    }

    @JavascriptInterface
    fun pay(type: String, prepay: JSONObject, onReturn: (JSONObject) -> Unit) {
        runOnUiThread {
            PayAction(type, prepay, this@WebAppApi, onReturn).invoke()
        }
    }

    @JavascriptInterface
    fun payByNativeTm(prepay: JSONObject, onReturn: (JSONObject) -> Unit) {
        runOnUiThread {
            // Decodes Pay8Data, builds the payment intent with the app context and launches it
            // through the host's paytmHelper, with NativeTmResultCallback answering the page. Any
            // failure reaches the page as an error and the remote log with code -1.
            logger.info("payByNativeTm prepay=$prepay")
            runCatching {
                val data = JsonDecoder.fromJson3(prepay.toString(), Pay8Data::class.java)
                SlsClog.logToConan("payByNativeTmEnter", "orderId" to data.orderId)
                val context: Context = AppContextProvider.getAppContext()
                val intent: Intent = PaytmIntentUtils.createPaytmIntent(context, data)
                webApiHandler.paytmHelper.launch(8888, intent, NativeTmResultCallback(this@WebAppApi, onReturn))
            }.onFailure { e ->
                logger.error(e, "payByNativeTm failed")
                JsCallbackUtils.invokeError(onReturn, e)
                SlsClog.logToConan(
                    "payByNativeTm",
                    "code" to "-1",
                    "message" to "${e.message} stackTrace:${Log.getStackTraceString(e)}"
                )
            }
        }
    }

    @JavascriptInterface
    fun play(url: String, onReturn: (String) -> Unit) {
        // Plays once and answers with the URL when playback ends.
        playLocalAudio(url, onCompletion = onReturn)
    }

    @JavascriptInterface
    fun playAddCoinAnimation(jsonObject: JSONObject, onReturn: (Unit) -> Unit) {
        runOnUiThread {
            PlayAddCoinAnimationAction(jsonObject, this@WebAppApi, onReturn).invoke()
        }
    }

    @JavascriptInterface
    fun playAudio(type: Int, url: String?, onReturn: (Unit) -> Unit) {
        // The switch is read on every call and defaults to false, so the UI-thread path is used
        // unless it is on. A null URL ends the call without an answer.
        val playAsync = ConfigServiceApi.switchManager.isEnabled("web.playAudio.async", false)
        log("playAudio type=$type ,url=$url, playAsync=$playAsync")
        if (url == null) {
            return
        }
        if (playAsync) {
            playAudioNew(type, url, onReturn)
        } else {
            playAudioOld(type, url, onReturn)
        }
    }

    @JavascriptInterface
    fun playAudioV2(json: JSONObject?, onReturn: (String) -> Unit) {
        if (audioReleased) {
            return
        }
        // Options: withProgress defaults to false, startTime to 0 and progressInterval to 200.
        // Local paths come from getInterceptedFileFromUrl, whereas playLocalAudio uses
        // getInterceptedFile.
        val audioUrl = json?.optString("url") ?: return
        val withProgress = json.optBoolean("withProgress")
        val startTime = json.optInt("startTime", 0)
        val progressInterval = json.optInt("progressInterval", 200)
        val path = if (isHttpUrl(audioUrl)) {
            val file = cacheStorage.getFile(audioUrl)
            if (file != null && file.exists()) file.absolutePath else audioUrl
        } else {
            WebAppServiceApi.webAppFileInterceptor.getInterceptedFileFromUrl(audioUrl)?.absolutePath ?: audioUrl
        }
        logger.info(
            "playAudioV2, url:$audioUrl isLoop path:$path, withProgress:$withProgress" +
                ", startTime:$startTime, progressInterval:$progressInterval"
        )
        // The end handler only reacts when its tag is this URL and its id is still stored. After
        // stopAudioV2 removes the entry, or a replay of the same URL replaces the id, the old
        // playback ends silently. Otherwise the page gets an audioEnd event and onReturn with the
        // URL.
        val audioId = ZebraMediaServiceApi.ylAudioPlayerUtils.play(
            path, true, false, false, audioUrl,
            onEnd = { callbackTag: String, callbackAudioID: String ->
                logger.debug("play onEnd Invoke callbackTag:$callbackTag, callbackAudioID = $callbackAudioID")
                if (callbackTag == audioUrl) {
                    if (ylAudioIdMap.containsValue(callbackAudioID)) {
                        logger.debug("play end, ylAudioIdMap contain this callbackAudioID. url = $audioUrl, callbackAudioID = $callbackAudioID")
                        webView.fireEvent("audioEnd", jsonObjectOf("url" to audioUrl))
                        onReturn(audioUrl)
                    } else {
                        logger.debug("ylAudioIdMap does not contain the callbackAudioID for onEnd")
                    }
                } else {
                    logger.debug("Callback tag does not match audioUrl for onEnd")
                }
            },
            onError = { code: Int, message: String ->
                logger.info("playError audioUrl:$audioUrl, code:$code, message:$message")
                JsCallbackUtils.invokeError(onReturn, Throwable("$code:$message"))
            },
            timeout = 5000L,
            startTime = startTime.toLong(),
            interval = progressInterval.toLong(),
            onProgress = { position: Long, _: String, _: String ->
                if (withProgress) {
                    // audioProgress events carry the position and are sent only when withProgress
                    // is true.
                    webView.fireEvent("audioProgress", jsonObjectOf("url" to audioUrl, "position" to position))
                }
            }
        )
        logger.info("playAudioV2, url:$audioUrl, audioId:$audioId")
        // Stored after play returns, which overwrites any id kept for the same URL.
        ylAudioIdMap[audioUrl] = audioId
    }

    @JavascriptInterface
    fun playInLoop(url: String) {
        // Loops until stopped and has no completion callback.
        playLocalAudio(url, true)
    }

    @JavascriptInterface
    fun preloadPage(url: String?) {
        runOnUiThread {
            log("preloadPage url=$url")
            webAppStack?.preloadWebApp(url)
        }
    }

    @JavascriptInterface
    fun previewGashapon(params: JSONObject) {
        log("previewGashapon")
        if (activity == null) {
            return
        }
        capsuleMallWebAppViewModel?.previewGashapon(params)
    }

    @JavascriptInterface
    fun previewImage(images: JSONArray, active: Int, needDownload: Boolean) {
        runOnUiThread {
            log("previewImage images=$images, active=$active, needDownload=$needDownload")
            val imageList: List<JSONObject> = List(images.length()) { images.optJSONObject(it) }
            val items = imageList.map { image ->
                GalleryItem().apply {
                    if (image.optInt("type") == IMAGE_TYPE_FILEID) {
                        val url: String? = image.optString("url")
                        // the url path carries a URL-safe Base64 encoded local file path
                        val file: File? = if (url != null) {
                            val fileId = (Uri.parse(url).path ?: "").removePrefix("/YTK_INTERNAL_REQUEST/")
                            try {
                                val bytes = Base64.decode(fileId, Base64.URL_SAFE)
                                File(String(bytes, Charsets.UTF_8)).takeIf { it.exists() && it.length() > 0L }
                            } catch (e: Throwable) {
                                Logger.tag("WebAppFileInterceptor").error(e, "getInterceptedFile failed")
                                null
                            }
                        } else {
                            null
                        }
                        uriString = file?.let { Uri.fromFile(it).toString() }
                    } else {
                        baseUrl = image.optString("url")
                    }
                }
            }
            val galleryData = GalleryData(items.size).apply {
                index = active
                items.forEach { addItem(it) }
            }
            webApiHandler.webViewImageActionHelper.previewGallery(galleryData, needDownload)
        }
    }

    @JavascriptInterface
    fun purchaseSuccess(
        skuId: String,
        revenue: String,
        currency: String,
        lessonType: String
    ) {
        // PurchaseSuccessAction is itself the block run on the UI thread.
        runOnUiThread(
            PurchaseSuccessAction(
                skuId,
                revenue,
                currency,
                lessonType,
                this
            )
        )
    }

    @JavascriptInterface
    fun recharge() {
        runOnUiThread {
            log("recharge")
            // Navigates with the app context rather than the activity.
            val context: Context = AppContextProvider.getContext()
            RouterUtils.buildRoute("/bizZebraPoint/ZebraPointTopUpComposeActivity")
                .navigate(context)
        }
    }

    @JavascriptInterface
    fun redirectTo(url: String?, forceDestroy: Boolean): Int {
        // forceDestroy is only logged. The new page loads with RedirectToCloseAction, and 0 is
        // returned before the load.
        log("redirectTo url=$url, forceDestroy=$forceDestroy")
        if (!webApiHandler.isStackTop) {
            log("abort redirectTo because is not stack top")
            return ERROR_CODE_NOT_STACK_TOP
        }
        runOnUiThread {
            webAppStack?.loadWebApp(url, RedirectToCloseAction(this))
        }
        return 0
    }

    @JavascriptInterface
    fun redirectToOld(url: String?, forceDestroy: Boolean): Int {
        // Closes the current web view first and then routes the URL as a web call; 0 is returned
        // before either step runs.
        log("redirectToOld url=$url, forceDestroy=$forceDestroy")
        if (!webApiHandler.isStackTop) {
            log("abort redirectToOld because is not stack top")
            return ERROR_CODE_NOT_STACK_TOP
        }
        runOnUiThread {
            webApiHandler.closeWebView()
            ZebraActivityRouter.routeSameUrl(url, OpenFromParams.WEB_CALL)
        }
        return 0
    }

    @JavascriptInterface
    fun registerZebraMomentEvent() {
        runOnUiThread {
            webApiHandler.registerEvent()
        }
    }

    override fun release() {
        // Sets audioReleased first so no new play starts, then stops and forgets every id in both
        // audio maps and releases every MediaPlayer. Each loop walks a toList copy, so the map may
        // change during the loop without breaking it. Recording and downloads are left alone.
        log("release")
        audioReleased = true
        audioIdMap.values.toList().forEach {
            ZebraMediaServiceApi.audioPlayerUtils.safeStop(it)
        }
        audioIdMap.clear()
        ylAudioIdMap.values.toList().forEach {
            ZebraMediaServiceApi.ylAudioPlayerUtils.stop(it)
        }
        ylAudioIdMap.clear()
        mediaPlayerMap.values.toList().forEach {
            it.release()
        }
        mediaPlayerMap.clear()
    }

    @JavascriptInterface
    fun request(method: String?, url: String?, body: JSONObject?, onReturn: (JSONObject) -> Unit) {
        // The request runs on IO through requestTask.
        log("request method=$method url=$url body=$body")
        launch(Dispatchers.IO) { requestTask(method, url, body, onReturn) }
    }

    @JavascriptInterface
    fun requestPermissions(json: JSONObject, callback: (JSONObject) -> Unit) {
        runOnUiThread {
            // Answers status -1 for no activity, an unparsable or empty list, or a null entry.
            // Names missing from PERMISSION_MAP get -1 and supported ones start at 1: ["camera",
            // "foo"] with only camera supported gives {camera:1} and {foo:-1}. If none is
            // supported the -1 map is sent at once; otherwise PermissionRequestAction asks for the
            // mapped Android permissions and answers.
            log("requestPermissions json=$json")

            val permissionList: PermissionList? = try {
                Result.success(JsonDecoder.fromJson3(json.toString(), PermissionList::class.java))
            } catch (e: Throwable) {
                Result.failure(e)
            }.also {
                it.exceptionOrNull()?.let {
                    logError("parse json failed", it)
                }
            }.getOrNull()
            val jsPermissions: List<String?>? = permissionList?.permissions
            val activity = this.activity

            if (activity == null || jsPermissions.isNullOrEmpty() || jsPermissions.contains(null)) {
                logError("requestPermissions failed")
                callback(jsonObjectOf("status" to -1))
                return@runOnUiThread
            }

            val (supported, unsupported) = jsPermissions.filterNotNull()
                .partition { WebApiPermissionMapper.PERMISSION_MAP.containsKey(it) }
            val statePermissions = supported.associateWithTo(mutableMapOf()) { 1 }
            val failPermissions = unsupported.associateWithTo(mutableMapOf()) { -1 }

            if (statePermissions.isEmpty()) {
                callback(jsonObjectOf(*failPermissions.toList().toTypedArray()))
                return@runOnUiThread
            }
            // 支持的权限进行申请
            val androidPermissions = WebApiPermissionMapper.mapJsPermissions(supported)
            log("checkPermissionGranted, supportedAndroidPermissions: $androidPermissions")
            activity.safeRxPermission(
                PermissionRequestAction(activity, androidPermissions, Ref.IntRef(), this, callback, statePermissions, failPermissions)
            )

        }
    }

    @JavascriptInterface
    fun requestUserContacts(onReturn: (JSONArray) -> Unit) {
        runOnUiThread {
            // RequestUserContactsSubscriber asks for the permission and answers; without an
            // activity the page gets no answer.
            val activity = this.activity ?: return@runOnUiThread
            activity.safeRxPermission(RequestUserContactsSubscriber(activity, this, onReturn))
        }
    }


    @JavascriptInterface
    fun resume(url: String) {
        audioIdMap[url]?.let {
            ZebraMediaServiceApi.audioPlayerUtils.resume(it)
        }
    }

    @JavascriptInterface
    fun resumeAudio(type: Int, url: String?) {
        runOnUiThread {
            log("resumeAudio type= $type, url=$url")
            if (url == null) {
                return@runOnUiThread
            }
            try {
                // start() resumes a paused player. A player in a state that cannot start throws,
                // which is only logged.
                mediaPlayerMap[url]?.start()
            } catch (e: Throwable) {
                logger.e(e, "resumeAudio with exception")
            }
        }
    }

    @JavascriptInterface
    fun resumeAudioV2(json: JSONObject?) {
        val url = json?.optString("url") ?: return
        ylAudioIdMap[url]?.let {
            ZebraMediaServiceApi.ylAudioPlayerUtils.resume(it)
        }
    }

    @JavascriptInterface
    fun resumeRecord(onReturn: (Unit) -> Unit) {
        runOnUiThread {
            // Continues recording into the same audioFile with true as the second argument. With
            // no audioFile nothing is recorded, yet onReturn is still called right away.
            log("resumeRecord")
            audioFile?.let {
                recordFileHelper.startRecording(it, true, ResumeRecordErrorHandler(this))
            }
            onReturn(Unit)
        }
    }

    override fun runPendingActions() {
        // Runs the queued blocks in the order they were added, then clears the list.
        pendingActionList.forEach { it() }
        pendingActionList.clear()
    }

    @JavascriptInterface
    fun saveBase64String(
        filePath: String?,
        content: String?,
        onReturn: (JSONObject) -> Unit
    ) {
        // The extension takes content before filePath, the reverse of this method's parameter
        // order.
        launch(Dispatchers.IO) { saveBase64String(this@WebAppApi, content, filePath, onReturn) }
    }

    @JavascriptInterface
    fun saveToAlbum(type: Int, imageUrl: String?, onReturn: (JSONObject) -> Unit) {
        // Needs WRITE_EXTERNAL_STORAGE through PermissionRequestHelper. A denial is answered by
        // SaveToAlbumPermissionDeniedHandler, and a grant runs SaveToAlbumAction. A null imageUrl
        // becomes "", and without an activity the page is not answered.
        log("saveToAlbum type=$type imageUrl=$imageUrl")
        launch(Dispatchers.Main) {
            val activity = this@WebAppApi.activity ?: return@launch
            PermissionRequestHelper.checkPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                SaveToAlbumPermissionDeniedHandler(onReturn, this@WebAppApi),
                SaveToAlbumAction(this@WebAppApi, activity, onReturn, type, imageUrl.orEmpty())
            )
        }
    }


    @JavascriptInterface
    fun saveVideoToAlbum(fileId: String?, onReturn: (JSONObject) -> Unit) {
        log("saveVideoToAlbum fileId=$fileId")

        // Resolves the file on IO and fails with an error when it is null. The video is saved as
        // creta_video_<millis>.mp4, and a false result is sent as an error. With no activity the
        // page gets no answer.
        launch(Dispatchers.Main) {
            try {
                val videoFile = withContext(Dispatchers.IO) {
                    interceptedVideoFile(fileId)
                } ?: throw IllegalStateException("saveVideoToAlbum: videoFile is null")

                val fileName = String.format("creta_video_%d.mp4", System.currentTimeMillis())
                activity?.let {
                    val ret = withContext(Dispatchers.IO) {
                        saveVideoToAlbumRet(it, videoFile, fileName)
                    }
                    if (ret) {
                        onReturn(jsonObjectOf())
                    } else {
                        JsCallbackUtils.invokeError(onReturn, 
                            IllegalStateException("saveVideoToMedia failed"),
                        )
                    }
                }
            } catch (e: Throwable) {
                JsCallbackUtils.invokeError(onReturn, e)
                logger.e(e, "saveVideoToAlbum failed")
            }
        }
    }

    @JavascriptInterface
    fun setActivityFullScreen() = runOnUiThread {
        // Adds FLAG_TRANSLUCENT_STATUS so content can lay out under the status bar; nothing here
        // clears it again.
        log("setActivityFullScreen")
        activity?.run {
            window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    @JavascriptInterface
    fun setBackIcon(hidden: Boolean) = runOnUiThread {
        log("setBackIcon hidden=$hidden")
        with(titleBar) {
            setLeftVisibility(if (hidden) View.GONE else View.VISIBLE)
        }
    }

    @JavascriptInterface
    fun setBizTag(bizTag: Int) {
        businessTag = bizTag
    }

    @JavascriptInterface
    fun setClipboardData(content: String?) {
        // Runs on the calling thread. The clip label is the app name, and a null content becomes
        // an empty clip.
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

        // Only moment_activity and moment_exhibit start the record service; other names are only
        // logged.
        if (pageName == "moment_activity" || pageName == "moment_exhibit") {
            MomentServiceApi.INSTANCE.zebraVideoRecordServiceHelper?.startRecordService()
            log("setMomentPageName startRecordService")
        }
    }

    @JavascriptInterface
    fun setNavbarStyle(bgColor: String, fontColor: String) = runOnUiThread {
        // Both colors are parsed before anything changes, so one bad color string leaves the bar
        // untouched. parseColor accepts #RRGGBB, #AARRGGBB and named colors. The back icon takes
        // the title color, and the divider is hidden.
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
        // Landscape follows the sensor between the two landscape directions; portrait is fixed.
        activity?.requestedOrientation =
            if (isLandscape) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    @JavascriptInterface
    fun setRightButton(show: Boolean, onReturn: (Unit) -> Unit) = runOnUiThread {
        // The click is rebound on every call, even when hiding, so only the latest onReturn is
        // called.
        log("setRightButton show=$show")
        with(titleBar.button2View) {
            visibility = if (show) View.VISIBLE else View.GONE
            ViewClickBinder.bindClick(this) { onReturn(Unit) }
        }
    }

    @JavascriptInterface
    fun setRightButtonGroup(buttonInfos: JSONArray, onReturn: (Int?) -> Unit) = runOnUiThread {
        // The first entry fills button2View with a 7 dp start margin, and the second fills
        // button1View; further entries are ignored. Any parse or icon error is sent to the page as
        // an error.
        log("setRightButtonGroup buttonInfos=$buttonInfos")

        try {
            val buttonInfoList = GsonUtils.fromJsonList<WebAppButtonInfo>(
                buttonInfos.toString(), object : TypeToken<List<WebAppButtonInfo>>() {},
            )
            buttonInfoList.getOrNull(0)?.also { info ->
                titleBar.button2View.setMarginStart2(7.dpToPx())
                setRightSingleButton(titleBar.button2View, info, onReturn)
            }
            buttonInfoList.getOrNull(1)?.also { info ->
                setRightSingleButton(titleBar.button1View, info, onReturn)
            }
        } catch (e: Exception) {
            JsCallbackUtils.invokeError(onReturn, e)
            logger.d(e)
        }
    }

    @JavascriptInterface
    fun setStatusBar(hidden: Boolean) = runOnUiThread {
        // Hiding sets FULLSCREEN, HIDE_NAVIGATION and IMMERSIVE_STICKY, and showing clears exactly
        // those three; every other flag in systemUiVisibility is kept.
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

            // Style 1 turns light mode off; every other value, 0 included, turns it on.
            StatusBarUtil.setStatusBarLightMode(this, statusBarStyle != 1)
        }
    }

    @JavascriptInterface
    fun setStatusBarTranslucent() = runOnUiThread {
        // Deferred through runWhenShowing until the host is showing.
        runWhenShowing(SetStatusBarTranslucentAction(this))
    }

    @JavascriptInterface
    fun setTitle(title: String) {
        runOnUiThread {
            log("setTitle title:$title")
            titleBar.setTitle(title)
        }
    }

    @JavascriptInterface
    fun setUserProfile(profileJson: JSONObject) {
        // Parses the JSON into a Profile and stores it, and the stored profile's userId, or 0,
        // goes to the remote log. Errors are only logged; nothing is answered.
        log("setUserProfile profileJson=$profileJson")
        try {
            val profile = GsonUtils.fromJson2<Profile>(
                profileJson.toString(),
                Profile::class.java,
            )
            if (profile != null) {
                AccountServiceApi.userLogic.setProfile(profile)
                SlsClog.logToConan(
                    "/traceProfileUserId/setProfile",
                    "profileUserId" to (
                            AccountServiceApi.userLogic.getProfile()?.userId ?: 0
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

        HomeSupportServiceApi.weeklyReportHelper.setWeeklyReportRead(missionId)
    }

    @JavascriptInterface
    fun setZebraCoinIcon(hidden: Boolean) = runOnUiThread {
        log("setZebraCoinIcon hidden=$hidden")

        // webCoinHelper sets the coin view's text before its visibility changes.
        with(this@WebAppApi.webApiHandler.coinTv()) {
            WebServiceApi.webCoinHelper.setTitle(this)
            visibility = if (hidden) View.GONE else View.VISIBLE
        }
    }


    @JavascriptInterface
    fun shareMiniProgram(miniProgramInfo: JSONObject, onReturn: (Unit) -> Unit) {
        // Same checks as doShare, without the getAllowWebappShare test. No activity ends quietly,
        // and an unavailable WeChat answers with an error. Otherwise the host gets the callback
        // before shareMiniProgramBlock runs on IO.
        runOnUiThread {


            val activity: YtkActivity = activity ?: return@runOnUiThread
            log("miniProgramInfo = $miniProgramInfo  useNewWechatShare = $useNewWechatShare")


            if (ProductConfigManager.getInstance().isNotOnlineEnv) {
                ZToast.showToast(
                    if (useNewWechatShare) "使用新微信分享中" else "使用旧微信分享中"
                )
            }

            val weChatTimeLineAvailable =
                if (useNewWechatShare) {
                    // 553779201 is the lowest WeChat API level that supports sharing to the timeline
                    val b =
                        WeChatUtils.isWeChatInstalled(activity) && WeChatUtils.getWxApi(activity)
                            .wxAppSupportAPI >= 553779201
                    LoggerHolder.logger?.log(
                        LoggerLevel.INFO, "isWeChatTimeLineAvailable is $b"
                    )
                    b
                } else {
                    ShareServiceApi.getWeChatUtils().isWeChatInstalled(activity)
                }
            if (!weChatTimeLineAvailable) {
                ZToast.showToast(
                    LangUtils.formatString(
                        StringResources15.zebra_common_wechat_not_installed
                    )
                )
                log("shareMiniProgram but wechat is not installed")
                JsCallbackUtils.invokeError(
                    onReturn, IllegalStateException("wechat is not installed")
                )
                return@runOnUiThread
            }
            webApiHandler.setShare(true, onReturn)

            launch(
                Dispatchers.IO
            ) { shareMiniProgramBlock(
                    miniProgramInfo, activity, this@WebAppApi, onReturn
                )
            }

        }
    }



    @JavascriptInterface
    fun shareFeedTemplateToKakao(jsonStr: String) {
        // Failures only go to the share monitor with code 1; the page is not told.
        val result = kotlin.runCatching {
            ShareServiceApi.getKakaoShare()?.trackEvent(activity, jsonStr, null)
        }
        if (result.isFailure) {
            val errorMsg = "shareFeedTemplateToKakao: ${result.exceptionOrNull()?.message}" +
                    "stackTrace:" + result.exceptionOrNull()?.let { Log.getStackTraceString(it) }

            val errorCode = 1
            ShareMonitorUtils.shareThirdpartyErrorMonitor(
                "Kakao",
                errorCode, errorMsg
            )
        }
    }

    @JavascriptInterface
    fun shareFeedTemplateToKakaoWithServerCallback(jsonStr: String, params: JSONObject?) {
        // Each param value is converted with toString before it goes to trackEvent in a String
        // map.
        val result = kotlin.runCatching {
            val newParams = mutableMapOf<String, String>()
            params?.let {
                for (key in it.keys()) {
                    newParams[key] = it[key].toString()
                }
            }
            ShareServiceApi.getKakaoShare()?.trackEvent(activity, jsonStr, newParams)
        }
        if (result.isFailure) {
            val errorMsg = "shareFeedTemplateToKakao: ${result.exceptionOrNull()?.message}" +
                    "stackTrace:" + result.exceptionOrNull()?.let { Log.getStackTraceString(it) }

            val errorCode = 1
            ShareMonitorUtils.shareThirdpartyErrorMonitor(
                "Kakao",
                errorCode, errorMsg
            )
        }
    }

    @JavascriptInterface
    fun shareImageToInstagram(fileId: String) {
        // Resolves the file through the interceptor and sends it to the feed share action. A
        // missing file is reported with code 2 and any exception with code 1.
        kotlin.runCatching {
            log("shareImageToInstagram fileId: $fileId")
            ResourceCacheCleaner.INSTANCE.log("shareToInstagram :$fileId", 0L)
            val file = WebAppServiceApi.webAppFileInterceptor.getInterceptedFile(fileId)

            file ?: let {
                val errorMsg = "shareImageToInstagram file not found:$fileId"
                val errorCode = 2

                ShareMonitorUtils.shareThirdpartyErrorMonitor(
                    "Instagram",
                    errorCode, errorMsg
                )
            }
            val fileUri = FileUriUtil.toUri(file)
            val intent = Intent("com.instagram.share.ADD_TO_FEED").apply {
                setPackage("com.instagram.android")
                setDataAndType(fileUri, "image/*")
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                putExtra(Intent.EXTRA_STREAM, fileUri)
            }
            activity?.startActivity(intent)
        }.onFailure {
            val errorMsg = "shareImageToInstagram: ${it.message}" +
                    "stackTrace:" + Log.getStackTraceString(it)
            val errorCode = 1
            ShareMonitorUtils.shareThirdpartyErrorMonitor(
                "Instagram",
                errorCode, errorMsg
            )
        }
    }

    @JavascriptInterface
    fun shareImageToInstagramStory(fileId: String) {
        // Starts the story share with request code 0, and only when something resolves the intent.
        // A missing file is reported with code 2 and exceptions with code 1.
        kotlin.runCatching {
            log("shareImageToInstagramStory fileId: $fileId")
            ResourceCacheCleaner.INSTANCE.log("shareToInstagramStory :$fileId", 0L)
            val file = WebAppServiceApi.webAppFileInterceptor.getInterceptedFile(fileId)

            file ?: let {
                val errorMsg = "shareImageToInstagramStory file not found:$fileId"
                val errorCode = 2
                ShareMonitorUtils.shareThirdpartyErrorMonitor(
                    "Instagram",
                    errorCode, errorMsg
                )
            }

            val fileUri = FileUriUtil.toUri(file)
            val intent = Intent("com.instagram.share.ADD_TO_STORY").apply {
                putExtra("source_application", "YOUR_FACEBOOK_APP_ID")
                setDataAndType(fileUri, "image/*")
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            val resolveInfo = activity?.let {
                val packageManager = it.packageManager
                packageManager?.resolveActivity(intent, 0)
            }

            if (resolveInfo != null) {

                activity?.startActivityForResult(intent, 0)
            }
        }.onFailure {
            val errorMsg = "shareImageToInstagramStory: ${it.message}" +
                    "stackTrace:" + Log.getStackTraceString(it)
            val errorCode = 1
            ShareMonitorUtils.shareThirdpartyErrorMonitor(
                "Instagram",
                errorCode, errorMsg
            )
        }
    }

    @JavascriptInterface
    fun shareImageToLine(fileId: String) {
        // Opens a VIEW intent whose URI ends with the file's absolute path; a missing file is
        // reported with code 2.
        kotlin.runCatching {
            ResourceCacheCleaner.INSTANCE.log("shareImageToLine :$fileId", 0L)
            val file = WebAppServiceApi.webAppFileInterceptor.getInterceptedFile(fileId)

            file ?: let {
                val errorMsg = "shareImageToLine file not found:$fileId"
                val errorCode = 2
                ShareMonitorUtils.shareThirdpartyErrorMonitor(
                    "Line",
                    errorCode, errorMsg
                )
            }
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data =
                Uri.parse("https://line.me/R/msg/image/" + file?.absolutePath)
            activity?.startActivity(intent)
        }.onFailure {
            val errorMsg = "shareImageToLine: ${it.message}" +
                    "stackTrace:" + Log.getStackTraceString(it)
            val errorCode = 1
            ShareMonitorUtils.shareThirdpartyErrorMonitor(
                "Line",
                errorCode, errorMsg
            )
        }
    }

    @JavascriptInterface
    fun shareTextToLine(str: String) {
        // URLEncoder uses form encoding, so spaces become + in the shared text.
        kotlin.runCatching {
            log("shareTextToLine :$str")
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data =
                Uri.parse("https://line.me/R/msg/text/" + URLEncoder.encode(str, StandardCharsets.UTF_8.toString()))
            activity?.startActivity(intent)
        }.onFailure {
            val errorMsg = "shareTextToLine: ${it.message}" +
                    "stackTrace:" + Log.getStackTraceString(it)
            val errorCode = 1
            ShareMonitorUtils.shareThirdpartyErrorMonitor(
                "Line",
                errorCode, errorMsg
            )
        }
    }

    @JavascriptInterface
    fun shareTextToMessenger(str: String) {
        // ACTION_SEND is limited to the package literal. A missing app makes startActivity throw,
        // which goes to the monitor with code 1.
        kotlin.runCatching {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.setPackage("com.facebook.orca")
            intent.putExtra(Intent.EXTRA_TEXT, str)
            intent.type = "text/plain"
            activity?.startActivity(intent)
        }.onFailure {
            val errorMsg = "shareTextToMessenger: ${it.message}" +
                    "stackTrace:" + Log.getStackTraceString(it)
            val errorCode = 1
            ShareMonitorUtils.shareThirdpartyErrorMonitor(
                "Messenger",
                errorCode, errorMsg
            )
        }
    }

    @JavascriptInterface
    fun shareTextToTelegram(data: JSONObject) {
        // getString throws when text is missing, and that reaches the monitor like any failed
        // start.
        kotlin.runCatching {
            val text = data.getString("text")
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.setPackage("org.telegram.messenger")
            intent.putExtra(Intent.EXTRA_TEXT, text)
            intent.type = "text/plain"
            activity?.startActivity(intent)
        }.onFailure {
            val errorMsg = "shareTextToTelegram: ${it.message}" +
                    "stackTrace:" + Log.getStackTraceString(it)
            val errorCode = 1
            ShareMonitorUtils.shareThirdpartyErrorMonitor(
                "Telegram",
                errorCode, errorMsg
            )
        }
    }


    @JavascriptInterface
    fun shareTextToApp(text: String, appName: String) {
        // getAppPackage knows TrueCaller, Telegram and ShareChat; for other names no package is
        // set.
        runCatching {
            val intent = Intent()

            intent.action = Intent.ACTION_SEND

            intent.setPackage(getAppPackage(appName))

            intent.putExtra(Intent.EXTRA_TEXT, text)

            intent.type = "text/plain"

            activity?.startActivity(intent)


        }.onFailure {
            logError("shareTextToApp error", it)

            val errorMsg = "shareTextToApp: ${it.message}"
            val errorCode = 1
            ShareMonitorUtils.shareThirdpartyErrorMonitor(
                "all app",
                errorCode, errorMsg
            )
        }
    }

    @JavascriptInterface
    fun shareTextToTwitter(str: String) {
        runCatching {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val encodeString = URLEncoder.encode(str, StandardCharsets.UTF_8.toString())
            val uri = Uri.parse("twitter://post?message=$encodeString")
            intent.data = uri
            activity?.startActivity(intent)
        }.onFailure {
            SlsClog.logToConan(
                "thirdShare/error",
                "errorType" to TWITTER,
                "errorCode" to "1",
                "errorMessage" to "shareTextToTwitter: ${it.message}stackTrace:${Log.getStackTraceString(it)}"
            )
        }
    }

    @JavascriptInterface
    fun shareToDouyin(videoUrl: String, params: JSONObject?, shareType: Int) {
        // Same as shareToDouyinV2 with microAppType 0.
        shareToDouyinV2(0, videoUrl, params, shareType)
    }

    @JavascriptInterface
    fun shareToDouyinV2(
        microAppType: Long,
        videoUrl: String,
        params: JSONObject?,
        shareType: Int
    ) {
        // Parses params into TikTokMicroAppInfo, keeping null on failure, and hands the share to
        // the auth tool. The activity is wrapped in a WeakReference, so the tool does not keep it
        // alive. Without the tool nothing happens.
        log("shareToDouyinV2")
        val activity = activity
        val microAppInfo = runCatching {
            JsonDecoder.fromJson3(
                params.toString(),
                TikTokMicroAppInfo::class.java
            )
        }.onFailure {
            logError("addCalendarEvent onFailure", it)
        }.getOrNull()

        ShareServiceApi.getDouyinAuthTool()?.onShareRequested(
            WeakReference(activity),
            microAppType,
            videoUrl,
            false,
            shareType,
            microAppInfo?.hashtag,
            microAppInfo?.toMicroAppInfo()
        )
    }

    @JavascriptInterface
    fun shareToWhatsApp(str: String) {
        // Text share limited to the WhatsApp package; failures are logged remotely with errorType
        // WhatsApp.
        runCatching {
            log("shareToWhatsApp :$str")
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.setPackage("com.whatsapp")
            share.putExtra(Intent.EXTRA_TEXT, str)
            share.type = "text/plain"
            activity?.startActivity(share)
        }.onFailure {
            SlsClog.logToConan(
                "thirdShare/error",
                "errorType" to WHATS_APP,
                "errorCode" to "1",
                "errorMessage" to "shareToWhatsApp: ${it.message}stackTrace:${Log.getStackTraceString(it)}"
            )
        }
    }

    @JavascriptInterface
    fun shareToWhatsAppBusiness(str: String) {
        // Same as shareToWhatsApp for the business package; failures use the same WhatsApp
        // errorType.
        runCatching {
            log("shareToWhatsAppBusiness :$str")
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.setPackage("com.whatsapp.w4b")
            share.putExtra(Intent.EXTRA_TEXT, str)
            share.type = "text/plain"
            activity?.startActivity(share)
        }.onFailure {
            SlsClog.logToConan(
                "thirdShare/error",
                "errorType" to WHATS_APP,
                "errorCode" to "1",
                "errorMessage" to "shareToWhatsAppBusiness: ${it.message}stackTrace:${Log.getStackTraceString(it)}"
            )
        }
    }

    @JavascriptInterface
    fun shareVideoToInstagram(fileId: String) {
        runCatching {
            log("shareVideoToInstagram fileId: $fileId")
            ResourceCacheCleaner.INSTANCE.log("shareToInstagram :$fileId", 0L)
            // fileId is a URL-safe Base64 encoded local file path
            val file = try {
                val path = String(Base64.decode(fileId, Base64.URL_SAFE), Charsets.UTF_8)
                File(path).takeIf { it.exists() && it.length() > 0L }
            } catch (e: Throwable) {
                Logger4.tag(WEBAPP_FILE_BASE_TAG).error(e, "getInterceptedFile failed")
                null
            }
            if (file == null) {
                SlsClog.logToConan(
                    "thirdShare/error",
                    "errorType" to INSTAGRAM,
                    "errorCode" to "2",
                    "errorMessage" to "shareVideoToInstagram file not found:$fileId"
                )
            }
            val fileUri = FileUriUtil.getUriForFile(file)
            val shareIntent = Intent("com.instagram.share.ADD_TO_FEED")
            shareIntent.setPackage("com.instagram.android")
            shareIntent.setDataAndType(fileUri, "video/*")
            shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
            activity?.startActivity(shareIntent)
        }.onFailure {
            SlsClog.logToConan(
                "thirdShare/error",
                "errorType" to INSTAGRAM,
                "errorCode" to "1",
                "errorMessage" to "shareVideoToInstagram: ${it.message}stackTrace:${Log.getStackTraceString(it)}"
            )
        }
    }

    @JavascriptInterface
    fun showParentAlertWithParams(params: JSONObject?, onReturn: (JSONObject) -> Unit) {
        // Shows the parent check dialog from the UI config. The callback and title are only set
        // when the dialog is a TitleBar2; without an activity or fragment manager nothing is
        // shown.
        runOnUiThread {
            log("showParentAlertWithParams--params:$params")
            val activity = activity ?: return@runOnUiThread
            val manager = activity.supportFragmentManager ?: return@runOnUiThread
            val title = params?.optString("title")
            val parentAlert = ZebraUiConfigManager.getZebraUiConfig().verifyParentDialog
            if (parentAlert is TitleBar2) {
                parentAlert.setCallback(ParentAlertWithParamsCallback(onReturn, this@WebAppApi))
                title?.let {
                    (parentAlert as TitleBar2).setTitle(it)
                }
            }
            parentAlert.show(manager, "")
        }
    }

    @JavascriptInterface
    fun showParentSupervisionAlert(onReturn: (JSONObject) -> Unit) {
        // Same dialog without a title; the callback answers the page only when the dialog is a
        // TitleBar2.
        runOnUiThread {
            log("showParentSupervisionAlert")
            val activity = activity ?: return@runOnUiThread
            val manager = activity.supportFragmentManager ?: return@runOnUiThread
            val parentAlert = ZebraUiConfigManager.getZebraUiConfig().verifyParentDialog
            if (parentAlert is TitleBar2) {
                parentAlert.setCallback(ParentSupervisionAlertCallback(onReturn, this@WebAppApi))
            }
            parentAlert.show(manager, "")
        }
    }

    @JavascriptInterface
    fun showRightButton(onReturn: (Unit) -> Unit) {
        runOnUiThread {
            // Uses setClickListener, whereas setRightButton uses bindClick.
            log("showRightButton")
            val rightButton = titleBar.button2View
            rightButton.visibility = View.VISIBLE
            ViewClickBinder.setClickListener(
                rightButton, onClick = ShowRightButtonCallback(onReturn)
            )
        }
    }

    @JavascriptInterface
    fun showShareWindow(types: JSONArray, onReturn: (JSONObject) -> Unit) {
        // With sharing disabled the call ends without an answer; otherwise it runs
        // showShareWindowWithTitle with no title and no screenshot.
        if (!WebAppServiceApi.allowWebappShare) return
        showShareWindowWithTitle(types, null, false, onReturn)
    }

    @JavascriptInterface
    fun showShareWindowWithTitle(
        types: JSONArray,
        title: String?,
        takeScreenShot: Boolean,
        onReturn: (JSONObject) -> Unit
    ) {
        // Builds one share group from the requested types in their given order. Only TikTok,
        // WeChat, WeChatTimeline and Download become items, so ["WeChat", "QQ", "Download"] gives
        // two. Each item and the dismiss action report through ShareWindowChannelCallback.
        if (!WebAppServiceApi.allowWebappShare) return
        log("showShareWindow types=$types")
        val typeList = mutableListOf<String>()
        for (i in 0 until types.length()) {
            typeList.add(types.optString(i))
        }

        val activity = activity ?: return
        val webAppFragment = (webApiHandler as? WebAppFragment)
        val callback = ShareWindowChannelCallback(onReturn, this)
        val fragmentShare =
            ShareServiceApi.createShareFragmentBuilder().apply {
                setShareGroups(listOf(typeList.mapNotNull {
                    when (it) {
                        "TikTok" -> ShareGroupItem(
                            LangUtils.formatString(StringResources15.webapp_douyin),
                            AppResourceIds.icon_share_douyin,
                            ShareItemClickListener(callback, it)
                        )
                        "WeChat" -> ShareGroupItem(
                            LangUtils.formatString(StringResources15.zebra_common_wechat_friends),
                            AppResourceIds.share_icon_wechat,
                            ShareItemClickListener(callback, it)
                        )
                        "WeChatTimeline" -> ShareGroupItem(
                            LangUtils.formatString(StringResources15.zebra_common_wechat_moment),
                            AppResourceIds.share_icon_timeline,
                            ShareItemClickListener(callback, it)
                        )
                        "Download" -> ShareGroupItem(
                            LangUtils.formatString(StringResources15.webapp_save_img),
                            AppResourceIds.ytkshare_icon_save_image,
                            ShareItemClickListener(callback, it)
                        )
                        else -> null
                    }
                }))
                setDismissAction(ShareFragmentCallback(callback, webAppFragment))
                setViewSupplier(
                    ShareServiceApi.createDefaultShareFragmentViewSupplier(
                        true, takeScreenShot
                    )
                )
            }.attachTo(activity)
        // Stored on the host only when the host is a WebAppFragment.
        webAppFragment?.currentShareFragment = fragmentShare
    }

    @JavascriptInterface
    fun startAddZebraCoinAnimation(
        startCenter: JSONObject,
        count: Int,
        onReturn: (Unit) -> Unit
    ) {
        runOnUiThread {
            // Parses the start point into Position and asks the host for the animation; a parse
            // error or host failure reaches the page as an error.
            log("startAddZebraCoinAnimation startCenter=$startCenter count=$count")
            runCatching {
                val position = GsonUtils.fromJson2(
                    startCenter.toString(), Position::class.java
                )
                (webApiHandler).showAddZebraCoinAnimation(
                    position, count, AddZebraCoinAnimationCallback(onReturn)
                )
            }.onFailure {
                logger.e(
                    it, "startAddZebraCoinAnimation failed"
                )
                JsCallbackUtils.invokeError(onReturn, it)
            }
        }
    }

    @JavascriptInterface
    fun supportOppoPay(): Boolean {
        // False without an activity; otherwise the config decides.
        activity?.let {
            return WebAppConfigManager.config
                .webAppApiConfig.supportOppoPay(
                    it
                )
        }

        return false
    }

    @JavascriptInterface
    fun startMirrorProjection(params: JSONObject) {
        // The projection starts on the UI thread, and failures are only logged, never sent to the
        // page.
        logger.info("startMirrorProjection: params=$params")

        runOnUiThread {
            try {
                webApiHandler.startMirrorProjection(params)
            } catch (t: Throwable) {
                // 增加异常捕获，防止崩溃。
                logger.error(t, "startMirrorProjection failed")
            }

        }
    }

    @JavascriptInterface
    fun statusBarHeight(): Int {
        // Status bar height from the app context, converted to dp.
        log("statusBarHeight")
        return ViewUtils.pxToDp(
            StatusBarUtil.getStatusBarHeight(
                AppContextProvider.getAppContext()
            )
        )
    }

    @JavascriptInterface
    fun switchBackPressInterceptor(enable: Boolean, closeAll: Boolean) {
        // Sets the fragment's back-press flags directly, on the calling thread.
        log("switchBackPressInterceptor enable: $enable closeAll: $closeAll")
        webAppFragment.enableBackPressedIntercept = enable
        webAppFragment.closeAllWhenBackPressed = closeAll
    }

    @JavascriptInterface
    fun startRecord(onReturn: (Unit) -> Unit) {
        runOnUiThread {
            // Asks for the audio permission, and StartRecordPermissionCallback starts recording
            // when allowed. Without an activity nothing happens and the page is not answered.
            log("startRecord")

            activity?.let {
                RecognizeServiceApi.getAudioPermissionUtils()
                    .checkAndRequest(it, StartRecordPermissionCallback(this, onReturn))
            }
        }


    }

    @JavascriptInterface
    fun stopRecord(onReturn: (JSONObject) -> Unit) {
        runOnUiThread {
            // StopRecordCallback answers the page with the result.
            log("stopRecord")
            recordFileHelper.stopRecording(StopRecordCallback(this, onReturn))
        }
    }

    @JavascriptInterface
    fun startRecordV2(params: JSONObject, onReturn: (Unit) -> Unit) {
        runOnUiThread {
            // Like startRecord, but the parameters go to StartRecordV2PermissionCallback and
            // recording uses wavRecordFileHelper.
            log("startRecordV2 $params")

            activity?.let {
                RecognizeServiceApi.getAudioPermissionUtils()
                    .checkAndRequest(it, StartRecordV2PermissionCallback(this, params, onReturn))
            }
        }
    }

    @JavascriptInterface
    fun stopRecordV2(onReturn: (JSONObject) -> Unit) {
        runOnUiThread {
            log("stopRecordV2")


            //防止无效的录音结束调用
            if (!wavRecordFileHelper.isRecording) {
                log("stopRecordV2 without recording.")
                JsCallbackUtils.invokeError(onReturn, IllegalStateException("ZBERecordManager/Unrecord"))
                return@runOnUiThread
            }

            // stopResult is read right after stopRecording returns, so only a value the callback
            // sets before that return counts. If it is still false, the page gets
            // ZBERecordManager/stop/Failed and a remote log entry is written.
            val stopResult = Ref.BooleanRef()
            try {
                wavRecordFileHelper.stopRecording(
                    StopRecordV2Callback(
                        this, stopResult,
                        onReturn
                    )
                )

                if (!stopResult.element) {
                    JsCallbackUtils.invokeError(onReturn, IllegalStateException("ZBERecordManager/stop/Failed"))
                    SlsClog.logToConan(
                        "WebAppApi/stopRecordV2/Failed",
                        "error" to (("wavRecordFileHelper stop failed"))
                    )
                }
            } catch (t: Throwable) {
                logger.error(t, "stopRecordV2 failed")
                JsCallbackUtils.invokeError(onReturn, IllegalStateException("ZBERecordManager/stop/Failed"))
                SlsClog.logToConan(
                    "WebAppApi/stopRecordV2/Failed",
                    "error" to MissionUtilsImpl.toErrorString(t)
                )
            }


        }
    }


    @JavascriptInterface
    fun stop(url: String) {
        // The entry is removed before stopping, so the id can no longer be found by URL.
        val audioId = audioIdMap[url]
        if (audioId != null) {
            logger.info("stopAudio, remove it from audioIdMap. url = $url, audioId = $audioId")
            audioIdMap.remove(url)
            ZebraMediaServiceApi.getAudioPlayerUtils()
                .stop(audioId)
        }
    }

    @JavascriptInterface
    fun stopAudioV2(obj: JSONObject?) {
        // The entry is removed before stop, so playAudioV2's end handler no longer finds the id
        // and sends no audioEnd event.
        val url = obj?.optString("url") ?: return
        val audioId =
            ylAudioIdMap[url]
                ?: return
        logger.info("stopAudioV2, remove it from ylAudioIdMap. url = $url, audioId = $audioId")
        ylAudioIdMap.remove(url)
        ZebraMediaServiceApi.getYlAudioPlayerUtils().stop(audioId)
    }


    @JavascriptInterface
    fun subscribeMsg(subscribeInfo: JSONObject, onReturn: (JSONObject) -> Unit) {
        // Parses SubscribeMsgParams and starts the WeChat subscription on the UI thread; a parse
        // error or wrong type reaches the page as an error.
        runOnUiThread {
            log("subscribeMsg subscribeInfo=$subscribeInfo")
            try {
                val jsonable: IJsonable = GsonUtils.fromJson2(
                    subscribeInfo.toString(),
                    SubscribeMsgParams::class.java
                )
                val subscribeMsgParams = jsonable as SubscribeMsgParams
                WebServiceApi.getWechatSubscribeHelper().subscribe(
                    activity,
                    subscribeMsgParams,
                    SubscribeMsgCallback(onReturn, this)
                )
            } catch (t: Throwable) {
                JsCallbackUtils.invokeError(onReturn, t)
                logger.warn("subscribeMsg $t")
            }
        }
    }


    /**
     * 停止下载
     */
    @JavascriptInterface
    fun stopDownload(callId: String) {
        // Resets the legacy downloader and stops the multi task for this callId. Both stay in
        // their maps, so a later start with the same callId reuses them and progress keeps its
        // last value.
        log("stop download, callId: $callId")
        try {
            callIdToDownloaderWrapper[callId]?.reset()
            callIdToMultiDownloadTask[callId]?.stop()
        } catch (t: Throwable) {
            logError("stop download failed", t)
        }
    }

    /**
     * 停止请求
     */
    @JavascriptInterface
    fun stopDownloadRequest(callId: String) {
        // Does the same work as stopDownload.
        log("stop download request, callId: $callId")
        try {
            callIdToDownloaderWrapper[callId]?.reset()
            callIdToMultiDownloadTask[callId]?.stop()
        } catch (t: Throwable) {
            logError("stop download request failed", t)
        }
    }

    @JavascriptInterface
    fun startDownloadWebAppResource(
        eventJson: JSONObject,
        callback: (JSONObject) -> Unit
    ) {
        // Parses WebAppDownloadInfo and answers with an error if that fails. The zDownload switch
        // picks the path, and on both paths an empty list of distinct non-empty URLs answers
        // success at once. Any exception during setup reaches the page as an error.
        val webAppDownloadInfo =
            try {
                JsonDecoder.fromJson3(
                    eventJson.toString(),
                    WebAppDownloadInfo::class.java
                )
            } catch (e: Throwable) {
                logError("webAppDownloadInfo onFailure", e)
                null
            }
        try {
            if (webAppDownloadInfo == null) {
                logError("start download webApp resource failed, downloadInfo: null")
                JsCallbackUtils.invokeError(callback, IllegalArgumentException("parse webAppDownloadInfo faile"))
                return
            }
            val downloadInfo = webAppDownloadInfo
            // zDownload path: the task for this callId is reused, or created and stored.
            // DownloadWebAppResourceJob then runs in GlobalScope, so it is not tied to the
            // fragment or activity lifecycle.
            if (DownloaderServiceApi.zDownloadOn) {
                val validResourceUrls =
                    downloadInfo.getResourceUrls().orEmpty().distinct().filter(String::isNotEmpty)
                if (validResourceUrls.isEmpty()) {
                    logError("validResourceUrls is empty")
                    callback(
                        jsonObjectOf(
                            "callId" to downloadInfo.getCallId(),
                            "success" to true
                        )
                    )
                    return
                }

                //复用任务
                val downloader =
                    callIdToMultiDownloadTask[downloadInfo.getCallId()]
                        ?: ZDownloadWrapper.zebraDownloadMulti(
                            GlobalScope,
                            validResourceUrls
                        ).apply {
                            callIdToMultiDownloadTask[downloadInfo.getCallId()] = this
                        }

                GlobalScope.launch {
                    DownloadWebAppResourceJob(
                        downloader, this@WebAppApi,
                        downloadInfo,
                        callback
                    ).run(this)
                }
                log("start download")

            } else {
                // Legacy path: one downloader per callId writes into the cache directory. Success
                // sets progress to 1 and answers success, each progress update goes into the map,
                // and an error answers success false.
                val downloader =
                    callIdToDownloaderWrapper.getOrPut(downloadInfo.getCallId()) {
                        PreDownloadServiceApi.getZBDownloaderWrapper { File(cacheStorage.cacheDir) }
                    }

                val downloadRequestBuilder = ZBEasyRequestBuilder()
                val validResourceUrls =
                    downloadInfo.getResourceUrls().orEmpty().distinct().filter(String::isNotEmpty)
                if (validResourceUrls.isEmpty()) {
                    logError("validResourceUrls is empty")
                    callback(
                        jsonObjectOf(
                            "callId" to downloadInfo.getCallId(),
                            "success" to true
                        )
                    )
                    return
                }
                downloadRequestBuilder.setResourceUrls(validResourceUrls)
                downloadRequestBuilder.setUiOnSuccessCallback {
                    log("on download success")
                    callIdToDownloadProgress[downloadInfo.getCallId()] = 1f
                    callback(
                        jsonObjectOf(
                            "callId" to downloadInfo.getCallId(),
                            "success" to true
                        )
                    )
                }
                downloadRequestBuilder.onProgress = { progress ->
                    log("on progress update, progress: $progress")
                    callIdToDownloadProgress[downloadInfo.getCallId()] = progress
                }
                downloadRequestBuilder.onError = { throwable ->
                    log("on download failed")
                    callback(
                        jsonObjectOf(
                            "callId" to downloadInfo.getCallId(),
                            "success" to false
                        )
                    )
                }
                log("start download")
                // A running downloader is reset first, so a second start with the same callId
                // restarts with the new URL list.
                if (downloader.isRunning) {
                    downloader.reset()
                }
                downloader.submit(downloadRequestBuilder.build())
            }
        } catch (t: Throwable) {
            logError("download webApp resources failed", t)
            JsCallbackUtils.invokeError(callback, t)
        }
    }



    @JavascriptInterface
    fun toCustomService(json: JSONObject) = launch(Dispatchers.Main.immediate) {
        toCustomServiceCoroutine(json)
    }

    @JavascriptInterface
    fun toast(message: String) {
        runOnUiThread {
            log("toast message=$message")
            showToast(message)
        }
    }

    @JavascriptInterface
    fun updateMedalInfo() {
        // Fetches point data on IO; the result is only logged here.
        launch(Dispatchers.IO) {
            val userPointData = AccountServiceApi.getUserPointsHelper().getUserPointData(false)
            log("userPointHelper getPoint ${userPointData.userPoint?.point}")
        }
    }

    @JavascriptInterface
    fun updateRedPointsStatus() {
        log("updateRedPointsStatus")
        KiddoServices.kiddoService?.updateRedPointsStatus()
    }

    @JavascriptInterface
    fun uploadFile(fileId: String?, isShowProgressTips: Boolean, onReturn: (JSONObject?) -> Unit) {
        // fileId is URL-safe Base64 of a local path, and the file must exist and be non-empty or
        // the page gets an error. The upload key comes from newKey and a loading indicator is
        // optional. The success and failure handlers get the start time, the progress holder and
        // the fileId. Without an activity nothing is uploaded and the page is not answered.
        log("uploadFile called, fileId=$fileId, isShowProgressTips=$isShowProgressTips")
        val startTime = SystemClock.elapsedRealtime()
        runOnUiThread {
            log("in runOnUiThread uploadFile fileId=$fileId, isShowProgressTips=$isShowProgressTips")
            // fileId is the URL-safe Base64 form of a local file path
            val file = try {
                // String(bytes) uses the platform default charset, which is UTF-8 on Android.
                fileId
                    ?.let { Base64.decode(it, Base64.URL_SAFE) }
                    ?.let { String(it) }
                    ?.let { File(it) }
                    ?.takeIf { it.exists() && it.length() > 0L }
            } catch (e: Throwable) {
                Logger4.tag("WebAppFileInterceptor").e(e, "getInterceptedFile failed")
                null
            }
            val filePath = file?.absolutePath
            if (filePath.isNullOrEmpty()) {
                JsCallbackUtils.invokeError(onReturn, IllegalStateException("uploadFile: get file path from fileId:$fileId failed."))
                return@runOnUiThread
            }
            val ossKey = newKey(File(filePath).name)
            if (isShowProgressTips) {
                activity?.let { activity ->
                    LoadingHelper.show(
                        activity,
                        LangUtils.getString(StringResources15.zebra_common_uploading),
                    )
                }
            }
            // Holds the bytes sent so far; onProgress updates it and the handlers read it.
            val uploadProgress = Ref.LongRef()
            activity?.let { activity ->
                UploaderServiceApi.getUploadManager().uploadFile(
                    activity,
                    filePath,
                    ossKey,
                    onSuccess = UploadFileSuccessHandler(this@WebAppApi, ossKey, startTime, uploadProgress, fileId, onReturn),
                    onFail = UploadFileFailureHandler(this@WebAppApi, ossKey, startTime, uploadProgress, fileId, onReturn, filePath),
                    onProgress = { _, currentSize, _ ->
                        uploadProgress.element = currentSize
                    },
                )
            }
        }
    }

    @JavascriptInterface
    fun uploadFileByString(string: String, onReturn: (JSONObject?) -> Unit) = launch(Dispatchers.Main) {
        log("uploadFileByString string=$string")
        val startTime = SystemClock.elapsedRealtime()
        val file = withContext(Dispatchers.IO) { writeStringToLocalFile(string) }
        if (file == null) {
            JsCallbackUtils.invokeError(onReturn, IllegalStateException("writeStringToLocalFile failed"))
            return@launch
        }
        val uploadProgress = Ref.LongRef()
        val fileSize = Logger3.getFileSize(file)
        val ossKey = UploaderServiceApi.getOssHelper().getPublicUrl(file.absolutePath)
        activity?.let { activity ->
            UploaderServiceApi.getUploadManager().uploadFile(
                activity,
                file.absolutePath,
                onSuccess = UploadFileByStringSuccessHandler(this@WebAppApi, ossKey, startTime, uploadProgress, fileSize, onReturn),
                onFail = UploadFileByStringFailureHandler(this@WebAppApi, ossKey, startTime, uploadProgress, fileSize, onReturn),
                onProgress = { _, currentSize, _ ->
                    uploadProgress.element = currentSize
                },
            )
        }
    }

    @JavascriptInterface
    fun uploadUserLog() {
        log("uploadUserLog enter")
        uploadUserLogInt()
    }

    @JavascriptInterface
    fun useNewMedalStyle(): Int = (KiddoServices.kiddoService?.getUserPointRule()).also {
        log("useNewMedalStyle rule: $it")
    } ?: 0

    @JavascriptInterface
    fun webAddLocalStorage(key: String, value: String?) {
        log("webAddLocalStorage key = $key, value = $value")
        // Each user has a separate store named WebAppLocalStorage-<userId>, so user 7's keys live
        // in WebAppLocalStorage-7 and are not seen from another account.
        MMKV.mmkvWithID("WebAppLocalStorage-${AccountServiceApi.getUserLogic().getUserId()}").apply {
            encode(key, value)
        }
    }

    @JavascriptInterface
    fun webAddMomentLocalStorage(key: String, momentList: JSONArray) {
        logger.info("webAddMomentLocalStorage key=$key resourceList=$momentList")
        launch(Dispatchers.IO) { webAddMomentLocalStorageAction(key, momentList) }
    }

    @JavascriptInterface
    fun webDeleteAllLocalStorage() {
        log("webDeleteAllLocalStorage")
        // clearAll empties the user's store; the same store is then looked up again by id and its
        // memory cache cleared.
        MMKV.mmkvWithID("WebAppLocalStorage-${AccountServiceApi.getUserLogic().getUserId()}").apply {
            clearAll()
            MMKV.mmkvWithID("WebAppLocalStorage-${AccountServiceApi.getUserLogic().getUserId()}").clearMemoryCache()
        }
    }

    @JavascriptInterface
    fun webDeleteAllMomentLocalStorage(key: String) {
        log("webDeleteAllMomentLocalStorage  key=$key")
        launch(Dispatchers.IO) { webDeleteAllMomentLocalStorageAction(key) }
    }

    @JavascriptInterface
    fun webDeleteLocalStorage(key: String) {
        log("webDeleteLocalStorage key = $key")
        MMKV.mmkvWithID("WebAppLocalStorage-${AccountServiceApi.getUserLogic().getUserId()}").apply {
            remove(key)
        }
    }

    @JavascriptInterface
    fun webGetLocalStorage(key: String): String? {
        // Null when the key is missing.
        val result = MMKV.mmkvWithID("WebAppLocalStorage-${AccountServiceApi.getUserLogic().getUserId()}")
            .decodeString(key)
        log("webGetLocalStorage key = $key, value = $result")
        return result
    }

    @JavascriptInterface
    fun webGetMomentLocalStorage(key: String, from: Int, maxCount: Int, onReturn: (JSONArray?) -> Unit) {
        log("webGetMomentLocalStorage key = $key, start = $from, count=$maxCount")
        launch(Dispatchers.IO) { loadMomentLocalStorage(key, from, maxCount, onReturn) }
    }

    @JavascriptInterface
    fun webLogInfo(info: String) {
        log("webLogInfo, info = $info")
    }

    @JavascriptInterface
    fun wechatInstalled(): Boolean {
        // False without an activity.
        return (activity?.let { ShareServiceApi.getWeChatUtils().isWeChatInstalled(it) } ?: false).also {
            log("wechatInstalled installed = $it")
        }
    }

    private fun isPackageInstalled(packageName: String): Boolean {
        // Scans the whole installed-package list and compares names case-insensitively; false
        // without an activity. On Android 11 and later the list holds only packages visible to
        // this app.
        val pm: PackageManager = activity?.packageManager ?: return false
        val packageInfo: List<PackageInfo> = pm.getInstalledPackages(0)
        packageInfo.forEach { packageInfo1 ->
            if (packageInfo1.packageName.equals(packageName, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    /**
     * 1 for installed and 0 otherwise, matching TYPE_APP_INSTALLED and TYPE_APP_NOT_INSTALLED.
     */
    private fun toAppInstallInt(installed: Boolean): Int {
        return if (installed) 1 else 0
    }

    /**
     * Same 1 or 0 mapping for share support, kept apart from the install codes.
     */
    private fun toShareSupportInt(supported: Boolean): Int {
        return if (supported) 1 else 0
    }

}
