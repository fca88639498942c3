/*
 * Saves the dialog's QR code image to the device's shared media. The save click is logged only
 * after the QR image has loaded. The handler reads the QR URL from the dialog arguments and
 * dismisses the dialog before saving. The save downloads the bitmap on the IO dispatcher, writes
 * it as a PNG, and shows a success or failure toast. On Android 10 and later it saves at once;
 * older releases first pass a write-storage permission check.
 */
package com.vallenix.android.encyclopedia.wechat

import android.Manifest
import android.os.Build
import com.vallenix.android.zebraenglish.storage.StorageUtil
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.showToastWithImage
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.common.util.PermissionRequestHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.R

/** Saves the QR code image to the gallery, asking for storage permission when needed. */
internal class WechatQrDialogInitView6(
    private val dialog: WechatQrDialog,
) : () -> Unit {
    override fun invoke() {
        if (dialog.qrLoaded) {
            WechatQrDialog.logButtonClick(dialog, "save")
        }
        val activity = dialog.getActivity() as? YtkActivity ?: return
        val url = dialog.getArguments()?.getString("arg_wechat_qr_url")
        // All three messages are read from the activity, not the dialog, which is dismissed on the
        // next line.
        val msgSaveFailed = activity.getString(R.string.wechat_qr_save_failed)
        val msgSaved = activity.getString(R.string.wechat_qr_saved)
        val msgPermissionDenied = activity.getString(R.string.wechat_qr_save_permission_denied)
        dialog.dismissAllowingStateLoss()

        // A null or blank URL shows the failure toast, and no download is attempted.
        if (url == null || url.isBlank()) {
            showToastWithImage(msgSaveFailed, false)
            return
        }

        val doSave: () -> Unit = {
            MainScope().launch(Dispatchers.Main.immediate) {
                val saved = try {
                    val bitmap = withContext(Dispatchers.IO) {
                        ImageLoadUtils.loadBitmap(activity, url)
                    }
                    // A null bitmap shows its own failure toast and returns early, skipping the
                    // result check below.
                    if (bitmap == null) {
                        showToastWithImage(msgSaveFailed, false)
                        return@launch
                    }
                    // The file name contains the current time in milliseconds.
                    val fileName = "pedia_wechat_qr_%d.png".format(System.currentTimeMillis())
                    StorageUtil.saveBitmapToMedia(
                        activity,
                        bitmap,
                        fileName = fileName,
                        mimeType = "image/png",
                    )
                } catch (e: Throwable) {
                    // Any throwable from the download or the write counts as a failed save.
                    false
                }
                if (saved) {
                    showToastWithImage(msgSaved, true)
                } else {
                    showToastWithImage(msgSaveFailed, false)
                }
            }
        }

        // From Android 10 on, saving to shared media needs no storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            doSave()
        } else {
            PermissionRequestHelper.checkPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                { _, _ -> showToastWithImage(msgPermissionDenied, false) },
                { doSave() },
            )
        }
    }
}
