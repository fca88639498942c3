/*
 * Binds Line through kiddoService on the current activity and replies {code: result}; if the
 * service is null, the callback never runs.
 */
package com.vallenix.android.zebraenglish.webapp

import org.json.JSONObject
import unnamed.ActivityManager2
import unnamed.KiddoServices

inline fun WebAppApi.bindLine(crossinline callback: (JSONObject) -> Unit) {
    KiddoServices.kiddoService?.bindLine(ActivityManager2.getInstance().getCurrentActivity(), true) {
        callback(jsonObjectOf("code" to it))
    }
}
