package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.bramenia.android.apm.model.AppSpeedBean

/**
 * Startup speed of the app: the start and launch hooks of the application turn the gap between
 * them into [appSpeed]; the APM init sets the upload threshold and the debug flag.
 */
object SpeedRecorder {
    @JvmField
    var appSpeed: AppSpeedBean? = null

    @JvmField
    var uploadThreshold: Int = 0

    @JvmField
    var debug: Boolean = false

    @JvmField
    var appStartTime: Long = 0L

    @JvmStatic
    fun onAppLaunched(context: Context) {
        val packageName = context.packageName
        // Application.getProcessName needs API 28. Older devices, or an empty result, fall
        // back to scanning the running processes for this pid, with "" if that fails.
        var processName: String? = if (Build.VERSION.SDK_INT >= 28) {
            Application.getProcessName()
        } else {
            null
        }
        if (TextUtils.isEmpty(processName)) {
            processName = try {
                val myPid = android.os.Process.myPid()
                val activityManager = context.getSystemService("activity") as ActivityManager
                activityManager.runningAppProcesses.firstOrNull { it.pid == myPid }?.processName ?: ""
            } catch (e: Exception) {
                ""
            }
        }
        // Only the main process, whose name equals the package name, records startup timing.
        if (packageName != processName) {
            return
        }
        // A launch without a recorded start is ignored, and the start is reset so a later
        // launch is not measured twice.
        if (appStartTime > 0L) {
            val duration = System.currentTimeMillis() - appStartTime
            appSpeed = AppSpeedBean(duration)
        }
        appStartTime = 0L
    }

    @JvmStatic
    fun onAppStart(context: Context?) {
        if (context == null) {
            return
        }
        val packageName = context.packageName
        var processName: String? = if (Build.VERSION.SDK_INT >= 28) {
            Application.getProcessName()
        } else {
            null
        }
        if (TextUtils.isEmpty(processName)) {
            processName = try {
                val myPid = android.os.Process.myPid()
                val activityManager = context.getSystemService("activity") as ActivityManager
                activityManager.runningAppProcesses.firstOrNull { it.pid == myPid }?.processName ?: ""
            } catch (e: Exception) {
                ""
            }
        }
        if (packageName != processName) {
            return
        }
        // This is paired with onAppLaunched, which turns the gap into the app speed.
        appStartTime = System.currentTimeMillis()
    }
}
