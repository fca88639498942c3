/*
 * Exposes the image module to other modules as an ARouter-registered GalleryService. It opens the
 * gallery screen, hands out the image picker activity class and its extra keys, builds an upload
 * call, saves bitmaps and creates a rounded-corner bitmap transformation. Most methods pass
 * straight through to image-module classes. toGalleryWithAttachment is the exception: it puts the
 * gallery data and attachment list in static fields on ExecutorHelper instead of the intent, and
 * sends only the flags as extras.
 */
package com.vallenix.android.zebraenglish.image.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.network.data.ApiCall;
import com.vallenix.android.zebraenglish.image.activity.GalleryActivity;
import com.vallenix.android.zebraenglish.image.activity.PickImagesActivity;
import com.vallenix.android.zebraenglish.image.api.UploadImageApi;
import com.vallenix.android.zebraenglish.image.data.GalleryData;
import com.vallenix.android.zebraenglish.image.data.ImageMeta;
import com.vallenix.android.zebraenglish.image.utils.GalleryImageUtils;
import com.zebra.biz.gallery.GalleryService;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DimenUtils;
import unnamed.Dimens;
import unnamed.ExecutorHelper;
import unnamed.GalleryAttachmentData;
import unnamed.GalleryOpener;
import unnamed.ResourceTransformation;
import unnamed.RoundedCornersTransform;
import kotlin.Unit;

/**
 * ARouter looks the service up by this path, so callers that resolve it by path stop finding it if
 * the path changes.
 */
@Route(path = "/galleryService/galleryService")
public final class GalleryServiceImpl implements GalleryService {
    @Override
    public void init(@Nullable Context unused) {}

    @Override
    public int getFitCenter() {
        return 1;
    }
    @Override
    public int getCornerTop() {
        return 3;
    }
    @Override
    public int imageWidth() {
        // Splits the screen width, minus five spacings, into four equal columns, which leaves a
        // gap at each side and between columns. Example: a width of 1080 and spacing of 20 give
        // (1080 - 100) / 4 = 245; integer division drops any remainder.
        return (DimenUtils.getScreenWidth()  - Dimens.spacing * 5)  / 4;
    }
    @Override
    public void toGalleryWithAttachment(@NotNull Activity activity, @NotNull GalleryAttachmentData data) {
        final GalleryData galleryData = data.data;
        final List attachments = data.attachments;
        final boolean rotatable = data.rotatable;
        final boolean deletable = data.deletable;
        final boolean savable = data.savable;
        final boolean deleteConfirm = data.deleteConfirm;
        final boolean showBack = data.showBack;
        final int imageId = data.defaultResId;
        final boolean ignoreToastAfterDelete = data.ignoreToastAfterDelete;
        final int requestCode = data.requestCode;
        final boolean sharable = data.shareable;

        Intent intent = new Intent(activity, GalleryActivity.class);
        // The data and attachments do not travel in the intent. Because they sit in static fields,
        // each call overwrites the values left by the previous one.
        ExecutorHelper.galleryData = galleryData;
        ExecutorHelper.attachments = attachments;

        intent.putExtra("rotatable", rotatable);
        intent.putExtra("deletable", deletable);
        intent.putExtra("savable", savable);
        intent.putExtra("sharable", sharable);
        intent.putExtra("delete_confirm", deleteConfirm);
        intent.putExtra("sharable", sharable);
        intent.putExtra("show_back", showBack);
        intent.putExtra("image_id", imageId);
        intent.putExtra("ignore_toast_after_delete", ignoreToastAfterDelete);
        // The result comes back to the calling activity's onActivityResult under the caller's
        // request code.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void toGallery(@NotNull Activity activity, @NotNull GalleryData data, boolean rotatable, boolean deletable, boolean savable, int requestCode) {
        // Unlike toGalleryWithAttachment, GalleryOpener starts the screen here, and no
        // attachments, share, confirm or back flags are passed.
        GalleryOpener.openGallery(activity, data, rotatable, deletable, savable, requestCode);
    }

    @Override
    @NotNull
    public Class<? extends FragmentActivity> getPickImagesActivity() {
        return PickImagesActivity.class;
    }

    @Override
    @NotNull
    public ApiCall<ImageMeta> buildUploadImageApi(@NotNull File file) {
        return UploadImageApi.uploadImage2(file);
    }

    @Override
    @Nullable
    public Object saveImageToGallery(@NotNull Context context, @NotNull Bitmap bitmap, @NotNull String fileName, @NotNull Continuation<? super Boolean> continuation) {
        // This is the Java view of a Kotlin suspend function. The returned Object is either the
        // Boolean result or the coroutine suspension marker, in which case the result arrives
        // through the continuation.
        return GalleryImageUtils.saveImageToGallery(context, bitmap, fileName, continuation);
    }

    @Override
    public void saveImageToGalleryForJava(@NotNull Context context, @NotNull Bitmap bitmap, @NotNull String fileName, @NotNull Function1<? super Boolean, Unit> callback) {
        // Callback form of the save, for Java callers that do not run coroutines.
        GalleryImageUtils.saveImageToGalleryForJava(context, bitmap, fileName, callback);
    }

    @Override
    @NotNull
    public ResourceTransformation<Bitmap> getRoundedCornersTransform(int cornerRadius, int margin, int diameter, int cornerType) {
        // Each call creates a new transformation with the given parameters.
        return new RoundedCornersTransform(cornerRadius, margin, diameter, cornerType);
    }

    @Override
    @NotNull
    public String getPickImageTag() {
        // Returns the name of PickImagesActivity's extra key, not a value.
        return PickImagesActivity.EXTRA_MAX_PICK_NUMBER;
    }

    @Override
    @NotNull
    public String getPickedImages() {
        return PickImagesActivity.PICKED_IMAGES_KEY;
    }
}
