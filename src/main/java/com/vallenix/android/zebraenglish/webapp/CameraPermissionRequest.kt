/*
 * Requests camera permission for the web page. If it is granted, photo capture starts through the
 * web view image helper. If it is refused, the page gets an error and a permission dialog is
 * shown.
 */
package com.vallenix.android.zebraenglish.webapp

import unnamed.JsCallbackUtils

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.vallenix.android.zebraenglish.util.RxTipPermissions
import org.json.JSONObject
import unnamed.PermissionDialogFragment
import androidx.core.os.bundleOf
import io.reactivex.disposables.Disposable

class CameraPermissionRequest(
    val api: WebAppApi,
    val onReturn: (JSONObject) -> Unit
) : () -> Disposable? {
    /**
     * Returns the subscription so the caller can dispose it before the permission result arrives.
     */
    override fun invoke(): Disposable? {
        // The cast throws if api.activity is null or is not a FragmentActivity.
        return RxTipPermissions(api.activity as FragmentActivity).request(Manifest.permission.CAMERA).subscribe { success ->
            if (success) {
                api.webApiHandler.getWebViewImageActionHelper()
                    .takePhoto()
            } else {
                JsCallbackUtils.invokeError(onReturn, IllegalStateException("Permission deny"))
                api.activity?.let { activity ->
                    activity.contextDelegate.showDialog(
                        PermissionDialogFragment::class.java, bundleOf("permission.request.code" to 4)
                    )
                }
            }
        }
    }
}
