package com.vallenix.android.zebraenglish.webapp

import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.webapp.data.PermissionList
import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment
import com.zebra.android.billingCommon.model.PurchaseCancel
import com.zebra.android.billingCommon.model.PurchaseError
import com.zebra.android.zebraBilling.api.model.RestoreError
import com.zebra.service.recognize.RecognizeServiceApi
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.JsonDecoder
import unnamed.WebBridge
import unnamed.WebAppHost
import unnamed.WebApiPermissionMapper
import unnamed.ZebraBillingHolder

/**
 * Kept from shrinking so the JavaScript-exposed method names stay as the page calls them.
 */
@Keep
class WebAppApi(
    private val webAppFragment: WebAppFragment,
    private val webApiHandler: WebAppHost,
) : WebBridge {

    @JavascriptInterface
    fun checkPermissionGranted(eventJson: JSONObject, callback: (JSONObject) -> Unit) {
        log("checkPermissionGranted eventJson=$eventJson")
        kotlin.runCatching {
            JsonDecoder.decodeJson(eventJson.toString(), PermissionList::class.java)
        }.onFailure {
            logError("checkPermissionGranted onFailure", it)
        }.getOrNull()?.let {
            val activity = getActivity()
            // Null entries are rejected before mapping, and a missing activity or a failed decode
            // falls through to the shared status=false reply below, so the callback always fires
            // exactly once.
            if (activity != null && it.permissions != null && !it.permissions.contains(null)) {
                val androidPermissionList =
                    WebApiPermissionMapper.mapJsPermissions(it.permissions)
                log("checkPermissionGranted, androidPermissionList is $androidPermissionList")
                // Any exception from mapping or checking counts as not granted instead of reaching
                // the JS side.
                val hasPermission = runCatching {
                    val perms = androidPermissionList.toTypedArray()
                    // Runtime permissions only exist from M on; below it, install-time grants mean
                    // every permission is reported as granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // storage permissions count as granted from Android 13 on
                        perms.all { permission ->
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                                (permission == "android.permission.WRITE_EXTERNAL_STORAGE" ||
                                    permission == "android.permission.READ_EXTERNAL_STORAGE") ||
                                ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
                        }
                    } else {
                        Log.w("PermissionUtil", "hasPermissions: API version < M, returning true by default")
                        true
                    }
                }.onFailure {
                    logError("invoke hasPermissions failed", it)
                }.getOrDefault(false)
                log("permissions granted status is: $hasPermission")
                // Returning here keeps the failure reply below from also being sent.
                callback.invoke(
                    jsonObjectOf("status" to hasPermission)
                )
                return
            }
        }
        // Reached on a decode failure, no activity, a null permission list or a list holding null.
        logError("checkPermissionGranted failed")
        callback.invoke(
            jsonObjectOf("status" to false)
        )
    }

    @JavascriptInterface
    fun checkRecordPermission(onReturn: (JSONObject) -> Unit)  {
        // Permission requests need the activity and must start on the main thread, while
        // JavaScript interface calls arrive on a WebView background thread.
        runOnUiThread {
            log("checkRecordPermission")
            // With no activity, onReturn is never invoked and the page gets no reply.
            getActivity()?.let {
                RecognizeServiceApi.getAudioPermissionUtils()
                    .requestPermission(it, AudioPermissionCallback(onReturn, this))
            }
        }
    }

    @JavascriptInterface
    fun chooseImage(count: Int, onReturn: (JSONObject) -> Unit) {
        // The callback is set before pickImages so a result that arrives right away still finds
        // it.
        runOnUiThread {
            log("chooseImage count=$count")
            val webViewImageActionHelper = webApiHandler.webViewImageActionHelper
            webViewImageActionHelper.setPickListener(ImagePickCallback(onReturn, this))
            webViewImageActionHelper.pickImages(count)
        }
    }

    @JavascriptInterface
    fun closeWebview() {
        runOnUiThread {
            log("closeWebview")
            webApiHandler.closeWebView()
        }
    }

    /**
     * Replies with code 0 and restoreType on success, the RestoreError code and message on a known
     * failure, and -1 otherwise, including when no billing service exists.
     */
    @JavascriptInterface
    fun cretaPediaRestore(params: JSONObject, onReturn: (JSONObject) -> Unit) {
        log("cretaPediaRestore")
        // Runs in the fragment's lifecycle scope, so a restore still pending when the fragment is
        // destroyed is cancelled and onReturn is not called.
        webAppFragment.lifecycleScope.launch {
            val activity = getActivity()
            if (activity == null) {
                logger.warn("cretaPediaPay, activity is null")
                onReturn.invoke(
                    jsonObjectOf("code" to -1, "message" to "unexpected error")
                )
                return@launch
            }
            log("cretaPediaRestore startRestore")
            SlsClog.log("pediaOversea/restore/start", "scene" to "webapp")
            // A null billing service yields a null result, which takes the -1 "unexpected error"
            // branch.
            val restoreResult = ZebraBillingHolder.billingService?.tryRestore(activity)
            log("cretaPediaRestore Restore result:" + restoreResult?.isSuccess)
            if (restoreResult !== null && restoreResult.isSuccess) {
                SlsClog.log("pediaOversea/restore/success", "scene" to "webapp")
                // restoreType can be null when the result carries no value; it is passed to the
                // page as is.
                val restoreType = restoreResult.getOrNull()?.type

                onReturn.invoke(
                    jsonObjectOf(
                        "code" to 0,
                        "message" to "success",
                        "restoreType" to restoreType
                    )
                )
            } else {
                val exception = restoreResult?.exceptionOrNull()
                if (exception is RestoreError) {
                    log("cretaPediaRestore failed： code：${exception.errorCode} message：${exception.message}")
                    // This uses the subscribe failure event id, so restore failures are logged
                    // under the same event as subscribe failures.
                    SlsClog.log(
                        eventId = "pediaOversea/subscribe/fail",
                        "scene" to "webapp",
                        "code" to exception.errorCode,
                        "message" to exception.message
                    )
                    onReturn.invoke(
                        jsonObjectOf("code" to exception.errorCode, "message" to exception.message)
                    )
                } else {
                    log("cretaPediaRestore failed： unexpected error")
                    onReturn.invoke(
                        jsonObjectOf("code" to -1, "message" to "unexpected error")
                    )
                }
            }
        }
    }

    @JavascriptInterface
    fun cretaPediaSubscribe(params: JSONObject, onReturn: (JSONObject) -> Unit) {
        // optString gives an empty string for a missing key, so productId and extra are never null
        // here.
        val productId = params.optString("productId")
        val extra = params.optString("extra")
        log("cretaPediaSubscribe productId: $productId extra: $extra")
        // Like restore, replies 0 on success, 1 on user cancel, the PurchaseError code on a
        // billing error, and -1 for a missing activity, a missing billing service or any other
        // exception.
        webAppFragment.lifecycleScope.launch {
            val activity = getActivity()
            if (activity == null) {
                logger.warn("cretaPediaPay, activity is null")
                onReturn.invoke(
                    jsonObjectOf("code" to -1, "message" to "unexpected error")
                )
                return@launch
            }
            log("cretaPediaSubscribe startSubscribe")
            SlsClog.log("pediaOversea/subscribe/start", "scene" to "webapp")
            val subscribeResult = ZebraBillingHolder.billingService?.subscribe(activity, productId, extra = extra)
            log("cretaPediaSubscribe Subscribe result:" + subscribeResult?.isSuccess)
            if (subscribeResult !== null && subscribeResult.isSuccess) {
                SlsClog.log("pediaOversea/subscribe/success", "scene" to "webapp")
                onReturn.invoke(
                    jsonObjectOf("code" to 0, "message" to "success")
                )
            } else {
                val exception = subscribeResult?.exceptionOrNull()
                // PurchaseCancel is checked before PurchaseError, so a cancel always reports code
                // 1 whatever else the exception carries.
                if (exception is PurchaseCancel) {
                    log("cretaPediaSubscribe cancel")
                    SlsClog.log(
                        eventId = "pediaOversea/subscribe/fail",
                        "scene" to "webapp",
                        "code" to 1,
                        "message" to "cancel"
                    )
                    onReturn.invoke(
                        jsonObjectOf("code" to 1, "message" to "cancel")
                    )
                } else if (exception is PurchaseError) {
                    log("cretaPediaSubscribe failed： code：${exception.errorCode} message：${exception.message}")
                    SlsClog.log(
                        eventId = "pediaOversea/subscribe/fail",
                        "scene" to "webapp",
                        "code" to exception.errorCode,
                        "message" to exception.message
                    )
                    onReturn.invoke(
                        jsonObjectOf("code" to exception.errorCode, "message" to exception.message)
                    )
                } else {
                    log("cretaPediaSubscribe failed： unexpected error")
                    onReturn.invoke(
                        jsonObjectOf("code" to -1, "message" to "unexpected error")
                    )
                }
            }
        }
    }

    companion object

}
