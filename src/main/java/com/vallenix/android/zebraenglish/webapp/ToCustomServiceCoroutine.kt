/*
 * Passes a JSON payload to the customer service's online helper, and does nothing if the service
 * or the helper is null.
 */
package com.vallenix.android.zebraenglish.webapp

import org.json.JSONObject
import unnamed.CustomerServiceHolder

internal suspend fun toCustomServiceCoroutine(json: JSONObject) {
    CustomerServiceHolder.customerService?.userOnlineHelper?.toCustomService(json)
}
