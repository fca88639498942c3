package com.vallenix.android.zebraenglish.webapp

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.Keep
import com.vallenix.android.zebra.calendar.event.CalendarEventHelper
import com.vallenix.android.zebra.calendar.event.CalendarEventInfo
import com.vallenix.android.zebra.calendar.event.CalenderPermission
import com.zebra.android.common.base.YtkActivity
import com.zebra.biz.launch.AppsFlyerService
import com.zebra.service.uploader.UploaderServiceApi
import java.io.File
import java.io.FileOutputStream
import okio.buffer
import okio.sink
import okio.source
import org.json.JSONObject
import unnamed.JsonDecoder
import unnamed.Logger
import unnamed.RouterUtils
import unnamed.WebBridge

@Keep
class WebAppApi constructor(private val webView: WebView) : WebBridge {

    companion object

    private val TAG: String = javaClass.simpleName

    //region misc
    @JavascriptInterface
    fun addCalendarEvent(eventJson: JSONObject, callback: (JSONObject) -> Unit) {
        log("addCalendarEvent eventJson=$eventJson")
        // Any decode error, not just malformed JSON, turns into a null result here, so the page
        // gets "failed" instead of an exception crossing the JavaScript bridge.
        val eventInfo: CalendarEventInfo? = try {
            JsonDecoder.fromJson(eventJson.toString(), CalendarEventInfo::class.java)
        } catch (e: Throwable) {
            logError("addCalendarEvent onFailure", e)
            null
        }
        if (eventInfo == null) {
            logError("addCalendarEvent eventInfo null")
            callback(jsonObjectOf("status" to "failed"))
            return
        }
        // Only the first lambda, run after the permission is granted, touches the calendar. A
        // denial answers "failed", the same status as a bad payload.
        requestCalendarPermissions(
            {
                suspendAddEvent(eventInfo, callback)
            },
            {
                log("addCalendarEvent ${eventInfo.title} permission denied")
                callback(jsonObjectOf("status" to "failed"))
            }
        )
    }

    private suspend fun suspendAddEvent(
        eventInfo: CalendarEventInfo,
        callback: (JSONObject) -> Unit
    ) {
        // 存在，就不设置了，并返回已存在
        if (CalendarEventHelper.isEventExist(
                eventInfo.startTime,
                eventInfo.endTime,
                eventInfo.title
            )
        ) {
            callback(jsonObjectOf("status" to "alreadySet"))
            log("suspendAddEvent ${eventInfo.title} event alreadySet")
            return
        }

        // 不存在
        val title = eventInfo.title ?: ""
        val result = CalendarEventHelper.addEvent(
            eventInfo.startTime,
            eventInfo.endTime,
            title,
            "",
            "",
            eventInfo.recurrenceRule,
            eventInfo.remindTimeBeforeStart,
        )
        log("suspendAddEvent ${eventInfo.title} event add success:$result")

        callback(
            // true 成功、false 是失败
            jsonObjectOf("status" to if (result) "success" else "failed")
        )
    }

    @JavascriptInterface
    fun getCalendarEvent(eventJson: JSONObject, callback: (JSONObject) -> Unit) {
        // 返回参数: alreadySet 已设置，notSet 未设置，failed 失败
        log("getCalendarEvent eventJson=$eventJson")

        val eventInfo: CalendarEventInfo? = try {
            JsonDecoder.fromJson(eventJson.toString(), CalendarEventInfo::class.java)
        } catch (e: Throwable) {
            logError("getCalendarEvent onFailure", e)
            null
        }
        if (eventInfo == null) {
            logError("getCalendarEvent eventInfo null")
            callback(jsonObjectOf("status" to "failed"))
            return
        }
        requestCalendarPermissions(
            {
                suspendGetEvent(eventInfo, callback)
            },
            {
                log("getCalendarEvent ${eventInfo.title} permission denied")
                callback(jsonObjectOf("status" to "failed"))
            }
        )
    }

    private suspend fun suspendGetEvent(
        eventInfo: CalendarEventInfo,
        callback: (JSONObject) -> Unit
    ) {
        // This only reads. The page gets "alreadySet" or "notSet" and no event is created.
        if (CalendarEventHelper.isEventExist(
                eventInfo.startTime,
                eventInfo.endTime,
                eventInfo.title
            )
        ) {
            callback(jsonObjectOf("status" to "alreadySet"))
            log("suspendGetEvent ${eventInfo.title} event alreadySet")
            return
        }
        callback(jsonObjectOf("status" to "notSet"))
        log("suspendGetEvent ${eventInfo.title} event not set")
    }

