package com.vallenix.android.zebraenglish.ui.layout;

import android.view.View;

/**
 * Derives exact measure specs for one side from the other side's measured size.
 */
public class AspectRatio {
    // Defines the desired ratio of view's width and height (h/w or w/h)
    // e.g. ratio = 33.3/(16*33.3) = 1/16
    //      ratio = (16*33.3)/33.3 = 16/1
    public final double ratio;
    // Specifies whether the ratio marks desired width or height
    public final boolean matchWidth;

    public AspectRatio(double ratio, boolean matchWidth) {
        this.ratio = ratio;
        this.matchWidth = matchWidth;
    }

    /**
     * Must run after a normal measure pass, since it reads the view's current measured size;
     * returns width spec then height spec.
     */
    public int[] computeMeasureSpecs(View view) {
        final int[] dimens = new int[2];
        final int width, height;
        if (matchWidth) {
            width = view.getMeasuredWidth();
            // With matchWidth, ratio is h/w: width 300 and ratio 0.5 give height 150; the cast
            // truncates toward zero.
            height = (int) (width * ratio);

            dimens[0] = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            dimens[1] = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        } else {
            height = view.getMeasuredHeight();
            // Otherwise ratio is w/h: height 200 and ratio 1.5 give width 300.
            width = (int) (height * ratio);

            dimens[0] = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            dimens[1] = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }
        return dimens;
    }
}
