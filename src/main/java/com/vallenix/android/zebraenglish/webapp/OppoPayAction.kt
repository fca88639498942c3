/*
 * Parses the page's pay info into OppoPayData and hands its prePayToken to the configured web-app
 * API to start payment, relaying the returned JSON string to onReturn. Failures while parsing or
 * launching, and result strings that are not valid JSON, go to JsCallbackUtils.invokeError
 * instead.
 */
package com.vallenix.android.zebraenglish.webapp

import unnamed.JsCallbackUtils

import com.vallenix.android.zebraenglish.data.OppoPayData
import com.zebra.android.service.webApp.WebAppConfigManager
import org.json.JSONObject
import unnamed.GsonUtils

class OppoPayAction(private val payInfo: JSONObject, private val api: WebAppApi, private val onReturn: (jobj: JSONObject) -> Unit) : Function0<Unit> {

    override fun invoke() {
        try {
            val payData = GsonUtils.fromJson2<OppoPayData>(payInfo.toString(), OppoPayData::class.java)
            api.log(payData.toString())
            // With no activity the block is skipped and onReturn is never called.
            api.activity?.apply {
                // A null prePayToken is passed as an empty string.
                WebAppConfigManager.config.webAppApiConfig.oppoPay(this, payData.prePayToken.orEmpty(), api.webAppFragment) { returnJsonStr ->
                    api.log("oppoPay 回调成功, prePayToken=${payData.prePayToken}, result=$returnJsonStr")
                    try {
                        val returnObj = JSONObject(returnJsonStr)
                        onReturn(returnObj)
                    } catch (exception: Exception) {
                        api.logError("oppoPay 解析返回值失败", exception)
                        JsCallbackUtils.invokeError(onReturn, exception)
                    }
                }
            }
        } catch (t: Throwable) {
            api.logError("oppoPay failed", t)
            JsCallbackUtils.invokeError(onReturn, t)
        }
    }
}
