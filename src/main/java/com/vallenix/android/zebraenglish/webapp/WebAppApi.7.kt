/*
 * Lets a web page look up a calendar event through a JavaScript bridge call. The page's JSON is
 * decoded into CalendarEventInfo on the calling thread. Then, on the main thread, calendar
 * permissions are requested and KiddoService is asked for the matching event. Each path shown
 * answers through the callback with a "status" of "failed" or "success", and only success adds a
 * "calendar" field.
 */
package com.vallenix.android.zebraenglish.webapp

import android.Manifest
import android.os.Build
import android.util.Base64
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.vallenix.android.zebra.calendar.event.CalendarEventInfo
import com.vallenix.android.zebraenglish.account.data.JsProfile
import com.vallenix.android.zebraenglish.account.data.Profile
import com.vallenix.android.zebraenglish.data.CountryRegionData
import com.vallenix.android.zebraenglish.oral.data.DeviceDataHolder
import com.vallenix.android.zebraenglish.web.data.ParamEmptyProfile
import com.vallenix.kiddoforappapi.KiddoService
import com.tencent.mmkv.MMKV
import com.zebra.android.common.util.DeviceConstants
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.VendorUtils
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.biz.home.support.HomeSupportServiceApi
import com.zebra.curry.resources.LangUtils
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.download.DownloaderServiceApi
import com.zebra.service.projection.ProjectionServiceApi
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import org.json.JSONObject
import unnamed.ApiHostConfig
import unnamed.ClipboardHelper
import unnamed.ConfigBootstrap
import unnamed.DeviceUtils
import unnamed.GsonUtils
import unnamed.JsonDecoder
import unnamed.KiddoServices
import unnamed.ZebraMaskProvider
import unnamed.MessageStateHolder2
import unnamed.NetworkTools
import unnamed.NotchCompatUtils
import unnamed.NumberUtils
import unnamed.ServerTime
import unnamed.SessionStore
import unnamed.StringBuilderFactory
import unnamed.TimeZoneHelper
import unnamed.ViewUtils2
import unnamed.WebBridge
import unnamed.LessonStore
import unnamed.toList
import unnamed.unwrap

// Kept out: another version of getCalendarEvent (through KiddoService, with named permission callbacks
// that requestCalendarPermissions does not have); WebAppApi.kt keeps the version that goes with addCalendarEvent.
@Keep
class WebAppApi(
    private val session: WebAppSession,
    logger: Logger
) : WebBridge {
    /**
     * Exposed to the page's JavaScript; the method returns nothing, so the callback is the only
     * way the result reaches the page.
     */
    @JavascriptInterface
    fun getCalendarEvent(eventJson: JSONObject, callback: (JSONObject) -> Unit) {
        log("getCalendar eventJson=$eventJson")
        // runCatching turns any decoding exception into a failed Result instead of letting it
        // escape the bridge call.
        val result = Result.runCatching {
            JsonDecoder.fromJson(eventJson.toString(), CalendarEventInfo::class.java)
        }
        // Failures are only logged here; the null check below is what answers the page.
        result.onFailure { e ->
            logError("getCalendar onFailure", e)
        }
        // This is null both when decoding threw and when the decoder returned null, so one branch
        // covers both cases.
        val eventInfo = result.getOrNull()

        if (eventInfo == null) {
            logError("getCalendar eventInfo null")
            // Undecodable input gets the same bare failed reply as a denied permission, so the
            // page cannot tell the two apart.
            callback(jsonObjectOf(
                "status" to "failed",
            ))
            // Returning here means no coroutine is launched and no permission prompt is shown for
            // bad input.
            return
        }

        // Main.immediate runs the block at once when already on the main thread and otherwise
        // dispatches it there, so the permission request always starts on the main thread.
        launch(Dispatchers.Main.immediate) {
            requestCalendarPermissions(
                onPermissionGranted = {
                    log("getCalendar onPermissionGranted")
                    KiddoService.getCalendarEvent(activity, eventInfo) { info ->
                        if (info == null) {
                            // info is always null in this branch, so the log adds nothing beyond
                            // "null".
                            logError("getCalendar calendar info null $info")
                            callback(jsonObjectOf(
                                "status" to "failed",
                            ))
                        } else {
                            log("getCalendar $info")
                            // info.json is passed through unchanged under "calendar", next to the
                            // success status.
                            callback(jsonObjectOf(
                                "status" to "success",
                                "calendar" to info.json,
                            ))
                        }
                    }
                },
                onPermissionDenied = {
                    log("getCalendar onPermissionDenied")
                    callback(jsonObjectOf(
                        "status" to "failed",
                    ))
                }
            )
        }
    }
}
