/*
 * Runs when a permission needed by saveToAlbum is denied: applies the shared default failure
 * strategy with the activity and permission, then reports and logs an IllegalStateException naming
 * that permission.
 */
package com.vallenix.android.zebraenglish.webapp

import unnamed.JsCallbackUtils

import com.zebra.android.common.base.YtkActivity
import com.zebra.android.common.util.PermissionRequestHelper
import org.json.JSONObject

class SaveToAlbumPermissionDeniedHandler(private val onReturn: (JSONObject) -> Unit, private val api: WebAppApi) : (YtkActivity, String) ->
    Unit {
    override fun invoke(activity: YtkActivity, permission: String) {
        PermissionRequestHelper.defaultFailStrategy.invoke(activity, permission)

        val t = IllegalStateException("permission denied: $permission")

        JsCallbackUtils.invokeError(onReturn, t)

        api.logger.e(t, "saveToAlbum failed")
    }
}
