/*
 * Loads an image from a Uri into an ImageView with Glide and rounds its corners by the given
 * radius in pixels, the same way as the Uri overload in MercUiUtils.
 */
package com.vallenix.zebra.live.ui.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class UiUtils {
    @NotNull
    public static final UiUtils INSTANCE = new UiUtils();

    private UiUtils() {
    }

    public final void setRoundCornerImageToImageView(@Nullable Context context, @Nullable Uri uri, int radius, @Nullable ImageView imageView) {
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(radius));
        Intrinsics.checkNotNullExpressionValue(options, "bitmapTransform(roundedCorners)");
        // A null context or imageView throws here before Glide starts a load; a null uri is passed
        // on to Glide unchanged.
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNull(imageView);
        Glide.with(context).load(uri).apply(options).into(imageView);
    }
}
