/*
 * Requests one runtime permission at a time for a YtkActivity and passes the outcome to callbacks.
 * requestPermission delegates to checkPermission with defaultFailStrategy, which shows
 * PermissionDialogFragment with a request code chosen from the permission. checkPermission either
 * succeeds at once for external storage on Android 13 and later, or hands the request to the
 * activity's safeRxPermission.
 */
package com.zebra.android.common.util

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import com.vallenix.android.zebraenglish.dialog.util.showDialogForJava
import com.vallenix.android.zebraenglish.util.RxTipPermissions
import com.zebra.android.common.base.YtkActivity
import unnamed.PermissionDialogFragment

object PermissionRequestHelper {

    /**
     * Maps the denied permission to a code passed to the dialog. READ_PHONE_STATE gives 1, the
     * media permissions and WRITE_EXTERNAL_STORAGE give 2, and anything else, including
     * READ_EXTERNAL_STORAGE, gives -1.
     */
    val defaultFailStrategy: (YtkActivity, String) -> Unit = { activity, permission ->
        val args = Bundle()
        val requestCode = when (permission) {
            Manifest.permission.READ_PHONE_STATE -> 1
            Manifest.permission.READ_MEDIA_IMAGES -> 2
            Manifest.permission.READ_MEDIA_VIDEO -> 2
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> 2
            else -> -1
        }
        args.putInt("permission.request.code", requestCode)
        showDialogForJava(
            activity.supportFragmentManager, PermissionDialogFragment::class.java,
            activity, PermissionDialogFragment::class.java.simpleName,
            false,
            args,
            null
        )
    }

    @SuppressLint("CheckResult")
    fun requestPermission(activity: YtkActivity, permission: String, onSuccess: () -> Unit) {
        checkPermission(activity, permission, defaultFailStrategy, onSuccess)
    }

    @SuppressLint("CheckResult")
    fun checkPermission(
        activity: YtkActivity,
        permission: String,
        onFail: (YtkActivity, String) -> Unit,
        onSuccess: () -> Unit
    ) {
        // On API 33 and later, both storage permissions call onSuccess synchronously, with no
        // request and no dialog, so onFail is never invoked for them.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && (permission==Manifest.permission.WRITE_EXTERNAL_STORAGE||permission==Manifest.permission.READ_EXTERNAL_STORAGE)){
            //android 13 WRITE_EXTERNAL_STORAGE 和READ_EXTERNAL_STORAGE不能为false
            onSuccess()
            return
        }
        activity.safeRxPermission {
            RxTipPermissions(activity)
                .request(permission)
                .subscribe { result ->
                    if (result) {
                        onSuccess()
                    } else {
                        // A custom onFail receives the same activity and permission string, so it
                        // can branch on the permission as defaultFailStrategy does.
                        onFail(activity, permission)
                    }
                }
        }
    }
}
