/*
 * Declares the image gallery contract, obtained through ARouter as an IProvider. It covers
 * launching image pickers, building a rounded-corner bitmap transformation and an image upload
 * call, and saving bitmaps to the device gallery. Saving comes in two forms: a Kotlin suspend form
 * and a callback form for Java callers. The picker entry points take a caller Activity and a data
 * object.
 */
package com.zebra.biz.gallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.vallenix.android.network.data.ApiCall;
import com.vallenix.android.zebraenglish.image.data.GalleryData;
import com.vallenix.android.zebraenglish.image.data.ImageMeta;

import java.io.File;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import unnamed.GalleryAttachmentData;
import unnamed.ResourceTransformation;
import kotlin.Unit;

public interface GalleryService extends IProvider {
    int getFitCenter();
    int getCornerTop();

    /* pick image */
    @NotNull
    Class<? extends FragmentActivity> getPickImagesActivity();
    @NotNull
    String getPickImageTag();
    @NotNull
    String getPickedImages();
    /**
     * All four ints are passed straight through, and the result is typed for Bitmap resources.
     */
    @NotNull
    ResourceTransformation<Bitmap> getRoundedCornersTransform(int cornerRadius,int orientation,int cornerType,int rotateDegrees);
    int imageWidth();

    /**
     * This is a Kotlin suspend function seen from Java: the Continuation receives the Boolean
     * result, and the Object return is either that result or the coroutine suspension marker.
     */
    @Nullable
    Object saveImageToGallery(@NotNull Context context, @NotNull Bitmap bmp, @NotNull String galleryPath, @NotNull Continuation<? super Boolean> continuation);
    /**
     * This is the Java-friendly form of the save: the outcome arrives as a Boolean passed to the
     * callback, and there is no return value.
     */
    void saveImageToGalleryForJava(@NotNull Context context, @NotNull Bitmap bitmap, @NotNull String fileName, @NotNull final Function1<? super Boolean, Unit> callback);

    /**
     * Only builds the call for the given file; running it and reading the ImageMeta response is
     * left to the caller.
     */
    @NotNull
    ApiCall<ImageMeta> buildUploadImageApi(@NotNull File file);

    /**
     * 使用libra gallery进行相册跳转
     *
     * @param activity  调用的activity
     * @param data 传递的参数
     * @param isCrop    是否需要裁剪
     * @param isCanCamera 保留是否需要摄像头
     */
    void toGallery(@NotNull Activity activity, @NotNull GalleryData data,boolean isCrop, boolean isGroup, boolean isCanCamera,int maxGroupChoiceMaxSize);
    /**
     * 带预览组的安全营地相册选取
     */
    void toGalleryWithAttachment(@NotNull Activity activity, @NotNull GalleryAttachmentData data);
}
