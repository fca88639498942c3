/*
 * Asks for the camera permission through RxTipPermissions and, only if it is granted, opens
 * DebugQrCodeScanActivity for result with request code 1020. DebugActivity.onActivityResult then
 * copies the returned "url" extra into its URL field. A denied or null grant does nothing. The
 * caller owns the returned Disposable.
 */
package com.vallenix.android.zebraenglish.misc.activity

import android.Manifest
import android.content.Intent
import com.vallenix.android.zebraenglish.util.RxTipPermissions
import io.reactivex.disposables.Disposable

class OpenScanRequest(private val activity: DebugActivity) : Function0<Disposable?> {
    override fun invoke(): Disposable? {
        return RxTipPermissions(activity).request(
            Manifest.permission.CAMERA
        )
            .subscribe { granted: Boolean? ->
                if (granted == true) {
                    val intent = Intent(activity, DebugQrCodeScanActivity::class.java)
                    activity.startActivityForResult(intent, 1020)
                }
            }
    }
}
