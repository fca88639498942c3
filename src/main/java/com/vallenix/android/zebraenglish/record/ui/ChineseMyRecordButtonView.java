/*
 * Frame layout that inflates a record-button layout into itself and exposes its cover image.
 * Measuring copies the size of the inflated wrapper view onto this view, and the cover image can
 * show a caller-given drawable or switch between enabled and disabled drawables. Every method
 * after initView reads the binding, so they work only once initView has run with a non-null
 * inflater.
 */
package com.vallenix.android.zebraenglish.record.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vallenix.android.zebraenglish.recognize.api.databinding.ChineseMyRecordViewBinding;
import com.vallenix.android.zebraenglish.ui.layout.YtkFrameLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DrawableResources;
import kotlin.jvm.internal.Intrinsics;

public final class ChineseMyRecordButtonView extends YtkFrameLayout {

    public ChineseMyRecordViewBinding binding;

    public ChineseMyRecordButtonView(@NotNull Context context) {
        this(context, null, 0);
    }

    public ChineseMyRecordButtonView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChineseMyRecordButtonView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * With no inflater nothing is inflated and binding stays null; every later method then calls
     * Intrinsics.throwUninitializedPropertyAccessException("binding") before dereferencing it.
     */
    @Override
    public void initView(@Nullable Context context, @Nullable LayoutInflater inflater, @Nullable AttributeSet attrs) {
        if (inflater == null) {
            return;
        }
        // Attaching to this view (last argument true) makes the inflated layout a child of this
        // frame.
        ChineseMyRecordViewBinding binding = ChineseMyRecordViewBinding.inflate(inflater, this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, this, true)");
        this.binding = binding;
        // Sets the assets folder named images as the place where the button's animation looks up
        // its image files.
        binding.myLottieButton.setImageAssetsFolder("images");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass pass runs first so the children, including myRecordWrap, have measured
        // sizes before they are read.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ChineseMyRecordViewBinding binding = this.binding;
        ChineseMyRecordViewBinding resolvedBinding = binding;
        if (resolvedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        var widthSize = resolvedBinding.myRecordWrap.getMeasuredWidth();
        ChineseMyRecordViewBinding binding2 = this.binding;
        resolvedBinding = binding2;
        if (resolvedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Replaces whatever size the measure specs allowed with the wrapper's measured width and
        // height, so this view is exactly as large as myRecordWrap; a 120x80 wrapper makes the
        // view 120x80.
        setMeasuredDimension(widthSize, resolvedBinding.myRecordWrap.getMeasuredHeight());
    }

    public final void setCoverImageResource(int imageResId) {
        ChineseMyRecordViewBinding binding = this.binding;
        ChineseMyRecordViewBinding resolvedBinding = binding;
        if (resolvedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        resolvedBinding.coverImage.setImageResource(imageResId);
    }

    /**
     * True shows the enable drawable and false the disable drawable; either replaces any image set
     * through setCoverImageResource.
     */
    public final void setImageEnabled(boolean enabled) {
        if (enabled) {
            ChineseMyRecordViewBinding resolvedBinding = this.binding;
            if (resolvedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            resolvedBinding.coverImage.setImageResource(DrawableResources.chinese_myrecord_enable);
        } else {
            ChineseMyRecordViewBinding resolvedBinding = this.binding;
            if (resolvedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            resolvedBinding.coverImage.setImageResource(DrawableResources.chinese_myrecord_disable);
        }
    }
}