    internal suspend fun tryAddCalenderEvent(
        activity: YtkActivity,
        eventInfo: CalendarEventInfo,
        callback: (JSONObject) -> Unit
    ) {
        val permission = CalendarEventHelper.checkPermissions()
        log("tryAddCalenderEvent checkPermissions:$permission")
        if (permission != CalenderPermission.ALL) {
            // The caller always gets "failed" before any dialog appears. A grant made in the
            // dialog does not resume this request, so the page has to call again.
            callback(jsonObjectOf("status" to "failed"))
            // 按缺少的日历权限选择弹窗的 requestCode
            val requestCode = when (permission) {
                CalenderPermission.READ_ONLY -> 32
                CalenderPermission.WRITE_ONLY -> 64
                CalenderPermission.NONE -> 128
                else -> 0
            }
            if (requestCode == 0) {
                return
            }
            log("tryAddCalenderEvent showPermissionAlertDialog requestCode:$requestCode")
            showPermissionAlertDialog(activity, requestCode)
            return
        }
        log("tryAddCalenderEvent suspendAddEvent")
        suspendAddEvent(eventInfo, callback)
    }

    internal suspend fun tryGetCalenderEvent(
        activity: YtkActivity,
        eventInfo: CalendarEventInfo,
        callback: (JSONObject) -> Unit
    ) {
        val permission = CalendarEventHelper.checkPermissions()
        log("tryGetCalenderEvent checkPermissions:$permission")
        // This follows the same permission rules as tryAddCalenderEvent: a "failed" reply comes
        // first, then the dialog for the missing permission.
        if (permission != CalenderPermission.ALL) {
            callback(jsonObjectOf("status" to "failed"))
            // 按缺少的日历权限选择弹窗的 requestCode
            val requestCode = when (permission) {
                CalenderPermission.READ_ONLY -> 32
                CalenderPermission.WRITE_ONLY -> 64
                CalenderPermission.NONE -> 128
                else -> 0
            }
            if (requestCode == 0) {
                return
            }
            log("tryGetCalenderEvent showPermissionAlertDialog requestCode:$requestCode")
            showPermissionAlertDialog(activity, requestCode)
            return
        }
        log("tryGetCalenderEvent suspendAddEvent")
        suspendGetEvent(eventInfo, callback)
    }

    @JavascriptInterface
    fun afLogEvent(eventName: String, params: JSONObject) {
        log("afLogEvent eventName: $eventName  params: $params")
        try {
            // The keys are copied into a list before reading values, so each JSON field becomes
            // one name-value pair, for example {"a":1} becomes "a" to 1.
            val keys = params.keys().asSequence().toList()
            val properties = keys.map { it to params.get(it) }.toTypedArray()
            val appsFlyerService = RouterUtils.getService(AppsFlyerService::class.java)
            // If the service is not registered, the event is dropped without an error.
            appsFlyerService?.logEvent(eventName, *properties)
        } catch (e: Throwable) {
            logError("afLogEvent failed", e)
        }
    }

    private fun uploadUserLogInt() {
        val logManager = UploaderServiceApi.getLogManager()
        // A second upload is not started while one is running. The caller is not retried, only
        // logged.
        if (logManager.isUploading) {
            Logger.withTag(TAG).debug("uploading, try later")
            return
        }
        // The logs are cleared on both success and failure, so a failed upload does not keep its
        // logs for the next attempt.
        logManager.upload(onUploadSuccess = {
            Logger.withTag(TAG).info("日志上传成功!")
            // 日志上传成功后，清空日志引用
            logManager.clearLogs()
        }, onUploadFailed = {
            Logger.withTag(TAG).debug("日志上传失败! reason = $it")
            logManager.clearLogs()
        })
    }

    internal fun writeStringToLocalFile(inputString: String): File? {
        val destPath = getCacheStorage().dirPath
        val destFolder = File(destPath)
        // 目标文件夹如果不存在，则创建
        if (!destFolder.exists()) {
            destFolder.mkdirs()
        }
        if (destFolder.exists()) {
        }
        // The millisecond timestamp keeps file names apart between calls. Two writes in the same
        // millisecond would share one file.
        val destFileName = "webapp_json_${System.currentTimeMillis()}.txt"
        val destFile = File(destPath, destFileName)
        try {
            inputString.byteInputStream(Charsets.UTF_8).source().buffer().use { source ->
                FileOutputStream(destFile).sink().buffer().use { sink ->
                    sink.writeAll(source)
                    sink.flush()
                }
            }
            return destFile
        } catch (e: Throwable) {
            logError("writeStringToLocalFile failed", e)
            // Any partial file is deleted, so a null return never leaves a truncated file in the
            // cache folder.
            destFile.delete()
            return null
        }
    }
    //endregion
}
