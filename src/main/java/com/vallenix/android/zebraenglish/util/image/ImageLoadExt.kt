package com.vallenix.android.zebraenglish.util.image

import android.widget.ImageView
import java.io.File

/** Extension forms of [ImageLoadUtils.loadResource] and [ImageLoadUtils.loadFile]. */
fun ImageView.loadResource(resId: Int) = ImageLoadUtils.loadResource(this, resId)

fun ImageView.loadFile(file: File?) = ImageLoadUtils.loadFile(this, file)

/** Loads the image at url, showing placeHolder until it arrives. */
fun ImageView.glide(url: String?, placeHolder: Int = 0) = ImageLoadUtils.loadUrl(this, url, placeHolder)
