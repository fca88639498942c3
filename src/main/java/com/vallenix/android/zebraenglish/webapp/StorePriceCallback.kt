/*
 * Receives a store price result with a code and message. A non-zero code counts as an error. The
 * original SKU params are parsed, bundled with the code and message, sent to the page as a
 * getStorePriceError event and logged. In every case, onReturn then gets the result.
 */
package com.vallenix.android.zebraenglish.webapp

import com.vallenix.android.zebraenglish.webapp.data.StorePriceError
import org.json.JSONArray
import unnamed.GsonUtils
import unnamed.JsonDecoder

class StorePriceCallback(
    private val params: JSONArray?,
    private val api: WebAppApi,
    private val onReturn: (result: JSONArray) -> Unit
) : (JSONArray, Int, String) -> Unit {

    override fun invoke(result: JSONArray, code: Int, errMsg: String) {
        if (code != 0) {
            // A null params is turned into the text "null" before parsing.
            val skuList = GsonUtils.fromJsonList(params.toString(), SkuParamListToken())
            val data = StorePriceError(code, errMsg, skuList)
            api.webApiHandler.triggerJsEvent("getStorePriceError", JsonDecoder.toJson(data))
            api.logger.log("getStorePriceError: ${JsonDecoder.toJson(data)}")
        }
        onReturn(result)
    }
}
