/*
 * Shows a dimmed eye-protection overlay inside a caller-supplied container, driven by frames that
 * a HideCameraPresenter passes back through a suspend callback. startDetect creates that presenter
 * once and opens recognition after 2000 ms. recognizeBitmap then runs each frame through
 * FaceScriptRecognizer: a result of 1 shows the overlay and any other result removes it. Both
 * outcomes run on the main thread and first check recognizeOpened, the page state and isPaused,
 * which the lifecycle observer keeps current. The warning sound plays once per shown episode and
 * is stopped on pause or on a manual dismissal.
 */
package com.vallenix.android.zebraenglish.presenter.eyeprotect

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.gardavio.paprika.tflite.EyeProtectSwitchModel
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.picbook.util.SoundUtils
import com.vallenix.android.zebraenglish.util.zebraSharedLogger
import com.zebra.android.service.zebraEyeProtect.ZebraEyeProtectConfigManager
import com.zebra.service.config.ConfigServiceApi
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppStateUtils
import unnamed.AppContextProvider
import unnamed.DrawableResources
import unnamed.FaceScriptRecognizer
import unnamed.Logger
import unnamed.MissionUtilsImpl
import unnamed.RawResources
import unnamed.dpToPx
import unnamed.postDelayedToMain

class EyeProtectVideoPresenter(lifecycleOwner: LifecycleOwner, private var container: ViewGroup?, private var detectListener: EyeDetectListener?) {
    companion object {
        /**
         * An Activity owner gives its own window and a Fragment owner gives its host activity's
         * window; a cleared reference or any other owner type yields null.
         */
        fun getWindowOfLifeOwner(lifeOwnerIns: WeakReference<LifecycleOwner>): Window? {
            val lifeOwner = lifeOwnerIns.get()
            return (lifeOwner as? Activity)?.window ?: (lifeOwner as? Fragment)?.activity?.window
        }

        /**
         * True when an Activity is finishing or destroyed, when a Fragment is not added or is
         * detached, or when the app is not in the foreground; a cleared reference or other owner
         * type gives false whatever the foreground state.
         */
        fun isPageStopped(lifeOwner: WeakReference<LifecycleOwner>): Boolean {
            val foreground = AppStateUtils.isForeground(AppContextProvider.getAppContext())
            return lifeOwner.get().let {
                when (it) {
                    is Activity -> {
                        it.isFinishing || it.isDestroyed || !foreground
                    }
                    is Fragment -> {
                        !it.isAdded || it.isDetached || !foreground
                    }
                    else -> {
                        false
                    }
                }
            }
        }

        fun getActivity(lifeOwnerIns: WeakReference<LifecycleOwner>): Activity? {
            val lifeOwner = lifeOwnerIns.get()
            if (lifeOwner is Activity) {
                return lifeOwner
            }
            if (lifeOwner is Fragment) {
                return lifeOwner.activity
            }
            return null
        }

        fun getContext(lifeOwner: WeakReference<LifecycleOwner>): Context? {
            val lifeOwnerInstance = lifeOwner.get()
            // A Fragment's context is null when it is not attached, and then the init block builds
            // nothing.
            if (lifeOwnerInstance is Fragment) {
                return (lifeOwnerInstance as Fragment).context
            }
            if (lifeOwnerInstance is Activity) {
                return lifeOwnerInstance
            }
            return null
        }

        private const val INIT_URL = "event/FaceScriptRecognizer/face/init"
        private const val EYE_PROTECT_CONFIG = "zebra.eye.protect"
        /**
         * At 1, the first showDetect call already reaches the threshold: triggerTimes goes from 0
         * to 1, and 1 >= 1.
         */
        private var MAX_TRIGGERTIMES = 1
    }

    /**
     * Held weakly so this presenter does not keep the page alive; every use goes through get() and
     * may see null.
     */
    private val lifeOwnerIns = WeakReference(lifecycleOwner)
    private var hideCameraPresenter: HideCameraPresenter? = null
    private var faceScriptRecognizer: FaceScriptRecognizer? = null
    /**
     * Stream id returned by SoundUtils.playSound; 0 means no warning sound is tracked.
     */
    private var eyeProtectStreamId = 0

    @Volatile
    private var isPaused = false // 切换到前后台，相关操作都需要忽略

    @Volatile
    private var recognizeOpened = false // 业务方是否允许在允许眼睛识别，给模块外使用

    private var blurImg: ImageView? = null // 遮罩图片
    private var viewGroup: FrameLayout? = null // 遮罩图片+护眼提示图片
    private var triggerTimes = 0 // 连续触发检测的次数
    private var shouldPlayWarning = true // 是否播放警告音频

