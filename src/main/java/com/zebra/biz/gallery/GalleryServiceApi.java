package com.zebra.biz.gallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.network.data.ApiCall;
import com.vallenix.android.zebraenglish.image.data.GalleryData;
import com.vallenix.android.zebraenglish.image.data.ImageMeta;

import java.io.File;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Continuation;
import unnamed.GalleryAttachmentData;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ResourceTransformation;
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;
import unnamed.Unit;

/**
 * Singleton facade that resolves a GalleryService once and forwards every method to it unchanged,
 * apart from null checks on some parameters.
 */
public final class GalleryServiceApi implements GalleryService {
    /**
     * Created during class initialisation, so the lookup in the constructor runs on first access
     * to this class.
     */
    @NotNull
    public static final GalleryServiceApi INSTANCE = new GalleryServiceApi();

    @Override
    @NotNull
    public Class<? extends FragmentActivity> getPickImagesActivity() {
        return delegate.getPickImagesActivity();
    }

    @Override
    @NotNull
    public String getPickImageTag() {
        return delegate.getPickImageTag();
    }

    @Override
    @NotNull
    public String getPickedImages() {
        return delegate.getPickedImages();
    }

    @Override
    @NotNull
    public ResourceTransformation<Bitmap> getRoundedCornersTransform(int cornerRadius, int orientation, int cornerType, int rotateDegrees) {
        return delegate.getRoundedCornersTransform(cornerRadius, orientation, cornerType, rotateDegrees);
    }

    @Override
    public int getCornerTop() {
        return delegate.getCornerTop();
    }

    @Override
    public int imageWidth() {
        return delegate.imageWidth();
    }

    @Override
    public void init(Context context) {
        delegate.init(context);
    }

    @Override
    public int getFitCenter() {
        return delegate.getFitCenter();
    }

    @Override
    @Nullable
    public Object saveImageToGallery(@NotNull Context context, @NotNull Bitmap bmp, @NotNull String galleryPath, @NotNull Continuation<? super Boolean> continuation) {
        return delegate.saveImageToGallery(context, bmp, galleryPath, continuation);
    }

    @Override
    public void saveImageToGalleryForJava(@NotNull Context context, @NotNull Bitmap bitmap, @NotNull String fileName, @NotNull Function1<? super Boolean, Unit> callback) {
        // Null checks fail fast with the parameter name before anything reaches the delegate.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(callback, "callback");
        delegate.saveImageToGalleryForJava(context, bitmap, fileName, callback);
    }

    @Override
    @NotNull
    public ApiCall<ImageMeta> buildUploadImageApi(@NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return delegate.buildUploadImageApi(file);
    }

    @Override
    public void toGallery(@NotNull Activity activity, @NotNull GalleryData data, boolean isCrop, boolean isGroup, boolean isCanCamera, int maxGroupChoiceMaxSize) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(data, "data");
        delegate.toGallery(activity, data, isCrop, isGroup, isCanCamera, maxGroupChoiceMaxSize);
    }

    @Override
    public void toGalleryWithAttachment(@NotNull Activity activity, @NotNull GalleryAttachmentData data) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(data, "data");
        delegate.toGalleryWithAttachment(activity, data);
    }

    /**
     * Prefers the router registration and falls back to ServiceLoader only when the router returns
     * null.
     */
    private GalleryServiceApi() {
        Object service = RouterUtils.getService(GalleryService.class);
        if (service == null) {
            service = ServiceLoaderHelper.loadService(GalleryService.class);
        }

        // If both lookups return null, delegate is null and every forwarding method throws
        // NullPointerException on use.
        delegate = (GalleryService) service;
    }

    /**
     * Never reassigned after construction, so a failed lookup is not retried for the life of the
     * process.
     */
    private final GalleryService delegate;
}
