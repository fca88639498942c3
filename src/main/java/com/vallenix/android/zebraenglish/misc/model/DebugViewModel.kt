package com.vallenix.android.zebraenglish.misc.model

import android.Manifest
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vallenix.android.zebraenglish.misc.activity.DebugQrCodeScanActivity
import com.vallenix.android.zebraenglish.util.RxTipPermissions
import com.zebra.android.common.base.YtkActivity

/**
 * State of the debug screen: the host the QR scanner returned (request 1021), which the host
 * dialog observes.
 */
class DebugViewModel : ViewModel() {
    @JvmField
    val scannedHost = MutableLiveData<String>()

    /**
     * Asks for the camera permission and, only when it is granted, opens the QR scanner with
     * request code 1021, whose result DebugActivity posts to scannedHost.
     */
    fun openScan(activity: YtkActivity) {
        activity.safeRxPermission {
            RxTipPermissions(activity).request(Manifest.permission.CAMERA)
                .subscribe { granted: Boolean? ->
                    if (granted == true) {
                        activity.startActivityForResult(Intent(activity, DebugQrCodeScanActivity::class.java), 1021)
                    }
                }
        }
    }
}
