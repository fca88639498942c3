/*
 * Wraps an EyeProtectVideoPresenter that exists only when eye detection is enabled, and tracks
 * whether its detection prompt is showing in the isDetectShow flag. The inner presenter's show and
 * dismiss callbacks update that flag and are passed on to the optional detectListener. Every other
 * call is delegated to the inner presenter and does nothing when detection is disabled, because
 * eyePresenter then stays null. interceptResume reports whether the prompt is blocking resume.
 * pauseDetect and resumeDetect also keep a flag recording that the pause came from the user.
 */
package com.vallenix.android.zebraenglish.presenter.eyeprotect

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * 描述：护眼的presenter
 */
class EyeProtectPresenter(
    private var isEyeDetectOpen: Boolean,//是否开启护眼检测
    private var mEyeContainer: ViewGroup?,
    private var lifecycleOwner: LifecycleOwner,
    private var detectListener: EyeDetectListener? = null
) : IEyeProtectPresenter {

    override fun setDetectShow(detectShow: Boolean) {
        isDetectShow = detectShow
    }

    /**
     * True only while detection is enabled and the prompt is showing; with detection disabled it
     * is false even if the flag was set by setDetectShow.
     */
    override fun interceptResume(): Boolean {
        return isEyeDetectOpen && isDetectShow()
    }

    private var lifeOwnerIns = WeakReference(lifecycleOwner)

    private var isDetectShow = false
    /**
     * These initializers are declared above the init block, so they run first; an initializer for
     * eyePresenter placed after init would overwrite the instance created there.
     */
    private var eyePresenter: EyeProtectVideoPresenter? = null

    init {
        initEyeDetect()
    }

    private fun initEyeDetect() {
        if (!isEyeDetectOpen) {
            return
        }
        eyePresenter = EyeProtectVideoPresenter(
            lifecycleOwner,
            mEyeContainer,
            object : EyeDetectListener {
                override fun onDetectDismiss() {
                    // Drops duplicate dismisses and events that arrive after the page stopped, so
                    // the listener sees at most one dismiss per shown prompt.
                    if (!isDetectShow() || EyeProtectVideoPresenter.isPageStopped(lifeOwnerIns)) {
                        return
                    }
                    setDetectShow(false)
                    detectListener?.onDetectDismiss()
                }

                override fun onDetectShow() {
                    // Same guard for show: a second show while already showing, or a show on a
                    // stopped page, is ignored.
                    if (isDetectShow() || EyeProtectVideoPresenter.isPageStopped(lifeOwnerIns)) {
                        return
                    }
                    setDetectShow(true)
                    detectListener?.onDetectShow()
                }

            }
        )
    }

    override fun startDetect() {
        if (isEyeDetectOpen) {//只有开启才启动
            eyePresenter?.run {
                startDetect()
            }
        }
    }

    /**
     * Clears the flag directly without calling detectListener.onDetectDismiss, unlike a dismiss
     * reported by the inner presenter.
     */
    override fun dismissDetect() {
        eyePresenter?.dismissDetect()
        setDetectShow(false)
    }

    override fun openRecognized(recognized: Boolean) {
        eyePresenter?.openRecognized(recognized)
    }

    private var isPausedByCustom = false //是否由于用户执行暂停造成的检测暂停

    override fun isPausedByCustom(): Boolean = isPausedByCustom

    override fun setPausedByCustom(paused: Boolean) {
        isPausedByCustom = paused
    }

    /**
     * The user-pause flag is set before the prompt is dismissed and the inner presenter is paused;
     * resumeDetect clears it before resuming.
     */
    override fun pauseDetect() {
        setPausedByCustom(true)
        dismissDetect()
        eyePresenter?.pauseAllByCustom()
    }

    override fun resumeDetect() {
        setPausedByCustom(false)
        eyePresenter?.resumeAllByCustom()
    }

    override fun isDetectShow(): Boolean {
        return isDetectShow
    }
}
