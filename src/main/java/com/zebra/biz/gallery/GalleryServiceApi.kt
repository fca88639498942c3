package com.zebra.biz.gallery

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap

import androidx.fragment.app.FragmentActivity

import com.vallenix.android.network.data.ApiCall
import com.vallenix.android.zebraenglish.image.data.GalleryData
import com.vallenix.android.zebraenglish.image.data.ImageMeta

import java.io.File



import kotlin.coroutines.Continuation
import unnamed.GalleryAttachmentData
import unnamed.ResourceTransformation
import unnamed.RouterUtils
import unnamed.ServiceLoaderHelper

/**
 * Singleton facade that resolves a GalleryService once and forwards every method to it unchanged,
 * apart from null checks on some parameters.
 */
object GalleryServiceApi : GalleryService {
    private val delegate: GalleryService
    /**
     * Created during class initialisation, so the lookup in the constructor runs on first access
     * to this class.
     */
    override fun getPickImagesActivity(): Class<out FragmentActivity> {
        return delegate.getPickImagesActivity()
    }

    override fun getPickImageTag(): String {
        return delegate.getPickImageTag()
    }

    override fun getPickedImages(): String {
        return delegate.getPickedImages()
    }

    override fun getRoundedCornersTransform(cornerRadius: Int, orientation: Int, cornerType: Int, rotateDegrees: Int): ResourceTransformation<Bitmap> {
        return delegate.getRoundedCornersTransform(cornerRadius, orientation, cornerType, rotateDegrees)
    }

    override fun getCornerTop(): Int {
        return delegate.getCornerTop()
    }

    override fun imageWidth(): Int {
        return delegate.imageWidth()
    }

    override fun init(context: Context?) {
        delegate.init(context)
    }

    override fun getFitCenter(): Int {
        return delegate.getFitCenter()
    }

    override suspend fun saveImageToGallery(context: Context, bmp: Bitmap, galleryPath: String): Boolean? {
        return delegate.saveImageToGallery(context, bmp, galleryPath)
    }

    override fun saveImageToGalleryForJava(context: Context, bitmap: Bitmap, fileName: String, callback: (Boolean) -> Unit) {
        // Null checks fail fast with the parameter name before anything reaches the delegate.
        delegate.saveImageToGalleryForJava(context, bitmap, fileName, callback)
    }

    override fun buildUploadImageApi(file: File): ApiCall<ImageMeta> {
        return delegate.buildUploadImageApi(file)
    }

    override fun toGallery(activity: Activity, data: GalleryData, isCrop: Boolean, isGroup: Boolean, isCanCamera: Boolean, maxGroupChoiceMaxSize: Int) {
        delegate.toGallery(activity, data, isCrop, isGroup, isCanCamera, maxGroupChoiceMaxSize)
    }

    override fun toGalleryWithAttachment(activity: Activity, data: GalleryAttachmentData) {
        delegate.toGalleryWithAttachment(activity, data)
    }

    /**
     * Prefers the router registration and falls back to ServiceLoader only when the router returns
     * null.
     */
    init {
        var service: Any? = RouterUtils.getService(GalleryService::class.java)
        if (service == null) {
            service = ServiceLoaderHelper.loadService(GalleryService::class.java)
        }

        // If both lookups return null, delegate is null and every forwarding method throws
        // NullPointerException on use.
        delegate = service as GalleryService
    }

    /**
     * Never reassigned after construction, so a failed lookup is not retried for the life of the
     * process.
     */
}
