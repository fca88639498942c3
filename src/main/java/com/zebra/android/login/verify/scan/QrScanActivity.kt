/*
 * Shows a camera QR scanner and hands the first decoded text back to the activity that started it.
 * onCreate styles the viewfinder and builds a BaseCameraScan bound to the preview view with a
 * ZXing image analyzer. Only then does it call startCamera, so the scanner exists before the
 * camera permission result arrives. A decoded result stops analysis, sets RESULT_OK with the text
 * and finishes. A refused permission opens a dialog that can retry or close the screen, and the
 * scanner is released in onDestroy.
 */
package com.zebra.android.login.verify.scan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.dialog.util.showDialogForJava
import com.vallenix.android.zebraenglish.util.RxTipPermissions
import com.google.zxing.Result
import com.king.camera.scan.BaseCameraScan
import com.king.camera.scan.CameraScan
import com.king.view.viewfinderview.ViewfinderView
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.login.verify.databinding.QrScanActivityBinding
import unnamed.ActivitySpeedTracker
import unnamed.AppResourceIds
import unnamed.CallbackDialog
import unnamed.ImageAnalyze
import unnamed.Logger
import unnamed.ScanDecodeConfig
import unnamed.ScanHints
import unnamed.StringResources
import unnamed.TagFactory
import unnamed.ViewUtils
import unnamed.applyConstraintSet

@Route(path = "/LoginVerify/QrScanActivity")
class QrScanActivity : ZBBaseActivity() {
    private lateinit var binding: QrScanActivityBinding
    @JvmField
    var cameraScanner: CameraScan<Result>? = null

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Starts the timing that onResume closes with reportEnd, so the measured span covers
        // inflation, viewfinder styling and scanner setup.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        val albumBg = ContextCompat.getColor(this, AppResourceIds.login_verify_bg_3)
        window.statusBarColor = albumBg
        binding = QrScanActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // HD 模式下固定标题栏高度
        if (ProductConfigManager.isSpecialDevice()) {
            binding.titleContainer.applyConstraintSet { v ->
                constrainHeight(v.id, ViewUtils.dpToPx(50f))
            }
        }
        binding.back.setOnClickListener { finish() }

        val finderView = binding.viewfinderView
        // 自定义扫描框属性
        finderView.setLaserStyle(ViewfinderView.LaserStyle.NONE)
        finderView.setMaskColor(ContextCompat.getColor(this, AppResourceIds.login_verify_bg_3))
        // The bottom padding scales with screen height instead of a dp value; on a 2000px tall
        // screen the normal case gives about 59px and the special-device case about 103px.
        finderView.setFramePaddingBottom(
            if (ProductConfigManager.isSpecialDevice()) {
                0.05172414f * finderView.context.resources.displayMetrics.heightPixels
            } else {
                0.02955665f * finderView.context.resources.displayMetrics.heightPixels
            }
        )
        finderView.setFrameWidth(ViewUtils.dpToPx(260f))
        finderView.setFrameHeight(ViewUtils.dpToPx(260f))
        finderView.setFrameColor(ContextCompat.getColor(this, AppResourceIds.login_verify_3))
        finderView.setFrameLineStrokeWidth(ViewUtils.dpToPx(1f))
        finderView.setFrameCornerSize(ViewUtils.dpToPx(18f))
        finderView.setFrameCornerColor(ContextCompat.getColor(this, AppResourceIds.global_zebra))
        finderView.setFrameCornerStrokeWidth(ViewUtils.dpToPx(4f))
        finderView.setLabelText(getString(StringResources.qr_scan_tips))
        finderView.setLabelTextColorResource(AppResourceIds.white)
        finderView.setLabelTextSize(ViewUtils.dpToPx(16f).toFloat())
        finderView.setLabelTextLocation(ViewfinderView.TextLocation.BOTTOM)
        finderView.setLabelTextPadding(ViewUtils.dpToPx(32f).toFloat())

        // 初始化扫码库
        val previewView: PreviewView = binding.previewView
        cameraScanner = BaseCameraScan<Result>(this, previewView)
            .apply {
                setAnalyzer(ImageAnalyze(
                    ScanDecodeConfig().apply {
                        hints = ScanHints.defaultHints
                        // Special devices get 0.55 instead of 0.70, alongside the larger bottom
                        // padding they also get above.
                        areaRectRatio = if (ProductConfigManager.isSpecialDevice()) {
                            0.55f
                        } else {
                            0.70f
                        }
                    }
                ))
                setOnScanResultCallback { scanResult ->
                    cameraScanner?.setAnalyzeImage(false)
                    // A null text becomes an empty string and is still returned with RESULT_OK
                    // rather than treated as a failure.
                    val text = scanResult.result.text ?: ""
                    Logger.tag(TagFactory.createSecondTagged("QrScanActivity").tag).info("onScanResultCallback code:$text")
                    val intent = Intent()
                    intent.putExtra("QrScanContract.SCAN_RESULT", text)
                    // The text goes back to the caller under the key QrScanContract.SCAN_RESULT.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        // Runs after cameraScanner is assigned, which the granted branch in startCamera depends
        // on.
        startCamera()
    }

    private fun startCamera() {
        // The CAMERA permission is requested on every call, including each retry started from the
        // dialog below.
        safeRxPermission {
            val rxTipPermissions = RxTipPermissions(this@QrScanActivity)
            val stream = rxTipPermissions.request(Manifest.permission.CAMERA)
            stream.subscribe { granted ->
                if (granted) {
                    cameraScanner?.startCamera()
                } else {
                    Logger.tag(TagFactory.createSecondTagged("QrScanActivity").tag).i("camera permission not granted")
                    // On refusal a CallbackDialog is shown with permission.request.code 4 in its
                    // arguments; its callbacks are wired only if the call returns a dialog.
                    showDialogForJava(
                        supportFragmentManager,
                        CallbackDialog::class.java,
                        this@QrScanActivity,
                        CallbackDialog::class.java.simpleName,
                        false,
                        bundleOf("permission.request.code" to 4),
                        null
                    )?.apply {
                        // Dismissing runs startCamera again, which asks for the permission anew;
                        // this can repeat for as long as the user keeps refusing and dismissing.
                        this.dismissCallback = Runnable {
                            startCamera()
                        }
                        // Cancelling closes the scanner without calling setResult, so the caller
                        // gets no OK result.
                        this.cancelCallback = Runnable {
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Frees the camera resources held by the scanner.
        cameraScanner?.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Ends the timing started by markStart in onCreate; it runs on every resume, not only the
        // first.
        ActivitySpeedTracker.reportEnd(this)
    }
}
