/*
 * Asks for the microphone permission through a reactive permission request and, once it is
 * granted, usually confirms it with a trial recording before reporting success. The public entry
 * points differ in how they report: Kotlin lambdas, the Java TestRecordCallback interface, a
 * caller-supplied PermissionRequester, or a result with no trial recording at all. When permission
 * is refused, most of them report false and, if asked to, open a CallbackDialog whose dismiss and
 * cancel runnables come from the caller. Trial recordings go through testRecord, whose shared flag
 * testRecordInProgress keeps a second trial from starting. A failed trial is handled by the lambda
 * from testRecordErrorListener, which runs on the main thread.
 */
package com.vallenix.android.zebraenglish.util

import android.Manifest
import android.annotation.SuppressLint
import android.os.AsyncTask
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.vallenix.android.zebraenglish.record.AudioRecorder
import com.zebra.android.common.base.YtkActivity
import unnamed.ActivityHandle
import unnamed.AppUtils2
import unnamed.AdRequestManager
import unnamed.CallbackDialog
import unnamed.ConfigReader
import unnamed.FinishExempt
import unnamed.Logger
import unnamed.PermissionRequester
import unnamed.PlaybackListener2
import unnamed.UserSessionManager
import unnamed.TestRecordCallback

/**
 * A singleton, so testRecordInProgress is one flag shared by every caller in the process.
 */
object AudioPermissionUtils : AdRequestManager, PlaybackListener2 {

    // Guards against starting more than one background record test
    @JvmField
    var testRecordInProgress = false

    /**
     * Kotlin entry point: on refusal it shows the alert with no OK or cancel runnable and no
     * custom message.
     */
    override fun checkAndRequest(
        activity: ActivityHandle,
        testRecordCallback: ((Boolean) -> Unit)?
    ) {
        checkRecordPermissionWithRunnable(
            activity = activity,
            testRecordCallback = testRecordCallback,
            alertCancelCallback = null,
            showAlert = true
        )
    }

    /**
     * Wraps the Java callback interface in a lambda, so Java callers take the same path through
     * checkRecordPermission; with a null callback the result goes nowhere.
     */
    override fun checkRecordPermissionForJava(activity: ActivityHandle, testRecordCallback: TestRecordCallback?) {
        checkRecordPermissionWithRunnable(activity, { result ->
            testRecordCallback?.onResult(result)
        }, null, true)
    }

    @SuppressLint("CheckResult")
    override fun checkRecordPermission(
        activity: ActivityHandle,
        testRecordCallback: ((Boolean) -> Unit)?,
        alertOkCallback: Runnable?,
        alertCancelCallback: Runnable?,
        showAlert: Boolean,
        alertMsg: String?
    ) {
        (activity as YtkActivity).safeRxPermission {
            // The request emits a Boolean for RECORD_AUDIO. An error is only logged by the second
            // subscriber, and the test callback is then never called.
            val booleanObservable =
                RxTipPermissions(activity as FragmentActivity).request(Manifest.permission.RECORD_AUDIO)
            booleanObservable.subscribe({ hasRecordPermission ->
                Logger.tag(this).info("RxPermissions hasRecordPermission: $hasRecordPermission")
                if (hasRecordPermission) {
                    val ytkActivity = activity as YtkActivity
                    // A granted permission is not taken as success on its own; the result comes
                    // from testRecord. Because useCustomCallbackWhenTestFailed is false, a failed
                    // trial finishes the activity unless it implements FinishExempt.
                    testRecord(ytkActivity, false, testRecordCallback)
                } else {
                    // False is reported before the dialog is set up, so the caller does not wait
                    // for the user's answer to the dialog.
                    testRecordCallback?.invoke(false)
                    if (showAlert) {
                        val ytkActivity = activity as YtkActivity
                        val args = Bundle()
                        args.putInt("permission.request.code", 8)
                        args.putString("permission.alert.msg", alertMsg)
                        // getOrCreateDialog may return null, so the runnables are attached only
                        // when a dialog comes back; the caller's message, possibly null, goes
                        // under the permission.alert.msg key.
                        val dialog = ytkActivity.contextDelegate.getOrCreateDialog(CallbackDialog::class.java, args)
                        dialog?.apply {
                            dismissCallback = alertOkCallback
                            cancelCallback = alertCancelCallback
                        }
                    }
                }
            }, { e ->
                Logger.tag(this).error("RxPermissions $e")
            })
        }
    }

