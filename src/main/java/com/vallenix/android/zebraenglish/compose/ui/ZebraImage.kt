package com.vallenix.android.zebraenglish.compose.ui

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide

/**
 * Shows the image at [url] (a url string, or a drawable id as Glide takes it) through Glide.
 * [placeHolderId] shows while it loads and [fallbackImgId] when the url is null or the load
 * fails; 0 means none.
 */
@Composable
fun ZebraImage(
    url: Any?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    placeHolderId: Int = 0,
    fallbackImgId: Int = 0,
) {
    AndroidView(
        factory = { context -> ImageView(context) },
        modifier = modifier,
        update = { view ->
            view.scaleType = contentScale.toScaleType()
            Glide.with(view.context).load(url)
                .placeholder(placeHolderId)
                .error(fallbackImgId)
                .fallback(fallbackImgId)
                .into(view)
        }
    )
}

/**
 * Shows the drawable [resId], drawn by Glide as the url images are.
 */
@Composable
fun ZebraImage(
    resId: Int,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    AndroidView(
        factory = { context -> ImageView(context) },
        modifier = modifier,
        update = { view ->
            view.scaleType = contentScale.toScaleType()
            Glide.with(view.context).load(resId).into(view)
        }
    )
}

private fun ContentScale.toScaleType(): ImageView.ScaleType = when (this) {
    ContentScale.Crop -> ImageView.ScaleType.CENTER_CROP
    ContentScale.FillBounds -> ImageView.ScaleType.FIT_XY
    ContentScale.Inside -> ImageView.ScaleType.CENTER_INSIDE
    ContentScale.None -> ImageView.ScaleType.CENTER
    else -> ImageView.ScaleType.FIT_CENTER
}
