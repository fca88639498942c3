/*
 * Scans QR codes with the camera and sends each decoded text to device login verification, device
 * activation, in-app routing or a web page. onCreate sets up the viewfinder and a camera scanner,
 * and hands scan results to QrScanResultCallback. That callback pauses analysis, then either hands
 * off and finishes the activity or resumes scanning. Activation parameters can also arrive as
 * intent extras, at launch or through onNewIntent. They are held in qrCode and iccid until the
 * camera has started after the permission grant, then consumed by startPendingActivation.
 * Activation asks for confirmation, logs the user in and waits for a refresh event if needed, then
 * reports the status change and finishes.
 */
package com.vallenix.android.zebraenglish.misc.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.dialog.ProgressDialog
import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.vallenix.android.zebraenglish.dialog.util.dismissDialogForJava
import com.vallenix.android.zebraenglish.dialog.util.showDialogForJava
import com.vallenix.android.zebraenglish.home.R
import com.vallenix.android.zebraenglish.home.databinding.PediaQrScanActivityBinding
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.RxTipPermissions
import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.BaseCameraScan
import com.king.camera.scan.CameraScan
import com.king.view.viewfinderview.ViewfinderView
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccessResult
import com.zebra.android.network.retrofit.flow.onError
import com.zebra.android.ui.ToastType
import com.zebra.android.ui.ZToast
import com.zebra.android.user.UserEventFlows
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.pedia.home.photolearn.PhotoLearnApi
import com.zebra.pedia.home.photolearn.QrCodeStatusChanged
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.ActivitySpeedTracker
import unnamed.Analytics
import unnamed.CallbackDialog
import unnamed.ImageAnalyze
import unnamed.RouterUtils
import unnamed.UrlUtil
import unnamed.ScanDecodeConfig
import unnamed.ScanHints
import unnamed.applyConstraintSet
import unnamed.dpToPx
import unnamed.Logger

class PediaQrScanActivity : ZBBaseActivity() {

    lateinit var binding: PediaQrScanActivityBinding
    /**
     * Null until onCreate builds it and released in onDestroy, so every caller goes through the
     * safe-call operator.
     */
    var cameraScanner: CameraScan<Result>? = null

    /**
     * Pending activation parameters. Only readPendingExtras sets them, and it sets iccid only
     * together with a non-empty qrCode. startPendingActivation clears both.
     */
    var qrCode: String? = null
    var iccid: String? = null
    /**
     * Set true only once the camera permission is granted and the camera started, and never reset.
     * onNewIntent reads it to decide between handling extras at once or leaving them for
     * onCameraPermissionResult.
     */
    var scanStarted = false

    /**
     * Product ids accepted as the first path segment after the login-verify prefix in
     * isLoginVerify.
     */
    val supportLoginVerifyProductIds by lazy {
        setOf("5000036", "5000013", "5000012")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marked before super.onCreate so that the span closed by reportEnd in onResume also
        // covers the base class's setup.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)

        val bgColor = ContextCompat.getColor(this, R.color.pedia_login_verify_bg_3)
        window.statusBarColor = bgColor

        binding = PediaQrScanActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 冷启动时从 intent 读取
        readPendingExtras(intent)

        // Special devices get a 50dp title bar here, and below a different frame padding and a
        // smaller decode area ratio.
        if (ProductConfigManager.isSpecialDevice()) {
            binding.titleContainer.applyConstraintSet { v ->
                constrainHeight(v.id, 50.dpToPx())
            }
        }
        binding.back.setOnClickListener { finish() }

        binding.viewfinderView.apply {
            setLaserStyle(ViewfinderView.LaserStyle.NONE)
            setMaskColor(ContextCompat.getColor(this@PediaQrScanActivity, R.color.pedia_login_verify_bg_3))
            // The padding scales with screen height. On a 2000px-tall screen it is about 103.4px
            // on special devices and about 59.1px otherwise.
            setFramePaddingBottom(
                if (ProductConfigManager.isSpecialDevice())
                    context.resources.displayMetrics.heightPixels * 0.05172414f
                else
                    context.resources.displayMetrics.heightPixels * 0.02955665f
            )
            setFrameWidth(260f.dpToPx())
            setFrameHeight(260f.dpToPx())
            setFrameColor(ContextCompat.getColor(this@PediaQrScanActivity, R.color.pedia_login_verify_3))
            setFrameLineStrokeWidth(1.dpToPx())
            setFrameCornerSize(18.dpToPx())
            setFrameCornerColor(ContextCompat.getColor(this@PediaQrScanActivity, R.color.global_zebra))
            setFrameCornerStrokeWidth(4.dpToPx())
            setLabelText(getString(R.string.pedia_qr_scan_tips))
            setLabelTextColorResource(R.color.white)
            setLabelTextSize(16.dpToPx().toFloat())
            setLabelTextLocation(ViewfinderView.TextLocation.BOTTOM)
            setLabelTextPadding(32.dpToPx().toFloat())
        }

        // The scanner binds to the preview view and decodes with default hints inside the
        // configured area ratio. Results go to QrScanResultCallback, which holds this activity.
        cameraScanner = BaseCameraScan<Result>(this, binding.previewView).apply {
            setAnalyzer(ImageAnalyze(ScanDecodeConfig().apply {
                hints = ScanHints.defaultHints
                areaRectRatio = if (ProductConfigManager.isSpecialDevice()) 0.55f else 0.7f
            }))
            setOnScanResultCallback(QrScanResultCallback(this@PediaQrScanActivity))
        }
        // The camera is not started here directly. startCamera asks for the permission first, and
        // onCameraPermissionResult starts it only when the permission is granted.
        safeRxPermission { startCamera() }
        Analytics.logEvent("/expose/DeviceScan/enter")
    }

