/*
 * Sends a JSON request through the common service and passes the outcome to onReturn as a JSON
 * object. Only GET, PUT and POST are accepted, and GET sends no body. Response headers are reduced
 * to their first value. A success wraps the parsed body under data, a failure status wraps the raw
 * error text under error, and any thrown error yields only an error message.
 */
package com.vallenix.android.zebraenglish.webapp

import com.vallenix.android.network.api.CommonApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import retrofit2.awaitResponse

/**
 * 进行请求
 */
suspend fun WebAppApi.request(
    method: String?,
    url: String?,
    body: JSONObject?,
    onReturn: (JSONObject) -> Unit
) {
    try {
        if (method.isNullOrEmpty() || url.isNullOrEmpty()) throw IllegalStateException("url or method is illegal!")
        //暂只支持GET,POST,PUT
        val nullSafeBody = if (body == null || body == JSONObject.NULL) JSONObject() else body
        val requestBody = nullSafeBody.toString().toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        val request = when (method) {
            "GET" -> CommonApi.commonService.get(url, HashMap())
            "PUT" -> CommonApi.commonService.put(url, requestBody)
            "POST" -> CommonApi.commonService.post(url, requestBody)
            else -> throw java.lang.IllegalStateException("Unsupported method type")
        }
        val response = request.awaitResponse()
        val headers = JSONObject()
        response.headers().toMultimap().entries.forEach {
            headers.put(it.key, it.value.firstOrNull())
        }
        if (response.isSuccessful) {
            val responseBody = response.body()?.string()
            log("request success, url: $url, responseBody: $responseBody")
            // The first token chooses the parser: a body starting with [ becomes a JSONArray, and
            // anything else is parsed as a JSONObject, so a bare number or string throws and lands
            // in the catch.
            val dataObj = if (responseBody.isNullOrEmpty()) null else {
                val jsonTokener = JSONTokener(responseBody)
                if (jsonTokener.nextValue() is JSONArray) {
                    JSONArray(responseBody)
                } else {
                    JSONObject(responseBody)
                }
            }
            onReturn(
                jsonObjectOf(
                    "headers" to headers,
                    "data" to dataObj,
                )
            )
        } else {
            val errorObj = response.errorBody()?.string()
            log("errorBody: $errorObj")
            onReturn(
                jsonObjectOf(
                    "headers" to headers,
                    "error" to errorObj,
                )
            )
        }
    } catch (e: Throwable) {
        // This catch also handles the argument-guard and unsupported-method throws, so those reach
        // onReturn as an error message with no headers.
        logError("request failed", e)
        onReturn(jsonObjectOf("error" to e.message))
    }
}
