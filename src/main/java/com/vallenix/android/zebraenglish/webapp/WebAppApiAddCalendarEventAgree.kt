/*
 * Handles agree on the calendar authorization window: logs the click, then tries to add the event
 * from the current activity. With no activity it returns without calling back.
 */
package com.vallenix.android.zebraenglish.webapp

import com.vallenix.android.zebra.calendar.event.CalendarEventInfo
import com.vallenix.android.zebraenglish.frog.addFrogByPath
import org.json.JSONObject

suspend fun WebAppApi.addCalendarEventAgree(
    eventInfo: CalendarEventInfo,
    callback: (JSONObject) -> Unit
) {
    addFrogByPath("/click/CalendarauthorizeWindow/agree", "label" to eventInfo.title)
    val context = this.activity ?: return
    tryAddCalenderEvent(context, eventInfo, callback)
}
