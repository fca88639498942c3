/*
 * Sends the record permission check to the web page as {hasPermission: Boolean}, then logs it,
 * replying before logging.
 */
package com.vallenix.android.zebraenglish.webapp

import org.json.JSONObject

class CheckRecordPermissionCallback(
    val onReturn: (JSONObject) -> Unit,
    val api: WebAppApi
) : (Boolean) -> Unit {
    override fun invoke(hasPermission: Boolean) {
        onReturn(api.jsonObjectOf("hasPermission" to hasPermission))
        api.log("checkRecordPermission hasPermission=$hasPermission")
    }
}