    @SuppressLint("CheckResult")
    fun checkRecordPermissionWithRunnable(
        activity: ActivityHandle,
        testRecordCallback: ((Boolean) -> Unit)?,
        alertCancelCallback: Runnable?,
        showAlert: Boolean
    ) {
        // The one runnable is passed as both the OK and the cancel callback, so dismissing or
        // cancelling the alert runs the same code; no custom message is passed.
        checkRecordPermission(
            activity,
            testRecordCallback,
            alertCancelCallback,
            alertCancelCallback,
            showAlert,
            null
        )
    }

    /**
     * Unlike the other entry points, a granted permission is reported as true at once, with no
     * trial recording and without touching testRecordInProgress.
     */
    fun checkRecordPermissionForSpeaking(
        activity: ActivityHandle,
        testRecordCallback: ((Boolean) -> Unit)?,
        showAlert: Boolean,
        alertOkCallback: Runnable?,
        alertCancelCallback: Runnable?
    ) {
        (activity as YtkActivity).safeRxPermission {
            RxTipPermissions(activity as FragmentActivity).request(Manifest.permission.RECORD_AUDIO)
                .subscribe { hasRecordPermission ->
                    Logger.info("RxPermissions hasRecordPermission: $hasRecordPermission")
                    if (hasRecordPermission) {
                        testRecordCallback?.invoke(true)
                    } else {
                        testRecordCallback?.invoke(false)
                        if (showAlert) {
                            val ytkActivity = activity as YtkActivity
                            val args = Bundle()
                            args.putInt("permission.request.code", 8)
                            args.putString("permission.alert.msg", null)
                            val dialog =
                                ytkActivity.contextDelegate.getOrCreateDialog(CallbackDialog::class.java, args)
                            dialog?.apply {
                                dismissCallback = alertOkCallback
                                cancelCallback = alertCancelCallback
                            }
                        }
                    }
                }
        }
    }

    /**
     * Takes a PermissionRequester from the caller instead of building RxTipPermissions. The caller
     * also chooses, through useCustomCallbackWhenTestFailed, how a failed trial recording is
     * handled.
     */
    fun checkRecordPermissionWithCustomRxPermissions(
        rxPermissions: PermissionRequester,
        activity: YtkActivity,
        testRecordCallback: ((Boolean) -> Unit)?,
        useCustomCallbackWhenTestFailed: Boolean,
        showAlert: Boolean,
        alertOkCallback: Runnable?,
        alertCancelCallback: Runnable?
    ) {
        activity.safeRxPermission {
            rxPermissions.request(Manifest.permission.RECORD_AUDIO)
                .subscribe { hasRecordPermission ->
                    Logger.info("RxPermissions hasRecordPermission: $hasRecordPermission")
                    if (hasRecordPermission) {
                        testRecord(activity, useCustomCallbackWhenTestFailed, testRecordCallback)
                    } else {
                        testRecordCallback?.invoke(false)
                        if (showAlert) {
                            val args = Bundle()
                            args.putInt("permission.request.code", 8)
                            args.putString("permission.alert.msg", null)
                            val dialog =
                                activity.contextDelegate.getOrCreateDialog(CallbackDialog::class.java, args)
                            dialog?.apply {
                                dismissCallback = alertOkCallback
                                cancelCallback = alertCancelCallback
                            }
                        }
                    }
                }
        }
    }