    init {
        // All setup needs a context; without one, the overlay, the recognizer and the lifecycle
        // observer all stay unset, and later calls act on nulls.
        getContext(lifeOwnerIns)?.let { context ->
            if (viewGroup == null) {
                viewGroup = FrameLayout(context)
                viewGroup?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                blurImg = ImageView(context)
                blurImg?.setBackgroundColor(Color.parseColor("#c0000000")) // 透明的颜色
                viewGroup?.addView(blurImg, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                viewGroup?.let {
                    val imageView = ImageView(context)
                    // The hint image is fixed at 351 x 169 dp and centred over the full-size dim
                    // layer.
                    imageView.layoutParams = FrameLayout.LayoutParams(dpToPx(351), dpToPx(169), Gravity.CENTER)
                    imageView.setImageResource(DrawableResources.bg_eye_protect_for_video)
                    it.addView(imageView)
                }
            }

            val eyeProtectConfig = ConfigServiceApi.getSwitchManager().getConfigModel(EYE_PROTECT_CONFIG, null, EyeProtectSwitchModel::class.java)
            // A failing constructor is logged with its message and stack trace rather than thrown,
            // leaving faceScriptRecognizer null, so recognizeBitmap then gets no state and does
            // nothing.
            try {
                faceScriptRecognizer = FaceScriptRecognizer(context, eyeProtectConfig, logger = zebraSharedLogger.value)
                SlsClog.logToConan(INIT_URL, "success" to true.toString())
            } catch (e: Exception) {
                SlsClog.logToConan(INIT_URL, "success" to false.toString(), "message" to (e.message ?: ""), "stackTrace" to MissionUtilsImpl.getStackTraceString(e))
            }

            bindLifecycle()
        }
    }

    private fun bindLifecycle() {
        val lifeOwner = lifeOwnerIns.get()
        lifeOwner?.let {
            it.lifecycle.addObserver(object : DefaultLifecycleObserver {
                // Marks the page paused so frame results no longer change the overlay, and stops
                // the warning if it is still the last sound played.
                override fun onPause(owner: LifecycleOwner) {
                    isPaused = true
                    performStopIfPlaying()
                }

                override fun onResume(owner: LifecycleOwner) {
                    isPaused = false
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    // Passes false so the overlay is removed without stopping sound, then closes
                    // the recognizer.
                    dismissDetect(false)
                    faceScriptRecognizer?.close()
                }
            })
        }
    }

    private fun performStopIfPlaying() {
        // Stops only when the tracked stream is still SoundUtils' last one, so a sound started
        // later elsewhere is not cut off; the id is cleared either way.
        if (eyeProtectStreamId != 0 && eyeProtectStreamId == SoundUtils.lastStreamId) {
            SoundUtils.stopSound()
        }
        eyeProtectStreamId = 0
    }

    private suspend fun recognizeBitmap(inputBitmap: Bitmap?) {
        val faceState = inputBitmap?.let { bitmap ->
            faceScriptRecognizer?.recognizeImage(bitmap)
        }
        Logger.tag("EyeProtect").log("bitmap is null ? ${inputBitmap == null}, recognizeBitmap result:$faceState")
        // With no state (null bitmap or no recognizer), the bitmap is neither recycled nor acted
        // on; otherwise it is recycled before the UI step, since only the result is needed.
        faceState?.let { state ->
            if (inputBitmap?.isRecycled == false) {
                inputBitmap.recycle()
            }
            System.gc()
            withContext(Dispatchers.Main) {
                // The gates are checked again on the main thread because the page may have paused
                // or stopped while recognition ran.
                if (recognizeOpened && !isPageStopped(lifeOwnerIns) && !isPaused) {
                    if (state == 1) {
                        showDetect(container)
                    } else {
                        dismissDetect()
                    }
                }
            }
        }
    }

    private fun showDetect(container: ViewGroup?) {
        Logger.tag("EyeProtect").log("showDetect")
        // Counts positive frames since the last dismissDetect, which resets it to 0.
        triggerTimes++
        if (triggerTimes >= MAX_TRIGGERTIMES) {
            detectListener?.onDetectShow()
            container?.visibility = View.VISIBLE
            // Emptying the container first removes viewGroup if it is already there, so re-adding
            // it on repeated positive frames does not fail because the view already has a parent.
            container?.removeAllViews()
            container?.addView(viewGroup)
            // The sound plays only on the first trigger until dismissDetect sets the flag back to
            // true.
            if (shouldPlayWarning) {
                shouldPlayWarning = false
                eyeProtectStreamId = SoundUtils.playSound(RawResources.eye_protect_warning)
            }
        }
    }

    /**
     * The default manual = true also stops the warning sound; the destroy callback passes false.
     */
    fun dismissDetect(manual: Boolean = true) {
        shouldPlayWarning = true
        triggerTimes = 0
        container?.visibility = View.GONE
        detectListener?.onDetectDismiss()
        container?.removeAllViews()
        if (manual) {
            performStopIfPlaying()
        }
    }

    /**
     * Only gates how results are handled; it does not touch hideCameraPresenter.
     */
    fun openRecognized(recognizeOpened: Boolean) {
        Logger.tag("EyeProtect").log("openRecognized: $recognizeOpened")
        this.recognizeOpened = recognizeOpened
    }

    /**
     * Stops whatever SoundUtils is playing, not only the warning.
     */
    fun pauseAllByCustom() {
        SoundUtils.stopSound()
        hideCameraPresenter?.pauseByCustom()
    }

    fun resumeAllByCustom() {
        hideCameraPresenter?.resumeByCustom()
    }

    fun startDetect() {
        Logger.tag("EyeProtect").log("startDetect")
        // Until this runs, results are dropped by the recognizeOpened checks; each call schedules
        // another open.
        postDelayedToMain(2000L) {
            openRecognized(true)
        }
        // Repeated calls reuse the existing presenter, which is built only when the owner is still
        // reachable.
        if (hideCameraPresenter == null) {
            lifeOwnerIns.get()?.let { lifeOwner ->
                val cameraLifecycleGuardEnable = ZebraEyeProtectConfigManager.getConfig().cameraLifecycleGuardEnable
                hideCameraPresenter = HideCameraPresenter(
                    lifeOwner, cameraLifecycleGuardEnable
                ) { bitmap ->
                    if (recognizeOpened && !isPageStopped(lifeOwnerIns)) {
                        // Recognition runs only while opened and the page is not stopped;
                        // recognizeBitmap checks again afterwards and adds isPaused.
                        recognizeBitmap(bitmap)
                    }
                }
            }
        }
    }
}
