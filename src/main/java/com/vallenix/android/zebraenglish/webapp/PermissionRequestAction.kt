/*
 * Requests a list of Android permissions one at a time and, after the last result, hands one
 * combined JSON result to the callback. Each denial sets every web-facing key whose mapped
 * permissions include it to denied (2) in the valid-result map. It also ORs a dialog flag into a
 * local mask. When the shared counter reaches the list size, a single alert covers all flagged
 * denials, and then the valid and unknown maps are merged into one JSON object.
 */
package com.vallenix.android.zebraenglish.webapp

import android.Manifest
import com.vallenix.android.zebraenglish.util.RxTipPermissions
import com.zebra.android.common.base.YtkActivity
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import io.reactivex.disposables.Disposable
import unnamed.WebApiPermissionMapper

internal class PermissionRequestAction(
    private val hostActivity: YtkActivity,
    private val supportedAndroidPermissions: List<String>,
    private val processCount: Ref.IntRef,
    private val webApi: WebAppApi,
    private val callback: (JSONObject) -> Unit,
    private val validJsResult: MutableMap<String, Int>,
    private val unknownJsResult: MutableMap<String, Int>
) : () -> Disposable {
    override fun invoke(): Disposable {
        // The mask is created fresh on each invocation, unlike the shared counter, so flags from
        // earlier requests do not carry over.
        val mergedRequestCode = Ref.IntRef()
        return RxTipPermissions(
            hostActivity
        ).requestEach(*supportedAndroidPermissions.toTypedArray())
            .subscribe { result ->
                processCount.element++
                webApi.log("request ${result.name} result: ${result.granted}")
                if (!result.granted) {
                    WebApiPermissionMapper
                        .PERMISSION_MAP
                        .filter {
                            it.value.contains(result.name)
                        }
                        .keys
                        .forEach {
                            // 2: denied
                            validJsResult[it] = 2
                        }
                    // The flags are distinct bits, so denying both camera and record-audio gives 4
                    // or 8 = 12, and one dialog covers both.
                    val deniedFlag = when (result.name) {
                        Manifest.permission.CAMERA -> 4
                        Manifest.permission.RECORD_AUDIO -> 8
                        Manifest.permission.WRITE_CALENDAR -> 32
                        Manifest.permission.READ_CALENDAR -> 64
                        else -> 0
                    }
                    if (deniedFlag != 0) {
                        mergedRequestCode.element = mergedRequestCode.element or deniedFlag
                    }
                }
                // Completion is detected by counting results rather than by the stream ending, so
                // the shared counter must start at zero.
                if (processCount.element == supportedAndroidPermissions.size) {
                    if (mergedRequestCode.element > 0) {
                        webApi.showPermissionAlertDialog(hostActivity, mergedRequestCode.element)
                    }
                    // Granted keys keep whatever value the caller already placed in the valid map;
                    // only denials are written here.
                    callback(
                        webApi.jsonObjectOf(
                            *validJsResult.map {
                                it.key to it.value
                            }.toTypedArray(),
                            *unknownJsResult.map {
                                it.key to it.value
                            }.toTypedArray()
                        )
                    )
                }
            }
    }
}
