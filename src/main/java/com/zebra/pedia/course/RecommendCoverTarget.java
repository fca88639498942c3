/*
 * Receives a Glide bitmap load for a recommendation card and uses the bitmap as an inline icon at
 * the start of the card's subtitle. On success, the subtitle is two spaces followed by the
 * subtitle text, and the first space is drawn as the bitmap in a size-by-size square. On failure,
 * the plain subtitle is shown with no icon.
 */
package com.zebra.pedia.course;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.vallenix.android.bizencyclopedia.databinding.ItemRecyclerCourseRecommendBinding;
import com.zebra.pedia.course.data.RecommendVO;

import org.jetbrains.annotations.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuilderFactory;

public final class RecommendCoverTarget extends CustomTarget<Bitmap> {
    public final ItemRecyclerCourseRecommendBinding binding;
    public final Context context;
    public final int size;
    public final RecommendVO vo;

    public RecommendCoverTarget(RecommendVO recommendVO, Context context, int size, ItemRecyclerCourseRecommendBinding itemRecyclerCourseRecommendBinding) {
        // Integer.MIN_VALUE for both dimensions is Glide's SIZE_ORIGINAL, so the bitmap arrives at
        // its own size and is scaled afterwards by setBounds.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.vo = recommendVO;
        this.context = context;
        this.size = size;
        this.binding = itemRecyclerCourseRecommendBinding;
    }

    @Override
    public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        Bitmap bitmap = resource;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        // The first space gives the image span a character to cover at index 0, and the second
        // keeps a gap between the icon and the text.
        SpannableString spannableString = new SpannableString(StringBuilderFactory.create("  ").append(this.vo.getCardSubTitle()).toString());
        BitmapDrawable bitmapDrawable = new BitmapDrawable(this.context.getResources(), bitmap);
        // The bounds fix the drawn icon at size pixels square whatever the bitmap's shape, so a
        // 200x120 bitmap with size 40 is drawn at 40x40.
        bitmapDrawable.setBounds(0, 0, this.size, this.size);
        // Text typed at either edge is not taken into the image span.
        spannableString.setSpan(new ImageSpan(bitmapDrawable, ImageSpan.ALIGN_CENTER), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.binding.tvCardSubTitle.setText(spannableString);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // With no icon, the subtitle is set without the two leading spaces.
        this.binding.tvCardSubTitle.setText(this.vo.getCardSubTitle());
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Nothing to release: the subtitle keeps the text it was given.
    }
}