    override fun onDestroy() {
        // Released before super.onDestroy so the camera is freed while the activity is still being
        // torn down.
        cameraScanner?.release()
        super.onDestroy()
    }

    /**
     * 已有实例时会走这里而不是 onCreate
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the new one. readPendingExtras
        // then strips the activation extras from it so they are not read twice.
        setIntent(intent)
        readPendingExtras(intent)

        // 扫码界面已就绪，直接处理
        if (scanStarted) {
            // Analysis is paused before the dialog so no further scan result fires while it is
            // open. resumeScanning restores it on cancel or on a failed login.
            if (hasQrCode()) {
                cameraScanner?.setAnalyzeImage(false)
                startPendingActivation()
            }
        }
        // 扫码未就绪时，onCameraPermissionResult 回调中会检查
    }

    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }

    fun hasQrCode(): Boolean = !qrCode.isNullOrEmpty()

    fun isLoginVerify(value: String): Boolean {
        return value.startsWith("cytavel://loginVerify/") &&
                supportLoginVerifyProductIds.contains(
                    value.substringAfter("cytavel://loginVerify/")
                        .substringBefore("/")
                )
    }

    /**
     * A case-sensitive prefix check. Any other scheme counts as not a web link.
     */
    fun isHttpUrl(value: String): Boolean {
        return value.startsWith("http://") || value.startsWith("https://")
    }

