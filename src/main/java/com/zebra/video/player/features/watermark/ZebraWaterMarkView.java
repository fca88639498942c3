/*
 * Places an image watermark, and optionally a user-id text label, at the top-right or top-left of
 * a video view inside a FrameLayout or ConstraintLayout parent. Every size comes from the video
 * view's current size. The height is 7.8% of its height, the width is that height times an aspect
 * ratio (2.4615386 when the ratio is absent or not positive), the top margin is 4% of the height
 * and the side margin is 2.9% of the width. attachWatermark picks the corner by mode, adds the
 * views on its first call and only replaces their layout params after that. A video view that is
 * not yet laid out yields zero-sized params.
 */
package com.zebra.video.player.features.watermark;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.service.account.AccountServiceApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.MathUtils;
import unnamed.OrZeroKt;
import unnamed.ViewUtils2;

/**
 * Description: 统一水印逻辑
 */
public final class ZebraWaterMarkView extends AppCompatImageView {
    public static final int DEFAULT_VALUE = 0;


    /**
     * Optional user-id label; attachWatermark adds it only in mode 0 under a FrameLayout parent.
     */
    @Nullable
    public AppCompatTextView textView;

    public ZebraWaterMarkView(@NotNull Context context) {
        this(context, null, DEFAULT_VALUE);
    }

