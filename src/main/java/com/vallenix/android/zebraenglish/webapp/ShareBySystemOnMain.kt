package com.vallenix.android.zebraenglish.webapp

import android.app.Activity
import android.content.Intent
import unnamed.JsCallbackUtils

/**
 * Opens the system share for the intent built from the page's share info (a chooser when the
 * share service made one), then tells the page. Runs on the main thread; with no intent the page
 * gets an error.
 */
internal fun shareBySystemOnMain(activity: Activity, intent: Intent?, onReturn: (Unit) -> Unit) {
    if (intent == null) {
        JsCallbackUtils.invokeError(onReturn, IllegalStateException("doShareBySystem: no share intent"))
        return
    }
    activity.startActivity(intent)
    onReturn(Unit)
}
