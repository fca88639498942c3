/*
 * Composes a screenshot and a QR code for a URL into one inflated layout, then renders that layout
 * back into a single bitmap for a callback. The two ImageViews are looked up lazily from the
 * inflated content, and the combined bitmap is produced on a main-handler post after both images
 * are set.
 */
package com.vallenix.android.zebraenglish.web.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.AppUtils2
import unnamed.IdResources2
import unnamed.LayoutResIds6
import unnamed.QrCodeGenerator
import unnamed.ResourceIds2
import unnamed.ViewUtils2
import unnamed.dpToPx

internal class CaptureWithQRCodeView(context: Context): ConstraintLayout(context) {

    private val contentView: View = View.inflate(context, LayoutResIds6.share_view_capture_with_qrcode, this)
    private val captureIv by lazy { contentView.findViewById<ImageView>(IdResources2.captureIv) }
    private val qrCodeIv by lazy { contentView.findViewById<ImageView>(IdResources2.qrCodeIv) }

    init {
        setBackgroundResource(ResourceIds2.white)
    }

    /**
     * The QR image is drawn 65dp square, black on white, with correction level L; the callback
     * never runs before this method returns.
     */
    fun showCaptureWithQrCode(captureBitmap: Bitmap, qrCodeUrl: String, callback: ((Bitmap) -> Unit)) {
        captureIv?.setImageBitmap(captureBitmap)
        qrCodeIv?.setImageBitmap(QrCodeGenerator.createQrCodeBitmap(qrCodeUrl, dpToPx(65f), dpToPx(65f),
            "UTF-8", "L", "0",
            Color.BLACK, Color.WHITE, false))

        // Render after layout so the composed view can be captured as a bitmap.
        AppUtils2.mainHandler.post { callback.invoke(ViewUtils2.createBitmapFromView(contentView, Color.WHITE)) }
    }

}
