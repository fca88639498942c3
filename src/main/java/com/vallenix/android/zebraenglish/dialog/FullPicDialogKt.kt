/*
 * Suspends until a FullPicDialog shown on this activity reports an int result, and returns true
 * only when that result is 1. The result comes back through a FragmentResultHandler registered
 * under a key made for this call. The same key is set as the dialog's requestKey so that the
 * result reaches this handler.
 */
@file:JvmName("FullPicDialogKt")

package com.vallenix.android.zebraenglish.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.vallenix.android.zebraenglish.dialog.data.ImgData
import com.vallenix.android.zebraenglish.dialog.util.showDialogForJava
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.CommonDialogArguments
import unnamed.FragmentResultHandler
import unnamed.safeResume

suspend fun FragmentActivity.showFullPicDialog(image: ImgData?, cancelable: Boolean): Boolean {
    val args = CommonDialogArguments(null, null, 0, image, null, null, null, 0, 0, 503)
    val tag = FullPicDialog::class.java.simpleName
    val result = suspendCancellableCoroutine<Int> { cont ->
        val onResult: (Int) -> Unit = { cont.safeResume(it) }
        // The class hash plus the current time in milliseconds gives each call its own result key.
        val key = "${FullPicDialog::class.java.hashCode()}-${System.currentTimeMillis()}"
        // If toBundle returns null, an empty bundle still carries the cancelable flag.
        val bundle = args.toBundle() ?: Bundle()
        bundle.putBoolean("cancelable", cancelable)
        val fragment = showDialogForJava(
            supportFragmentManager, FullPicDialog::class.java, this, tag, false, bundle,
            FragmentResultHandler(this, key) { _: String, result: Bundle -> onResult(result.getInt("request_key_base_common_dialog_result")) }
        )?.apply {
            requestKey = key
            setCancelable(cancelable)
        }
        // The dialog could not be shown, so finish with a non-positive result
        if(fragment == null){
            cont.safeResume(-1)
        }
    }
    // Example: the -1 from a dialog that failed to show gives false.
    return result == 1
}
