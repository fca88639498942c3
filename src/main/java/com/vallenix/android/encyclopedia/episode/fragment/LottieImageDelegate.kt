/*
 * Supplies Lottie with bitmaps by decoding each image asset's file from an images folder under the
 * animation's directory.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieImageAsset
import java.io.File

internal class LottieImageDelegate(
    lottieDirPath: String,
    private val fragment: PediaCourseFragmentNew
) : ImageAssetDelegate {
    /**
     * Asset file names are resolved relative to this folder.
     */
    private val imageDir = lottieDirPath + "/images"
    override fun fetchBitmap(asset: LottieImageAsset?): Bitmap? =
        BitmapFactory.decodeFile(File(imageDir, asset!!.fileName).absolutePath)
}
