/*
 * Runs the add-coin animation for the count in the page's JSON and calls onReturn when the handler
 * signals it has finished.
 */
package com.vallenix.android.zebraenglish.webapp

import unnamed.JsCallbackUtils

import org.json.JSONObject

class PlayAddCoinAnimationAction(private val jsonObject: JSONObject, private val api: WebAppApi, private val onReturn: (Unit) -> Unit) : Function0<Unit> {

    override fun invoke() {
        try {
            // A missing or non-numeric count throws here and is reported through invokeError.
            val count = jsonObject.getInt("count")
            api.log("playAddCoinAnimation count=$count")
            api.webApiHandler.showAddZebraCoinWithMathAnimation(count) {
                onReturn(Unit)
            }
        } catch (e: Throwable) {
            api.logger.e(e, "startAddZebraCoinAnimation failed")
            JsCallbackUtils.invokeError(onReturn, e)
        }
    }
}