    public ZebraWaterMarkView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, DEFAULT_VALUE);
    }

    public ZebraWaterMarkView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Starts hidden; nothing in this class, including attaching, makes it visible.
        setVisibility(GONE);
    }

    /**
     * Anchors the top and start to the video view's id. Example with aspectRatio 2 on an 800x500
     * view: height (int)(500*0.078) = 39, width 39*2 = 78, top margin 20, start margin
     * (int)(800*0.029) = 23.
     */
    public final ConstraintLayout.LayoutParams createConstraintStartParams(View view, Float aspectRatio) {
        //根据图片大小自行配置，这个是原始宽高比
        float ratio = aspectRatio != null && aspectRatio.floatValue() > 0.0f ? aspectRatio.floatValue() : 2.4615386f;
        ConstraintLayout.LayoutParams ll = new ConstraintLayout.LayoutParams((int) (view.getHeight() * 0.078f * ratio), (int) (view.getHeight() * 0.078f));
        ll.topToTop = view.getId();
        ll.startToStart = view.getId();
        ll.topMargin = (int) (view.getHeight() * 0.04f);
        ll.setMarginStart((int) (view.getWidth() * 0.029f));
        return ll;
    }

    /**
     * A FrameLayout has no id anchors, so the start margin adds view.getLeft() to measure from the
     * video view's left edge inside the frame.
     */
    public final FrameLayout.LayoutParams createFrameStartParams(View view, Float aspectRatio) {
        //根据图片大小自行配置，这个是原始宽高比
        float ratio = aspectRatio != null && aspectRatio.floatValue() > 0.0f ? aspectRatio.floatValue() : 2.4615386f;
        FrameLayout.LayoutParams ll = new FrameLayout.LayoutParams((int) (view.getHeight() * 0.078f * ratio), (int) (view.getHeight() * 0.078f), Gravity.TOP | Gravity.START);
        ll.topMargin = (int) (view.getHeight() * 0.04f);
        ll.setMarginStart((int) (view.getWidth() * 0.029f) + view.getLeft());
        return ll;
    }

    /**
     * Uses the same sizes as the start variant, anchored to the video view's top and end by id.
     */
    public final ConstraintLayout.LayoutParams createConstraintEndParams(View view, Float aspectRatio) {
        //根据图片大小自行配置，这个是原始宽高比
        float ratio = aspectRatio != null && aspectRatio.floatValue() > 0.0f ? aspectRatio.floatValue() : 2.4615386f;
        ConstraintLayout.LayoutParams ll = new ConstraintLayout.LayoutParams((int) (view.getHeight() * 0.078f * ratio), (int) (view.getHeight() * 0.078f));
        ll.topToTop = view.getId();
        ll.endToEnd = view.getId();
        ll.topMargin = (int) (view.getHeight() * 0.04f);
        ll.setMarginEnd((int) (view.getWidth() * 0.029f));
        return ll;
    }

    /**
     * Here view is the frame and view1 is the video view. The end margin adds the gap between the
     * video's right edge and the frame's right edge. Example: frame width 1000, video width 800
     * with its right edge at 900 gives 23 + 100 = 123.
     */
    public final FrameLayout.LayoutParams createFrameEndParams(View view, View view1, Float aspectRatio) {
        //根据图片大小自行配置，这个是原始宽高比
        float ratio = aspectRatio != null && aspectRatio.floatValue() > 0.0f ? aspectRatio.floatValue() : 2.4615386f;
        FrameLayout.LayoutParams ll = new FrameLayout.LayoutParams(
                (int) (view1.getHeight() * 0.078f * ratio),
                (int) (view1.getHeight() * 0.078f), Gravity.TOP | Gravity.END);
        ll.topMargin = (int) (view1.getHeight() * 0.04f);
        ll.setMarginEnd((int) (view1.getWidth() * 0.029f) + view.getWidth() - view1.getRight());
        return ll;
    }

    /**
     * Places the label just below the watermark: its top margin is the watermark's top margin plus
     * the watermark's height. The end margin moves the label's right edge to the watermark's left
     * edge plus the text width plus 3dp. Example: watermark width 78, text 60 px and dpToPx(3) = 6
     * give an end margin 78 - 66 = 12 px larger than the watermark's.
     */
    public final FrameLayout.LayoutParams createUserIdLabelParams(View view, View view1, Float aspectRatio) {
        float ratio = aspectRatio != null && aspectRatio.floatValue() > 0.0f ? aspectRatio.floatValue() : 2.4615386f;
        FrameLayout.LayoutParams ll = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        ll.topMargin = (int) (view1.getHeight() * 0.04f) + (int) (view1.getHeight() * 0.078f);
        int watermarkWidth = (int) (view1.getHeight() * 0.078f * ratio);
        TextPaint paint = textView != null ? textView.getPaint() : null;
        Float textWidth = null;
        if (paint != null) {
            // Measures the getUserIdString value with the label's paint, not whatever text the
            // label currently holds.
            textWidth = paint.measureText(getUserIdString());
        }
        int textLength = MathUtils.roundToInt(OrZeroKt.orZero(textWidth));
        int dpToPx = textLength + ViewUtils2.dpToPx(3);
        ll.setMarginEnd((int) (view1.getWidth() * 0.029f) + watermarkWidth - dpToPx + view.getWidth() - view1.getRight());
        return ll;
    }


    /**
     * Mode 0 uses the top-right corner, mode 1 the top-left, and any other mode does nothing. A
     * parent that is neither a FrameLayout nor a ConstraintLayout is also ignored.
     */
    public final void attachWatermark(ViewParent parent, View view, int mode, Float aspectRatio) {
        switch (mode) {
            case 0: //右上水印，FrameLayout 下附带用户ID
                // Only the first call adds the views. Later calls rebuild the layout params from
                // the current sizes for the given parent type but never move the view to a
                // different parent.
                if (getParent() == null) {
                    if (parent instanceof FrameLayout) {
                        ((FrameLayout) parent).addView(this, createFrameEndParams((View) parent, view, aspectRatio));
                        if (textView != null) {
                            ((FrameLayout) parent).addView(textView, createUserIdLabelParams((View) parent, view, aspectRatio));
                        }
                    } else if (parent instanceof ConstraintLayout) {
                        ((ConstraintLayout) parent).addView(this, createConstraintEndParams(view, aspectRatio));
                    }
                } else {
                    if (parent instanceof FrameLayout) {
                        setLayoutParams(createFrameEndParams((View) parent, view, aspectRatio));
                        if (textView != null) {
                            textView.setLayoutParams(createUserIdLabelParams((View) parent, view, aspectRatio));
                        }
                    } else if (parent instanceof ConstraintLayout) {
                        setLayoutParams(createConstraintEndParams(view, aspectRatio));
                    }
                }
                break;
            case 1: //左上静态水印
                if (getParent() == null) {
                    if (parent instanceof FrameLayout) {
                        ((FrameLayout) parent).addView(this, createFrameStartParams(view, aspectRatio));
                    } else if (parent instanceof ConstraintLayout) {
                        ((ConstraintLayout) parent).addView(this, createConstraintStartParams(view, aspectRatio));
                    }
                } else {
                    if (parent instanceof FrameLayout) {
                        setLayoutParams(createFrameStartParams(view, aspectRatio));
                    } else if (parent instanceof ConstraintLayout) {
                        setLayoutParams(createConstraintStartParams(view, aspectRatio));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Nullable
    public final AppCompatTextView getTextView() {
        return textView;
    }

    @NotNull
    public final String getUserIdString() {
        // User id from the account service as a string; its measured width sets the label's end
        // margin.
        return String.valueOf(AccountServiceApi.INSTANCE.getUserLogic().getUserId());
    }

    public final void setTextView(@Nullable AppCompatTextView appCompatTextView) {
        textView = appCompatTextView;
    }
}
