/*
 * Handles cancel on the calendar authorization window: logs a click labelled with the event title,
 * then tells the web page {status: failed}.
 */
package com.vallenix.android.zebraenglish.webapp

import com.vallenix.android.zebra.calendar.event.CalendarEventInfo
import com.vallenix.android.zebraenglish.frog.addFrogByPath
import org.json.JSONObject

class AddCalendarEventCancel(
    val eventInfo: CalendarEventInfo,
    val callback: (JSONObject) -> Unit,
    val api: WebAppApi
) : () -> Unit {
    override operator fun invoke() {
        addFrogByPath("/click/CalendarauthorizeWindow/cancel", "label" to eventInfo.title)
        callback(api.jsonObjectOf("status" to "failed"))
    }
}
