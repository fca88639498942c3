/*
 * Reports an alert's visibility change to the page as a JSON object whose status is "success" when
 * visible and "failed" otherwise.
 */
package com.vallenix.android.zebraenglish.webapp

import org.json.JSONObject
import unnamed.VisibilityListener2

class ParentAlertWithParamsCallback(
    private val onReturn: (JSONObject) -> Unit,
    private val api: WebAppApi
) : VisibilityListener2 {

    override fun onVisibilityChanged(visible: Boolean) {
        onReturn(
            api.jsonObjectOf(
                "status" to if (visible) "success" else "failed"
            )
        )
    }

    /**
     * Closing sends nothing back.
     */
    override fun onClose() = Unit
}
