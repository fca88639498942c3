/*
 * A no-argument action that hands the callback a JSON object whose status is "failed".
 */
package com.vallenix.android.zebraenglish.webapp

import org.json.JSONObject

class CalendarEventFailure(
    private val callback: (result: JSONObject) -> Unit,
    private val api: WebAppApi
) : () -> Unit {

    override fun invoke() {
        callback(api.jsonObjectOf("status" to "failed"))
    }
}