    /**
     * 识别拍学机激活 URL
     */
    fun isPhotoLearnUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        return uri.host == "photolearn"
    }

    fun handlePhotoLearnActivation(url: String) {
        val uri = Uri.parse(url)
        // Either query parameter may be null and is passed on as is. The pending fields of the
        // activity are not touched here.
        val qrCode = uri.getQueryParameter("qrCode")
        val iccid = uri.getQueryParameter("iccid")
        lifecycleScope.launch {
            showActivationDialog(qrCode, iccid)
        }
    }

    /**
     * 读取 Extra
     */
    fun readPendingExtras(intent: Intent) {
        // 读取拍学机扫码 extra（onNewIntent 时可能有）
        val qrCode = intent.getStringExtra("extra_photolearn_qr_code")
        // Both fields are overwritten only for a non-empty code, so a missing code keeps earlier
        // pending values. Removing the extras stops the same intent from triggering activation
        // again.
        if (!qrCode.isNullOrEmpty()) {
            this.qrCode = qrCode
            this.iccid = intent.getStringExtra("extra_photolearn_iccid")
            intent.removeExtra("extra_photolearn_qr_code")
            intent.removeExtra("extra_photolearn_iccid")
        }
    }

    /**
     * 扫码就绪后执行拍学机激活弹窗
     */
    fun startPendingActivation() {
        // Copied and cleared before launching, so a second call (from onNewIntent and from the
        // permission callback) finds nothing pending and does not show the dialog twice.
        val pendingQrCode = qrCode
        val pendingIccid = iccid
        qrCode = null
        iccid = null
        lifecycleScope.launch {
            showActivationDialog(pendingQrCode, pendingIccid)
        }
    }

    /**
     * 恢复扫码
     */
    fun resumeScanning() {
        cameraScanner?.setAnalyzeImage(true)
    }

    /**
     * Runs inside lifecycleScope and suspends on each dialog and on login. After this starts, the
     * activity either resumes scanning (on cancel or failed login) or finishes (after the status
     * report). Scanning stays paused in between.
     */
    suspend fun showActivationDialog(qrCode: String?, iccid: String?) {
        val iccidParam = iccid.orEmpty()
        Analytics.logEvent("/expose/DeviceActive/confirm", "iccid" to iccidParam)
        val confirmed = showAlertDialog(
            title = "激活星图拍学机",
            message = "已识别到拍学机设备，确认绑定到当前账号？",
            okText = "立即激活",
            cancelText = "取消",
        )
        if (!confirmed) {
            Analytics.logEvent("/click/DeviceActive/cancel", "iccid" to iccidParam)
            getLogTree().i("activation dialog cancelled, resume scan")
            resumeScanning()
            return
        }
        Analytics.logEvent("/click/DeviceActive/active", "iccid" to iccidParam)

        // 确认弹窗后检查登录状态，未登录则等待登录+新手引导完成
        if (!AccountServiceApi.getUserLogic().isLoggedIn()) {
            getLogTree().i("user not logged in, await auth login after confirm")
            // UNDISPATCHED：先注册 refreshEvents 收集器，再启动 awaitAuthLogin
            val guideFinishDeferred = lifecycleScope.async(start = CoroutineStart.UNDISPATCHED) {
                // 超时后返回 null
                withTimeoutOrNull<Unit>(ONBOARDING_WAIT_TIMEOUT_MS) {
                    UserEventFlows.refreshEvents.first()
                }
            }
            // The protocol flag stays set only for the duration of awaitAuthLogin. The finally
            // block clears it even if login throws or the coroutine is cancelled.
            BizAccountServiceApi.getAuthLoginHelper().also {
                it.setProtocolChecked(true)
            }
            val loggedIn = try {
                BizAccountServiceApi.getAuthLoginHelper().awaitAuthLogin(this)
            } finally {
                BizAccountServiceApi.getAuthLoginHelper().also {
                    it.setProtocolChecked(false)
                }
            }
            if (!loggedIn) {
                getLogTree().i("awaitAuthLogin failed/cancelled after confirm, resume scan")
                // Cancelled so the waiter does not keep running for up to the full timeout after a
                // failed login.
                guideFinishDeferred.cancel()
                resumeScanning()
                return
            }
            // 等待新手引导完成事件，超时为 null
            val guideFinishEvent = guideFinishDeferred.await()
            if (guideFinishEvent == null) {
                getLogTree().w(
                    "onGuideFinish wait timeout (${ONBOARDING_WAIT_TIMEOUT_MS}ms), proceed to activation as fallback"
                )
            } else {
                getLogTree().i("onGuideFinish received, proceed to activation")
            }
        }

        // The same tag is used to show the progress dialog and to dismiss it on both the success
        // and the error path.
        val progressDialogTag = ProgressDialog::class.java.simpleName
        showDialogForJava(supportFragmentManager, ProgressDialog::class.java, this, progressDialogTag, false, null, null)

        // 上报用的 iccid，缺省为空串
        val iccidForApi = iccid.orEmpty()

        (PhotoLearnApi.instance.service as PhotoLearnApi.Service)
            .statusChanged(QrCodeStatusChanged(qrCode, "2", 20, iccid))
            .onSuccessResult { vo ->
                dismissDialogForJava(
                    supportFragmentManager, ProgressDialog::class.java,
                    this@PediaQrScanActivity, progressDialogTag, false,
                )
                val guideUrl = vo?.photoLearnGuideUrl
                getLogTree().i(
                    "statusChanged success, hasGuidePageUrl=${!guideUrl.isNullOrEmpty()}",
                )

                Analytics.logEvent(
                    "/event/DeviceActive/result",
                    "iccid" to iccidForApi, "result" to "success",
                )

                ZToast.showToast("激活成功", ToastType.SUCCESS)
                if (!guideUrl.isNullOrEmpty()) {
                    ZebraActivityRouter.routeUrl(guideUrl)
                }
                finish()
            }
            .onError { error ->
                val message = error.errorMessage
                dismissDialogForJava(
                    supportFragmentManager, ProgressDialog::class.java,
                    this@PediaQrScanActivity, progressDialogTag, false,
                )
                getLogTree().w("statusChanged onError: $message")
                // A null or blank error message is reported as a network failure, and any other
                // message as a business failure.
                val failReason = if (message.isNullOrBlank()) "network" else "business"
                Analytics.logEvent(
                    "/event/DeviceActive/result",
                    "iccid" to iccidForApi, "result" to "fail", "failreason" to failReason,
                )
                ZToast.showToast(message ?: "激活失败，请检查网络后重试")
                finish()
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Each call makes a new permission request, and its subscriber passes the grant result to
     * onCameraPermissionResult.
     */
    fun startCamera() = RxTipPermissions(this)
        .request("android.permission.CAMERA")
        .subscribe { granted -> onCameraPermissionResult(granted) }

    fun onCameraPermissionResult(granted: Boolean) {
        if (granted) {
            cameraScanner?.startCamera()
            scanStarted = true

            // 已有待处理的激活参数（可能在 onNewIntent 中设置），补发处理
            if (hasQrCode()) {
                cameraScanner?.setAnalyzeImage(false)
                startPendingActivation()
            }
        } else {
            getLogTree().i("camera permission not granted")
            // On denial, dismissing the dialog asks for the permission again through the same
            // path, and cancelling it closes the scanner.
            var dialog = showDialogForJava(
                supportFragmentManager, CallbackDialog::class.java,
                this, CallbackDialog::class.java.simpleName,
                false, bundleOf("permission.request.code" to 4), null
            )
            dialog?.apply {
                dismissCallback = Runnable {
                    safeRxPermission { startCamera() }
                }
                cancelCallback = Runnable {
                    finish()
                }
            }
        }
    }

    /**
     * Every log line from the activity and its callback goes under this one tag.
     */
    fun getLogTree() = Logger.tag("PediaQrScanActivity")

    companion object {
        /** 等待新手引导完成的最大时长，超时后兜底继续流程。 */
        private const val ONBOARDING_WAIT_TIMEOUT_MS = 600_000L
    }
}

/**
 * The scanner's result callback: sorts the scanned text into device login, activation, app route,
 * web link or unknown, and acts on it.
 */
class QrScanResultCallback(private val activity: PediaQrScanActivity) : CameraScan.OnScanResultCallback<Result> {

    /**
     * Pausing analysis first keeps the same code from being delivered again while it is being
     * handled. Each branch below then resumes scanning, finishes the activity, or leaves that
     * choice to the activation dialog.
     */
    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        activity.cameraScanner?.setAnalyzeImage(false)
        // Null text is treated as empty, which is reported as "invalid" and gets the
        // unrecognised-code toast.
        val content = result.result.text ?: ""
        activity.getLogTree().i("onScanResultCallback code:$content")
        activity.getLogTree().i("onCodeScanned code:$content")

        // The analytics category follows the same order of checks as the dispatch below.
        Analytics.logEvent("/event/DeviceScan/recognize", "businesstype" to when {
            content.isEmpty() -> "invalid"
            activity.isLoginVerify(content) -> "devicemanage"
            content.startsWith("native://") -> {
                if (activity.isPhotoLearnUrl(content)) "active" else "other"
            }
            activity.isHttpUrl(content) -> {
                // getQueryParameter returns the decoded value, so an encoded native URL with host
                // "photolearn" passed in nativeUrl counts as activation.
                val nativeUrl = Uri.parse(content).getQueryParameter("nativeUrl")
                if (!nativeUrl.isNullOrEmpty() &&
                    activity.isPhotoLearnUrl(nativeUrl)
                ) "active" else "other"
            }
            else -> "invalid"
        })

        // Login verification is checked first. A loginVerify code with an unsupported product id
        // is neither native nor http, so it ends in the unrecognised branch.
        when {
            content.isEmpty() -> {
                ZToast.showToast("无法识别此二维码")
                activity.resumeScanning()
            }
            activity.isLoginVerify(content) -> {
                // The full scanned text is forwarded as "scan_code", and the scanner closes once
                // navigation starts.
                val request = RouterUtils.buildRoute("/LoginVerify/AuthVerifyActivity")
                request.withString("scan_code", content)
                request.navigate(activity)
                activity.finish()
            }
            content.startsWith("native://") -> {
                if (activity.isPhotoLearnUrl(content)) {
                    // The scanner is not finished here. The activation dialog decides whether to
                    // resume scanning or finish.
                    activity.handlePhotoLearnActivation(content)
                } else {
                    ZebraActivityRouter.route(content)
                    activity.finish()
                }
            }
            activity.isHttpUrl(content) -> {
                val uri = Uri.parse(content)
                val nativeUrl = uri.getQueryParameter("nativeUrl")
                if (nativeUrl.isNullOrEmpty()) {
                    // A plain web link with no nativeUrl is routed with isWebApp=true appended.
                    val url = UrlUtil.appendQueryParams(content, "isWebApp" to true)
                    ZebraActivityRouter.route(url)
                    activity.finish()
                } else if (activity.isPhotoLearnUrl(nativeUrl)) {
                    activity.handlePhotoLearnActivation(nativeUrl)
                } else {
                    // Any nativeUrl that is not an activation link is routed directly instead of
                    // the outer web page.
                    ZebraActivityRouter.route(nativeUrl)
                    activity.finish()
                }
            }
            else -> {
                ZToast.showToast("无法识别此二维码")
                activity.resumeScanning()
            }
        }
    }

    /**
     * Failed decodes are ignored, and analysis stays as it was.
     */
    override fun onScanResultFailure() {}
}
