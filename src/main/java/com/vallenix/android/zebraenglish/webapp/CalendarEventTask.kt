/*
 * Passes the event info and callback to tryGetCalenderEvent; without an activity it returns early
 * and the callback is never called.
 */
package com.vallenix.android.zebraenglish.webapp

import com.vallenix.android.zebra.calendar.event.CalendarEventInfo
import org.json.JSONObject

suspend fun WebAppApi.calendarEventTask(
    eventInfo: CalendarEventInfo,
    callback: (result: JSONObject) -> Unit
) {
    val activity = activity ?: return
    tryGetCalenderEvent(activity, eventInfo, callback)
}
