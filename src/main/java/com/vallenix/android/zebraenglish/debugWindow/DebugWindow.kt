/*
 * Runs a floating debug overlay that lists collected log entries. Entries sent to the channel are
 * read by a background loop started in init, which stores each one and refreshes the overlay when
 * the entry passes the view's filter. show and hide add or remove the view on the main thread and
 * create the window helper on first use. context and logStore must be assigned before init, show
 * or the permission checks are used.
 */
package com.vallenix.android.zebraenglish.debugWindow

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.widget.Toast
import com.vallenix.android.zebraenglish.debugWindow.view.DebugView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import unnamed.DebugWindowLifecycle
import unnamed.LogEntry
import unnamed.LogSink2
import unnamed.LogStore
import unnamed.WindowViewHelper

@SuppressLint("StaticFieldLeak")
object DebugWindow {

    lateinit var logStore: LogStore
    lateinit var logPrinter: LogSink2
    lateinit var context: Context
    @JvmField
    var windowManager: WindowViewHelper? = null
    @JvmField
    val activityTracker = DebugWindowLifecycle()
    @JvmField
    val logChannel = Channel<LogEntry>()
    @JvmField
    var debugView: DebugView? = null

    private fun ensureWindowManager() {
        if (windowManager == null) {
            windowManager = WindowViewHelper(context)
        }
    }

    fun init() {
        // Store every received log and refresh the shown view when the log passes its filter
        GlobalScope.launch {
            // Keeps running until the channel is closed.
            for (log in logChannel) {
                logStore.addLog(log)
                // Read once into a local so the null check and the calls below use the same view,
                // even if hide clears the field meanwhile.
                val v = debugView
                if (v != null && log.matches(v.filterTag, v.level)) {
                    v.refreshLogs(true)
                }
            }
        }
    }

    fun goWindowPermissionSetting() {
        //条转系统设置页
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            runCatching {
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                intent.data = Uri.parse("package:${context.packageName}")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }.onFailure {
                it.printStackTrace()
            }
        }
        // The hint shows whether or not the settings page opened, including below API 23 where no
        // page is started.
        runOnUiThread {
            Toast.makeText(context, "请打开 APP 悬浮窗权限", Toast.LENGTH_SHORT).show()
        }
    }

    fun hasOverlayPermission(): Boolean {
        var result = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result = Settings.canDrawOverlays(context)
        } else {
            runCatching {
                val manager = context.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager
                // A missing AppOpsManager falls back to MODE_ERRORED, so the result stays false.
                val mode = manager?.checkOpNoThrow(
                        AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                        Process.myUid(), context.packageName
                ) ?: AppOpsManager.MODE_ERRORED
                // Every mode except MODE_ERRORED counts as granted.
                result = mode != AppOpsManager.MODE_ERRORED
            }.onFailure {
                it.printStackTrace()
            }
        }
        return result
    }

    fun hide() {
        runOnUiThread {
            ensureWindowManager()
            debugView?.let {
                windowManager?.removeView(it)
            }
            // Cleared so the next show builds a new DebugView.
            debugView = null
        }
    }

    fun show() {
        runOnUiThread {
            ensureWindowManager()
            if (debugView == null) {
                debugView = DebugView(context, logStore)
            }
            debugView?.let {
                windowManager?.addView(it)
            }
        }
    }

    fun runOnUiThread(block: suspend CoroutineScope.() -> Unit) {
        // Returns at once; block runs later on the main dispatcher, so callers never wait for it.
        GlobalScope.launch(Dispatchers.Main, block = block)
    }
}
