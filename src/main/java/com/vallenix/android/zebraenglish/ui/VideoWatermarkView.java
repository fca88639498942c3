/*
 * Image view used as a watermark over a video view, sized and inset in proportion to that view.
 * attachToParent picks one of four builders by corner and parent type. It either adds this view to
 * the parent or, if the view is already attached, only swaps its layout params. The watermark's
 * height is a fixed fraction of the video height, and its width is that height times a
 * width-over-height ratio.
 */
package com.vallenix.android.zebraenglish.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoWatermarkView extends AppCompatImageView {

    public static final int DEFAULT_OFFSET;

    static {
        DEFAULT_OFFSET = 0;
    }

    /**
     * Fallback width-to-height ratio, used whenever the caller passes no positive ratio.
     */
    private final Float DEFAULT_RATIO = 2.4615386f;
    /**
     * Watermark height as a fraction of the video view's height.
     */
    private final Float DEFAULT_TOP_RATIO = 0.078f;
    /**
     * Top margin as a fraction of the video view's height.
     */
    private final Float DEFAULT_TOP_MARGIN_RATIO = 0.04f;
    /**
     * Side margin as a fraction of the video view's width, applied at the end or the start edge
     * depending on position.
     */
    private final Float DEFAULT_START_MARGIN_RATIO = 0.029f;

    public VideoWatermarkView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // Bit 2 of defaultsMask replaces attributeSet with null, and bit 4 replaces the style attribute with
        // 0.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public VideoWatermarkView(@NotNull Context context) {
        // Mask 6 sets both bits, so this call becomes (context, null, 0).
        this(context, null, 0, 6);
    }

    public VideoWatermarkView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 keeps attributeSet and resets only the style attribute to 0.
        this(context, attributeSet, 0, 4);
    }

    public VideoWatermarkView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Stays hidden until a caller shows it, even after attachToParent has added it to a
        // layout.
        setVisibility(View.GONE);
    }

    // position == 0 places the watermark at the top end of the view, position == 1 at its top start
    public final void attachToParent(ViewParent viewParent, View view, int position, Float requestedRatio) {
        // Positions other than 0 and 1, and parents that are neither a FrameLayout nor a
        // ConstraintLayout, leave the view untouched.
        if (position == 0) {
            // If the view is already attached, only new layout params are set, and their type
            // follows viewParent rather than the current parent.
            if (getParent() == null) {
                if (viewParent instanceof FrameLayout) {
                    FrameLayout frameLayout = (FrameLayout) viewParent;
                    frameLayout.addView(this, buildFrameEndParams(frameLayout, view, requestedRatio));
                } else if (viewParent instanceof ConstraintLayout) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) viewParent;
                    constraintLayout.addView(this, buildConstraintEndParams(view, requestedRatio));
                }
            } else if (viewParent instanceof FrameLayout) {
                setLayoutParams(buildFrameEndParams((View) viewParent, view, requestedRatio));
            } else if (viewParent instanceof ConstraintLayout) {
                setLayoutParams(buildConstraintEndParams(view, requestedRatio));
            }
        } else if (position == 1) {
            if (getParent() == null) {
                if (viewParent instanceof FrameLayout) {
                    FrameLayout frameLayout = (FrameLayout) viewParent;
                    frameLayout.addView(this, buildFrameStartParams(view, requestedRatio));
                } else if (viewParent instanceof ConstraintLayout) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) viewParent;
                    constraintLayout.addView(this, buildConstraintStartParams(view, requestedRatio));
                }
            } else if (viewParent instanceof FrameLayout) {
                setLayoutParams(buildFrameStartParams(view, requestedRatio));
            } else if (viewParent instanceof ConstraintLayout) {
                setLayoutParams(buildConstraintStartParams(view, requestedRatio));
            }
        }
    }

    /**
     * All sizes come from the video view's current laid-out bounds, so a view that has not been
     * laid out yet gives 0 for width, height and margins.
     */
    public final FrameLayout.LayoutParams buildFrameEndParams(View parentView, final View view, Float requestedRatio) {
        // Ratio is width over height. A null, zero or negative requestedRatio falls back to DEFAULT_RATIO. With
        // a 1000px video: height = 78, width = 78*2.4615386 ≈ 192, top margin = 40.
        float ratio = (float) ((requestedRatio != null && requestedRatio.floatValue() > 0.0F) ? requestedRatio.floatValue() : DEFAULT_RATIO);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(((int)((float) view.getHeight() * DEFAULT_TOP_RATIO * ratio)), ((int) ((float) view.getHeight() * DEFAULT_TOP_RATIO)), Gravity.TOP | Gravity.END);
        layoutParams.topMargin = (int) (DEFAULT_TOP_MARGIN_RATIO * ((float) view.getHeight()));
        // FrameLayout gravity is measured from the parent, not from the video, so the gap between
        // the video's right edge and the parent's right edge is added. For a parent 1200 wide and
        // a video 1000 wide whose right edge is at 1100, the end margin is 29 + 100 = 129.
        layoutParams.setMarginEnd((int) (DEFAULT_START_MARGIN_RATIO * ((float) view.getWidth())) + (parentView.getWidth() - view.getRight()));
        return layoutParams;
    }

    public final ConstraintLayout.LayoutParams buildConstraintEndParams(View view, Float requestedRatio) {
        float ratio = (requestedRatio != null && requestedRatio.floatValue() > 0.0F) ? requestedRatio.floatValue() : DEFAULT_RATIO;
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(((int) ((float) view.getHeight() * DEFAULT_TOP_RATIO * ratio)), ((int) ((float) view.getHeight() * DEFAULT_TOP_RATIO)));
        // Anchored to the video view's id, so the margins are measured from its top and end edges
        // and need no parent offset.
        layoutParams.topToTop = view.getId();
        layoutParams.endToEnd = view.getId();
        layoutParams.topMargin = (int) (DEFAULT_TOP_MARGIN_RATIO * ((float) view.getHeight()));
        layoutParams.setMarginEnd((int) (DEFAULT_START_MARGIN_RATIO * ((float) view.getWidth())));
        return layoutParams;
    }

    public final FrameLayout.LayoutParams buildFrameStartParams(final View view, Float requestedRatio) {
        float ratio = (requestedRatio != null && requestedRatio.floatValue() > 0.0F) ? requestedRatio.floatValue() : DEFAULT_RATIO;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) ((float) view.getHeight() * DEFAULT_TOP_RATIO * ratio),
                (int) ((float) view.getHeight() * DEFAULT_TOP_RATIO),
                Gravity.TOP | Gravity.START);
        layoutParams.topMargin = (int) (DEFAULT_TOP_MARGIN_RATIO * ((float) view.getHeight()));
        // Mirrors the end case: the video's left position in the parent is added because start
        // gravity is measured from the parent. For a video 1000 wide at left 100, the start margin
        // is 29 + 100 = 129.
        layoutParams.setMarginStart((int) ((float) view.getWidth() * DEFAULT_START_MARGIN_RATIO) + view.getLeft());
        return layoutParams;
    }

    public final ConstraintLayout.LayoutParams buildConstraintStartParams(View view, Float requestedRatio) {
        float ratio = (requestedRatio != null && requestedRatio.floatValue() > 0.0F) ? requestedRatio.floatValue() : DEFAULT_RATIO;
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams((int)((float) view.getHeight() * DEFAULT_TOP_RATIO * ratio), ((int) ((float) view.getHeight() * DEFAULT_TOP_RATIO)));
        layoutParams.topToTop = view.getId();
        // Start-side counterpart of buildConstraintEndParams, with the same width, height and top
        // margin.
        layoutParams.startToStart = view.getId();
        layoutParams.topMargin = (int) (DEFAULT_TOP_MARGIN_RATIO * ((float) view.getHeight()));
        layoutParams.setMarginStart((int) (DEFAULT_START_MARGIN_RATIO * ((float) view.getWidth())));
        return layoutParams;
    }
}
