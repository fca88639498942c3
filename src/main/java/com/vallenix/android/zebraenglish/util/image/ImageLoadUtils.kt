package com.vallenix.android.zebraenglish.util.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.GlideManager
import unnamed.LogFactory
import unnamed.Logger4
import unnamed.RequestTarget
import unnamed.ResourceReadyListener
import unnamed.ResourceTransformation
import unnamed.TagProvider

object ImageLoadUtils {

    suspend fun loadBitmap(context: Context?, url: String?): Bitmap? {
        if (context == null) {
            return null
        } else if (url != null && url.length != 0) {
            // The continuation is cancellable, so a cancelled caller does not wait for the load.
            return suspendCancellableCoroutine { cont ->
                // SIZE_ORIGINAL for width and height asks for the image at its original size.
                Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (cont.isActive) cont.resume(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        val tagProvider: TagProvider = ImageLoaderTag.ImageLoaderInternal
                        val logger = Logger4.tag(tagProvider.tag)
                        logger.d(errorDrawable.toString())
                        if (cont.isActive) cont.resume(null)
                    }
                })
            }
        } else {
            return null
        }
    }

    // Arguments left out take their defaults
    @JvmStatic
    @JvmOverloads
    fun loadFile(imageView: ImageView, file: File?, placeHolder: Int = 0, isCircle: Boolean = false, cornerRadius: Int = 0, transform: ResourceTransformation<*>? = null, onResourceReady: () -> Unit = {}) {
        // A missing or empty file loads nothing and leaves the view as it is.
        if (file != null && file.exists() && file.length() > 0L) {
            val context = imageView.context
            if (context != null) {
                // Throws when the loader has not been set up, even though the builder does not read it
                // directly.
                if (GlideManager.imageLoader == null) {
                    throw LogFactory.newLoggedNpe("ZbImageLoader", "ZbImageLoader is not initialization", "ZbImageLoader is not initialization")
                }

                val builder = RequestTarget.RequestBuilder<String, Drawable>(context, Drawable::class.java)
                builder.file = file
                // Zero means no placeholder; a nonpositive corner radius (dp) is ignored below.
                if (placeHolder != 0) {
                    builder.placeholderId = placeHolder
                }

                if (isCircle) {
                    builder.sizeMode = 4
                }

                if (cornerRadius > 0) {
                    builder.size(cornerRadius)
                }

                builder.strategy = ResourceReadyListener(onResourceReady)
                builder.into(imageView)
            }
        }
    }

    /**
     * Defaults: no placeholder, not circular, no rounded corners; transform is taken but never used.
     */
    @JvmStatic
    @JvmOverloads
    fun loadResource(imageView: ImageView, resId: Int, placeHolder: Int = 0, isCircle: Boolean = false, cornerRadius: Int = 0, transform: ResourceTransformation<*>? = null) {
        val context = imageView.context
        if (context != null) {
            if (GlideManager.imageLoader == null) {
                throw LogFactory.newLoggedNpe("ZbImageLoader", "ZbImageLoader is not initialization", "ZbImageLoader is not initialization")
            }

            val builder = RequestTarget.RequestBuilder<String, Drawable>(context, Drawable::class.java)
            builder.resId = resId
            if (placeHolder != 0) {
                builder.placeholderId = placeHolder
            }

            if (isCircle) {
                builder.sizeMode = 4
            }

            if (cornerRadius > 0) {
                builder.size(cornerRadius)
            }

            builder.into(imageView)
        }
    }

    /**
     * Defaults: no placeholder, not circular, no rounded corners, no transform; errorDrawable is taken
     * but never used.
     */
    @JvmStatic
    @JvmOverloads
    fun loadUrl(imageView: ImageView, url: String?, placeHolder: Int = 0, isCircle: Boolean = false, cornerRadius: Int = 0, transform: ResourceTransformation<*>? = null, errorDrawable: Drawable? = null) {
        val context = imageView.context
        if (context != null) {
            if (GlideManager.imageLoader == null) {
                throw LogFactory.newLoggedNpe("ZbImageLoader", "ZbImageLoader is not initialization", "ZbImageLoader is not initialization")
            }

            val builder = RequestTarget.RequestBuilder<String, Drawable>(context, Drawable::class.java)
            // A null or empty url is swapped for a fixed non-empty string, so the load still runs and
            // the placeholder or error path applies.
            builder.tag = if (TextUtils.isEmpty(url)) "imageloader" else url
            if (placeHolder != 0) {
                builder.placeholderId = placeHolder
            }

            if (isCircle) {
                builder.sizeMode = 4
            }

            if (cornerRadius > 0) {
                builder.size(cornerRadius)
            }

            if (transform != null) {
                builder.addTransformation(transform as ResourceTransformation<Bitmap>)
            }

            builder.into(imageView)
        }
    }
}
