/*
 * Keeps its measured size at a fixed width-to-height ratio, 4:3 unless told otherwise. The layout
 * attribute can select 4:3 or 16:9 from a float ratio. setWidthAndHeight snaps a given size to
 * whichever of those two it is within 0.02 of, and leaves the ratio unchanged otherwise.
 * setWidthAndHeightForce stores the raw size as the ratio. onMeasure shrinks whichever offered
 * dimension exceeds the ratio.
 */
package com.vallenix.zebra.live.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.vallenix.zebra.live.base.R;

public class FixAspectFrameLayout extends FrameLayout {
    /**
     * Largest allowed difference between width/height quotients when snapping to a standard ratio.
     */
    private static final float DELTA = 0.02f;

    /**
     * Ratio as {width, height}; it is mutated in place by adjustWidthAndHeight.
     */
    private int[] widthAndHeight = {4, 3};

    public FixAspectFrameLayout(Context context) {
        this(context, null);
    }

    public FixAspectFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixAspectFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.conanlive_FixAspectFrameLayout);
        try {
            float aspectRatio = array.getFloat(R.styleable.conanlive_FixAspectFrameLayout_conanlive_aspectRatio, 0);
            if (aspectRatio > 0) {
                // Only ratios near 4/3 (1.333) or 16/9 (1.778) are recognised; any other positive
                // value leaves the default 4:3.
                if (aspectRatio > 1.3 && aspectRatio < 1.4) {
                    widthAndHeight = new int[]{4, 3};
                } else if (aspectRatio > 1.7 && aspectRatio < 1.8) {
                    widthAndHeight = new int[]{16, 9};
                }
            }
        } finally {
            array.recycle();
        }
    }

    private void adjustWidthAndHeight(int width, int height, boolean ignoreAspectRatio) {
        if (ignoreAspectRatio) {
            widthAndHeight[0] = width;
            widthAndHeight[1] = height;
        } else {
            // 4:3 is tested first; for example, 1280x720 gives 1.7778, which misses 4:3 and
            // matches 16:9.
            if (isNearAspect(width, height, new int[]{4, 3})) {
                widthAndHeight[0] = 4;
                widthAndHeight[1] = 3;
            } else if (isNearAspect(width, height, new int[]{16, 9})) {
                widthAndHeight[0] = 16;
                widthAndHeight[1] = 9;
            }
        }
    }

    private boolean isNearAspect(int width, int height, int[] widthHeight) {
        return width > 0 && height > 0
                && widthHeight != null && widthHeight.length >= 2 && widthHeight[0] > 0 && widthHeight[1] > 0
                && Math.abs((float) width / (float) height - (float) widthHeight[0] / (float) widthHeight[1]) <= DELTA;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A forced ratio with a non-positive part skips the adjustment and measures with the
        // incoming specs.
        if (widthAndHeight[0] > 0 && widthAndHeight[1] > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (width != 0) {
                // Compares the two quotients by cross-multiplying; at 4:3 with 1080x1920 offered,
                // 3×1080 < 4×1920, so height becomes 1080×3/4 = 810.
                if (widthAndHeight[1] * width < widthAndHeight[0] * height) {
                    height = width * widthAndHeight[1] / widthAndHeight[0];
                } else {
                    width = height * widthAndHeight[0] / widthAndHeight[1];
                }
            } else {
                // With no width to fit, the height is forced to 0.
                height = 0;
            }

            // The original measure modes are kept; only the sizes are replaced.
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthMeasureSpec)),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(heightMeasureSpec)));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setWidthAndHeight(int width, int height) {
        adjustWidthAndHeight(width, height, false);
        requestLayout();
    }

    public void setWidthAndHeightForce(int width, int height) {
        adjustWidthAndHeight(width, height, true);
        requestLayout();
    }
}
