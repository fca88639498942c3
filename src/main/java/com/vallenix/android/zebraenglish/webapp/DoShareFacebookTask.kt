/*
 * Starts a Facebook share from JSON. The JSON is logged and parsed into FBShareInfo on the IO
 * dispatcher. A share object is then built for the current activity and stored on the web API
 * handler, and onReturn becomes its callback. A missing activity, a null parse result or any
 * thrown error goes to JsCallbackUtils.invokeError with onReturn.
 */
package com.vallenix.android.zebraenglish.webapp

import com.vallenix.android.zebraenglish.data.FBShareInfo
import com.zebra.service.share.ShareServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.GsonUtils
import unnamed.JsCallbackUtils

suspend fun WebAppApi.doShareFacebookTask(
    onReturn: (Unit) -> Unit,
    shareInfo: JSONObject?
) {
    try {
        val shareInfoObj = withContext(Dispatchers.IO) {
            log("doShareFacebook shareInfo=$shareInfo")
            GsonUtils.fromJson2(shareInfo.toString(), FBShareInfo::class.java)
        }
        val activity = activity
        if (activity != null && shareInfoObj != null) {
            val facebookShare = ShareServiceApi.getFacebookShare(activity, shareInfoObj)
            webApiHandler.setFacebookShare(facebookShare)
            // If getFacebookShare returns null, that null is still stored and no callback is
            // registered.
            facebookShare?.setCallback(onReturn)
        } else {
            JsCallbackUtils.invokeError(onReturn, IllegalStateException("activity=${this.activity}, shareInfoObj=$shareInfoObj"))
        }
    } catch (t: Throwable) {
        logger.d(t)
        JsCallbackUtils.invokeError(onReturn, t)
    }
}
