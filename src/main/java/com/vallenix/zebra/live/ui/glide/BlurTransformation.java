/*
 * A Glide resource transformation, held as one shared instance, that runs the source bitmap
 * through four BlurBitmapUtil.blurBitmap calls and wraps the final bitmap for Glide. Each call
 * takes the previous call's output, using radii 25, 25, 24 and 17 in that order. Every result is
 * wrapped with the single static LruBitmapPool, which getBitmapPool also exposes.
 */
package com.vallenix.zebra.live.ui.glide;

import com.bumptech.glide.load.engine.Resource;

import android.content.Context;
import android.graphics.Bitmap;

import com.vallenix.zebra.live.module.oral.warmup.BlurBitmapUtil;

import java.security.MessageDigest;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import unnamed.ResourceTransformation;

public final class BlurTransformation implements ResourceTransformation<Bitmap> {
    @NotNull
    public static final BlurTransformation INSTANCE = new BlurTransformation();
    @NotNull
    private static final LruBitmapPool bitmapPool = new LruBitmapPool(3L);

    private BlurTransformation() {
    }

    @NotNull
    public final LruBitmapPool getBitmapPool() {
        return bitmapPool;
    }

    @NotNull
    @Override
    public Resource<Bitmap> transform(@NotNull Context context, @NotNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(resource, "resource");
        // outWidth and outHeight are never read, so no scaling to the requested target size
        // happens here.
        Bitmap to1 = resource.get();
        Intrinsics.checkNotNullExpressionValue(to1, "resource.get()");
        // Apply the blur in several passes.
        Bitmap to2 = BlurBitmapUtil.blurBitmap(context, to1, 25.0F);
        Intrinsics.checkNotNullExpressionValue(to2, "blurBitmap(context, to, 25F)");
        Bitmap to3 = BlurBitmapUtil.blurBitmap(context, to2, 25.0F);
        Intrinsics.checkNotNullExpressionValue(to3, "blurBitmap(context, to, 25F)");
        Bitmap to4 = BlurBitmapUtil.blurBitmap(context, to3, 24.0F);
        Intrinsics.checkNotNullExpressionValue(to4, "blurBitmap(context, to, 24F)");
        Bitmap to5 = BlurBitmapUtil.blurBitmap(context, to4, 17.0F);
        Intrinsics.checkNotNullExpressionValue(to5, "blurBitmap(context, to, 17F)");
        return new BitmapResource(to5, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NotNull MessageDigest messageDigest) {
        // Only the argument is checked; nothing is written into the digest.
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
    }
}
