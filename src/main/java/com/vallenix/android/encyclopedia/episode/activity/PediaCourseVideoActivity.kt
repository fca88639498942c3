/*
 * Hosts the video course screen on top of the Unity player activity: onCreate pauses offline
 * downloads, reads PediaCourseArgs from the intent and adds a PediaCourseFragmentNew under the tag
 * "PediaCourseVideoActivity". Every later lookup (user leave and return, back press, finish) finds
 * that fragment by the same tag. On a restored instance whose args have unityInAnyCourse set, it
 * opens home and finishes instead. On first creation it also swaps in a crash handler that
 * notifies the fragment, and onDestroy puts back the saved handler and resumes downloads. Requests
 * for portrait orientation are dropped.
 */
package com.vallenix.android.encyclopedia.episode.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.encyclopedia.episode.data.ScreenRecordConfig
import com.vallenix.android.encyclopedia.episode.fragment.PediaCourseFragmentNew
import com.vallenix.android.encyclopedia.model.PediaCourseArgs
import com.vallenix.android.encyclopedia.offlinedownload.OfflineDownloadManager
import com.vallenix.android.pedia.unity.activity.ZebraCourseUnityPlayerActivity
import com.zebra.android.common.base.YtkActivity
import com.zebra.lib.log.tags.BizTag
import com.zebra.service.config.ConfigServiceApi
import com.zebra.service.projection.ProjectionServiceApi
import unnamed.ActivitySpeedTracker
import unnamed.CommonHelper
import unnamed.CrashHandlerState
import unnamed.CrashReportHandler
import unnamed.FragmentHost
import unnamed.Logger
import unnamed.R
import unnamed.logTag
import unnamed.withArguments

@Route(path = "/encyclopedia/PediaVideoCourseActivity")
class PediaCourseVideoActivity : ZebraCourseUnityPlayerActivity(), FragmentHost {

    /**
     * A getter, so each access builds a new tagged logger.
     */
    private val logBuilder get() = Logger.Tagged("PediaCourseVideoActivity", logTag(BizTag.Encyclopedia))

    private var args: PediaCourseArgs? = null
    private var crashHandlerState: CrashHandlerState? = null
    /**
     * Set in onUserLeaveHint and cleared in onResume, so onUserReturn is sent once per leave.
     */
    private var userLeft = false

    override val layoutId: Int
        get() = R.layout.activity_pedia_video_course

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        // Balanced by resumeAll in onDestroy, which also runs when onCreate finishes early below.
        OfflineDownloadManager.pauseAll()
        // Stays null if the extra is absent or reading it throws; the fragment then gets no
        // arguments.
        args = try {
            intent.getParcelableExtra("pediaCourseArgs")
        } catch (e: Throwable) {
            logBuilder.error(e, "parse param from intent failed")
            null
        }
        logBuilder.info("onCreate, args: ${args?.unityInAnyCourse}")

        // A restore with unityInAnyCourse goes to home and finishes; the return skips the window
        // flags, the fragment and the crash handler.
        if(savedInstanceState != null && args?.unityInAnyCourse == true) {
            logBuilder.debug("PediaCourseVideoActivity restore")
            CommonHelper.openHome(this, 0)
            finish()
            return
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // With no config present the fallback ScreenRecordConfig(false) disables recording.
        val config = ConfigServiceApi.getSwitchManager()
            .getConfig("pedia.video.screen.record.config", null, ScreenRecordConfig::class.java)
            ?: ScreenRecordConfig(false)
        // FLAG_SECURE is added only when recording is disabled and no projection is running.
        if(!config.enable) {
            if(!ProjectionServiceApi.getProjectionManager().isProjecting()) {
                window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }

        // After a restore the fragment manager recreates the fragment itself, so adding here again
        // would create a second copy.
        if (savedInstanceState == null) {
            val fragment = PediaCourseFragmentNew()
            args?.let {
                fragment.withArguments("mvrx:arg" to it)
            }
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.content,
                    fragment,
                    "PediaCourseVideoActivity"
                ).commit()

            val state = CrashHandlerState()
            crashHandlerState = state
            // Only when the state holds no previous handler is the current default saved and
            // replaced; if this block is skipped, crashHandlerState stays null and onDestroy
            // restores nothing.
            if (state.previousHandler == null) {
                state.previousHandler = Thread.getDefaultUncaughtExceptionHandler()
                Thread.setDefaultUncaughtExceptionHandler(
                    CrashReportHandler({ fragment.caughtException() }, state)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
        // Back from a leave (home key): the page is told the user returned.
        if (userLeft) {
            userLeft = false
            (supportFragmentManager.findFragmentByTag("PediaCourseVideoActivity") as? YtkActivity.UserLeaveListener)?.onUserReturn(this)
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        userLeft = true
        (supportFragmentManager.findFragmentByTag("PediaCourseVideoActivity") as? YtkActivity.UserLeaveListener)?.onUserLeaveHint(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        OfflineDownloadManager.resumeAll()
        // Puts back the saved default handler and clears it, so the CrashReportHandler no longer
        // holds the fragment.
        crashHandlerState?.run {
            Thread.setDefaultUncaughtExceptionHandler(previousHandler)
            previousHandler = null
        }
        crashHandlerState = null
    }

    /**
     * A fragment that implements OnBackPressedCallback handles back fully; otherwise the default
     * behavior runs.
     */
    override fun onBackPressed() {
        val pcf = supportFragmentManager.findFragmentByTag("PediaCourseVideoActivity")
        if(pcf is YtkActivity.OnBackPressedCallback) {
            pcf.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed on key down and sent through onBackPressed, so it reaches the fragment.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // The matching back key up is consumed too, so the superclass never sees it.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyUp(keyCode, event)
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Only SCREEN_ORIENTATION_PORTRAIT is dropped; every other value goes to the superclass.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            logBuilder.warn("ignore requestedOrientation: $requestedOrientation")
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    override fun finish() {
        // Marks the fragment with shouldTrackPause before the activity closes; any error in the
        // lookup is swallowed.
        try {
            supportFragmentManager.findFragmentByTag("PediaCourseVideoActivity")
                ?.let { it as? PediaCourseFragmentNew }?.run {
                    shouldTrackPause = true
                }
        } catch (ignore: Throwable) {
            // closing must not fail because of the fragment lookup
        }
        super.finish()
    }
}
