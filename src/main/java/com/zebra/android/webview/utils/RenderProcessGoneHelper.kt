/*
 * Handles a WebView whose render process has gone. It logs the host, crash flag, memory state and
 * extra pairs both to a remote log and locally. It then either runs the caller's callback or
 * toasts and finishes the activity after one second. The Java-facing overload forwards with isX5
 * false and no callback, and both overloads return true to report the event as handled.
 */
package com.zebra.android.webview.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.View
import android.webkit.RenderProcessGoneDetail
import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.android.ui.ZToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppContextProvider
import unnamed.Logger
import unnamed.StringResources

/**
 * RenderProcessGone 处理类
 */
object RenderProcessGoneHelper{
    /**
     * With Main.immediate, the toast job starts at once when already on the main thread. The
     * SupervisorJob keeps one failing job from cancelling later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * 供原生WebView调用的方法
     */
    @JvmStatic
    fun onRenderProcessGone(
        view: View?, url: String?,
        scene: String, activity:Activity?, detail: RenderProcessGoneDetail?,
        vararg args: Pair<String, String>
    ): Boolean {
        // The spread operator forwards the extra pairs as varargs. Since function is left at its
        // null default, this path always toasts and finishes.
        onRenderProcessGone(view, url, scene, activity, detail,false, *args)
        return true
    }

    /**
     * 供X5WebView调用的方法
     */
    fun onRenderProcessGone(
        view: View?, url: String?, scene: String,
        activity: Activity? = findActivity(view),
        detail: RenderProcessGoneDetail? = null,
        isX5:Boolean = false,
        vararg args: Pair<String, String>,
        function: (() -> Unit)? = null
    ): Boolean {
        tag.log("onRenderProcessGone enter")
        // The host name comes from the view's own activity, not from the activity parameter, which
        // is used only for finishing.
        val hostActivity = view?.let{ findActivity(it) }
        val hostName = hostActivity?.javaClass?.simpleName ?: ""
        // didCrash exists only from API 26, so below that, or with no detail, the crash flag is
        // false.
        val crash= if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            detail?.didCrash() == true
        } else false

        // Each call queries memory info again, and -1 and false mark a missing ActivityManager.
        val freeMemory = memoryInfo()?.availMem ?: -1L
        val lowMemory = memoryInfo()?.lowMemory ?: false
        SlsClog.logToConan("WebView/onRenderProcessGone",
            "scene" to scene,
            "url" to (url ?: ""),//有可能为空
            "renderCrash" to crash.toString(),
            "host" to hostName,
            "freeMemory" to freeMemory.toString(),
            "lowMemory" to lowMemory.toString(),
            "isX5" to isX5.toString(),
            *args
        )
        val logString = buildString {
            append("url:$url")
            append(", renderCrash:$crash")
            append(", hostName:$hostName")
            append(", scene:$scene")
            append(", freeMemory:$freeMemory")
            append(", lowMemory:$lowMemory")
            append(", isX5:$isX5")
            for (arg in args) {
                append(", ${arg.first}:${arg.second}")
            }
        }
        tag.log(logString)
        if(function != null){
            function.invoke()
        }else {
            scope.launch {
                tag.log("toast WebView crash")
                ZToast.showResToast(StringResources.zebraui_web_view_crash)
                delay(1000)
                tag.log("host finish")
                activity?.finish()
            }
        }
        return true
    }

    fun findActivity(view:View?):Activity?{
        var context: Context? = view?.context
        // Unwraps ContextWrapper layers through baseContext until an Activity is found. A null
        // view, or reaching a context that is not a wrapper, yields null.
        while (context != null && context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    val tag: Logger.Tree
        get() = Logger.tag("RenderProcessGoneHelper")

    fun memoryInfo(): ActivityManager.MemoryInfo? {
        val mi = ActivityManager.MemoryInfo()
        val activityManager = AppContextProvider.context().getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        if (activityManager != null) {
            activityManager.getMemoryInfo(mi)
            return mi
        }
        return null
    }
}
