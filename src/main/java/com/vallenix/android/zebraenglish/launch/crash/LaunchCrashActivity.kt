/*
 * Shows a screen after a launch crash and uploads the stored crash info to the tracking endpoint
 * "/crash/launch", once automatically in onCreate and again whenever the upload view is tapped.
 * Both paths run the same coroutine. It skips the upload once crashUploaded is set; otherwise it
 * calls clogCrashInfo. On success it clears the "LaunchCrash" storage entries and sets the flag.
 * clogCrashInfo makes up to three attempts and treats a thrown exception as a failed attempt. Back
 * navigation stays blocked until an upload has succeeded.
 */
package com.vallenix.android.zebraenglish.launch.crash

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.R
import com.vallenix.android.zebraenglish.util.AppUtils
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.ActivitySpeedTracker
import unnamed.DeviceUtils
import unnamed.KvStorage
import unnamed.NetworkUtils
import unnamed.TrackingLogUploader
import unnamed.UserInfoHolder

class LaunchCrashActivity : FragmentActivity() {

    /**
     * Set only after a successful upload, and not saved across recreation, so it gates both repeat
     * uploads and leaving through back.
     */
    private var crashUploaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // markStart runs before super.onCreate and pairs with reportEnd in onResume.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch_crash)
        findViewById<View>(R.id.tvUpload)!!.setOnClickListener {
            onUploadClick(it)
        }
        Toast.makeText(this, "自动上传启动错误信息", Toast.LENGTH_SHORT).show()
        // Starts the upload without waiting for a tap.
        lifecycleScope.launch {
            if (crashUploaded) {
                Toast.makeText(this@LaunchCrashActivity, "上传完成，请联系客服！", Toast.LENGTH_SHORT).show()
                return@launch
            }
            if (!clogCrashInfo()) {
                Toast.makeText(this@LaunchCrashActivity, "启动错误信息上传失败", Toast.LENGTH_SHORT).show()
                return@launch
            }
            Toast.makeText(this@LaunchCrashActivity, "启动错误信息上传成功", Toast.LENGTH_SHORT).show()
            // Entries are cleared only on success, so after a failed upload the stored crash info
            // is kept and can still be sent by a tap.
            KvStorage.getStorage("LaunchCrash", null).putBoolean("isLastCrash", false)
            KvStorage.getStorage("LaunchCrash", null).put("lastCrashInfo", "")
            crashUploaded = true
        }
    }

    /**
     * Repeats the onCreate upload flow; once crashUploaded is true, a tap only shows the
     * completion toast.
     */
    fun onUploadClick(view: View) {
        lifecycleScope.launch {
            if (crashUploaded) {
                Toast.makeText(this@LaunchCrashActivity, "上传完成，请联系客服！", Toast.LENGTH_SHORT).show()
                return@launch
            }
            if (!clogCrashInfo()) {
                Toast.makeText(this@LaunchCrashActivity, "启动错误信息上传失败", Toast.LENGTH_SHORT).show()
                return@launch
            }
            Toast.makeText(this@LaunchCrashActivity, "启动错误信息上传成功", Toast.LENGTH_SHORT).show()
            KvStorage.getStorage("LaunchCrash", null).putBoolean("isLastCrash", false)
            KvStorage.getStorage("LaunchCrash", null).put("lastCrashInfo", "")
            crashUploaded = true
        }
    }

    private suspend fun clogCrashInfo(): Boolean {
        suspend fun logCrashInfo(): Boolean {
            return kotlin.runCatching {
                // The continuation is handed to sendTrackingLog, so the Boolean it is resumed with
                // becomes this attempt's result; runCatching maps an exception to false.
                suspendCoroutineUninterceptedOrReturn<Boolean> { continuation -> TrackingLogUploader.sendTrackingLog(
                    "/crash/launch",
                    arrayOf(
                        "deviceId" to "${UserInfoHolder.deviceId}",
                        "appVersion" to DeviceUtils.getVersionName(),
                        "osVersion" to Build.VERSION.RELEASE,
                        "model" to Build.MODEL,
                        "manufacturer" to Build.BRAND,
                        "message" to "isArm64/${AppUtils.hasSupported64BitAbis()}",
                        "net" to NetworkUtils.networkType(),
                        "error" to KvStorage.getStorage("LaunchCrash", null)
                            .get("lastCrashInfo", "")
                    ),
                    continuation
                ) }
            }.getOrDefault(false)
        }
        // One attempt here plus two in repeat gives at most three; for example, fail, fail,
        // succeed returns true on the third.
        if (logCrashInfo()) {
            return true
        }
        // Retry up to two more times before giving up
        repeat(2) {
            if(logCrashInfo()) {
                return true
            }
        }
        return false
    }

    override fun onBackPressed() {
        // Back is swallowed with a toast until crashUploaded is true.
        if (!crashUploaded) {
            Toast.makeText(this, "请先上传错误信息", Toast.LENGTH_SHORT).show()
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }
}
