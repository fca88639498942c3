package com.vallenix.android.zebraenglish.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Image overlay sized and placed relative to a video view, at its top start or top end. It starts
 * hidden (8 is GONE).
 */
public final class VideoWatermarkView extends AppCompatImageView {

    public static final int DEFAULT_OFFSET;

    static {
        DEFAULT_OFFSET = 0;
    }

    private final Float DEFAULT_RATIO = 2.4615386f;
    private final Float DEFAULT_TOP_RATIO = 0.078f;
    private final Float DEFAULT_TOP_MARGIN_RATIO = 0.04f;
    private final Float DEFAULT_START_MARGIN_RATIO = 0.029f;

    public VideoWatermarkView(Context context, AttributeSet attributeSet, int i, int i2) {
        // Bit 2 of i2 replaces attributeSet with null, and bit 4 replaces the style attribute with
        // 0.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public VideoWatermarkView(@NotNull Context context) {
        this(context, null, 0, 6);
    }

    public VideoWatermarkView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4);
    }

    public VideoWatermarkView(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setVisibility(8);
    }

    // i == 0 places the watermark at the top end of the view, i == 1 at its top start
    public final void attachToParent(ViewParent viewParent, View view, int i, Float f) {
        if (i == 0) {
            if (getParent() == null) {
                if (viewParent instanceof FrameLayout) {
                    FrameLayout frameLayout = (FrameLayout) viewParent;
                    frameLayout.addView(this, buildFrameEndParams(frameLayout, view, f));
                } else if (viewParent instanceof ConstraintLayout) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) viewParent;
                    constraintLayout.addView(this, buildConstraintEndParams(view, f));
                }
            } else if (viewParent instanceof FrameLayout) {
                setLayoutParams(buildFrameEndParams((View) viewParent, view, f));
            } else if (viewParent instanceof ConstraintLayout) {
                setLayoutParams(buildConstraintEndParams(view, f));
            }
        } else if (i == 1) {
            if (getParent() == null) {
                if (viewParent instanceof FrameLayout) {
                    FrameLayout frameLayout = (FrameLayout) viewParent;
                    frameLayout.addView(this, buildFrameStartParams(view, f));
                } else if (viewParent instanceof ConstraintLayout) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) viewParent;
                    constraintLayout.addView(this, buildConstraintStartParams(view, f));
                }
            } else if (viewParent instanceof FrameLayout) {
                setLayoutParams(buildFrameStartParams(view, f));
            } else if (viewParent instanceof ConstraintLayout) {
                setLayoutParams(buildConstraintStartParams(view, f));
            }
        }
    }

    public final FrameLayout.LayoutParams buildFrameEndParams(View parentView, final View view, Float f) {
        // Ratio is width over height. A null, zero or negative f falls back to DEFAULT_RATIO. With
        // a 1000px video: height = 78, width = 78*2.4615386 ≈ 192, top margin = 40.
        float ratio = (float) ((f != null && f.floatValue() > 0.0F) ? f.floatValue() : DEFAULT_RATIO);
        // 8388661 is Gravity.TOP | Gravity.END.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(((int)((float) view.getHeight() * DEFAULT_TOP_RATIO * ratio)), ((int) ((float) view.getHeight() * DEFAULT_TOP_RATIO)), 8388661);
        layoutParams.topMargin = (int) (DEFAULT_TOP_MARGIN_RATIO * ((float) view.getHeight()));
        // FrameLayout has no sibling anchors, so the gap between the video's right edge and the
        // parent's right edge is added to the margin.
        layoutParams.setMarginEnd((int) (DEFAULT_START_MARGIN_RATIO * ((float) view.getWidth())) + (parentView.getWidth() - view.getRight()));
        return layoutParams;
    }

    public final ConstraintLayout.LayoutParams buildConstraintEndParams(View view, Float f) {
        float ratio = (f != null && f.floatValue() > 0.0F) ? f.floatValue() : DEFAULT_RATIO;
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(((int) ((float) view.getHeight() * DEFAULT_TOP_RATIO * ratio)), ((int) ((float) view.getHeight() * DEFAULT_TOP_RATIO)));
        // Anchored to the video by id, so the video view must have an id.
        layoutParams.topToTop = view.getId();
        layoutParams.endToEnd = view.getId();
        layoutParams.topMargin = (int) (DEFAULT_TOP_MARGIN_RATIO * ((float) view.getHeight()));
        layoutParams.setMarginEnd((int) (DEFAULT_START_MARGIN_RATIO * ((float) view.getWidth())));
        return layoutParams;
    }

    public final FrameLayout.LayoutParams buildFrameStartParams(final View view, Float f) {
        float ratio = (f != null && f.floatValue() > 0.0F) ? f.floatValue() : DEFAULT_RATIO;
        // 8388659 is Gravity.TOP | Gravity.START.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) ((float) view.getHeight() * DEFAULT_TOP_RATIO * ratio),
                (int) ((float) view.getHeight() * DEFAULT_TOP_RATIO),
                8388659);
        layoutParams.topMargin = (int) (DEFAULT_TOP_MARGIN_RATIO * ((float) view.getHeight()));
        // The video's left offset inside the parent is added so the mark lines up with the video,
        // not with the parent.
        layoutParams.setMarginStart((int) ((float) view.getWidth() * DEFAULT_START_MARGIN_RATIO) + view.getLeft());
        return layoutParams;
    }

    public final ConstraintLayout.LayoutParams buildConstraintStartParams(View view, Float f) {
        float ratio = (f != null && f.floatValue() > 0.0F) ? f.floatValue() : DEFAULT_RATIO;
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams((int)((float) view.getHeight() * DEFAULT_TOP_RATIO * ratio), ((int) ((float) view.getHeight() * DEFAULT_TOP_RATIO)));
        layoutParams.topToTop = view.getId();
        layoutParams.startToStart = view.getId();
        layoutParams.topMargin = (int) (DEFAULT_TOP_MARGIN_RATIO * ((float) view.getHeight()));
        layoutParams.setMarginStart((int) (DEFAULT_START_MARGIN_RATIO * ((float) view.getWidth())));
        return layoutParams;
    }
}