    /**
     * Java counterpart of the method above. On a refused permission it opens the alert when
     * showAlert is true, but it does not call testRecordCallback.
     */
    fun checkRecordPermissionWithCustomRxPermissionsForJava(
        rxp: PermissionRequester,
        activity: YtkActivity,
        useCustomCallbackWhenTestFailed: Boolean,
        testRecordCallback: TestRecordCallback?,
        showAlert: Boolean,
        alertOkCallback: Runnable?,
        alertCancelCallback: Runnable?
    ) {
        activity.safeRxPermission {
            rxp.request(Manifest.permission.RECORD_AUDIO)
                .subscribe { hasRecordPermission ->
                    Logger.info("RxPermissions hasRecordPermission: $hasRecordPermission")
                    if (hasRecordPermission) {
                        testRecord(activity, useCustomCallbackWhenTestFailed) { result ->
                            testRecordCallback?.onResult(result)
                        }
                    } else if (showAlert) {
                        val args = Bundle()
                        args.putInt("permission.request.code", 8)
                        args.putString("permission.alert.msg", null)
                        val dialog =
                            activity.contextDelegate.getOrCreateDialog(CallbackDialog::class.java, args)
                        dialog?.apply {
                            dismissCallback = alertOkCallback
                            cancelCallback = alertCancelCallback
                        }
                    }
                }
        }
    }

    // Skips the trial recording when an earlier test already passed
    private fun testRecord(
        activity: YtkActivity,
        useCustomCallbackWhenTestFailed: Boolean,
        callback: ((Boolean) -> Unit)?
    ) {
        // A stored pass short-circuits the trial recording and reports success at once;
        // AudioRecordTestTask stores it when a trial recording passes.
        if (ConfigReader.getBoolean(UserSessionManager.getInstance().getPrefs(), "record_audio_test_passed", false)) {
            Logger.info("testRecord isRecordAudioTestPassed from PrefStore")
            callback?.invoke(true)
        } else if (!testRecordInProgress) {
            // The flag is set here and cleared when the test task ends, so a second call during
            // a running test gets no callback.
            testRecordInProgress = true
            // The trial recording runs off the main thread (AudioRecordTestTask); the error listener
            // hops back through the UI handler before touching dialogs or the activity.
            val asyncTask = AudioRecordTestTask(useCustomCallbackWhenTestFailed, activity, callback)
            // THREAD_POOL_EXECUTOR lets the trial run alongside other AsyncTasks instead of
            // queuing behind them on the default serial executor.
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }
    }

    // The trial recorder's error listener
    @JvmStatic
    fun testRecordErrorListener(
        useCustomCallbackWhenTestFailed: Boolean,
        activity: YtkActivity,
        recorder: AudioRecorder,
        callback: ((Boolean) -> Unit)?
    ): (Exception) -> Unit = { _: Exception? ->
        AppUtils2.mainHandler.post {
            // Built up front but used only in the non-custom branch; activities marked
            // FinishExempt stay open after the alert closes.
            val finishActivity = Runnable {
                if (activity !is FinishExempt) {
                    activity.finish()
                }
            }
            Logger.info("testRecord showRecordPermissionAlertDialog")
            // With custom handling, the user's choice becomes the result: dismissing the alert
            // reports true and cancelling it reports false.
            if (useCustomCallbackWhenTestFailed) {
                val okCallback = Runnable { callback?.invoke(true) }
                val cancelCallback = Runnable { callback?.invoke(false) }
                val args = Bundle()
                args.putInt("permission.request.code", 8)
                args.putString("permission.alert.msg", null)
                val dialog =
                    activity.contextDelegate.getOrCreateDialog(CallbackDialog::class.java, args)
                dialog?.apply {
                    this.dismissCallback = okCallback
                    this.cancelCallback = cancelCallback
                }
            } else {
                val args = Bundle()
                args.putInt("permission.request.code", 8)
                args.putString("permission.alert.msg", null)
                val dialog =
                    activity.contextDelegate.getOrCreateDialog(CallbackDialog::class.java, args)
                dialog?.apply {
                    dismissCallback = finishActivity
                    cancelCallback = finishActivity
                }
            }
            // The recorder is stopped after the alert is set up, still inside the block posted to
            // the main thread.
            recorder.stop()
        }
    }

    /**
     * Constant name returned for the getTag member declared by one of the implemented interfaces.
     */
    override fun getTag(): String {
        return "AudioPermission"
    }
}
