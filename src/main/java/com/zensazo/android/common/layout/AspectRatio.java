/*
 * Turns a view's current measured height into exact width and height measure specs, where width is
 * the height times the ratio, so a layout can re-measure itself at a fixed proportion.
 */
package com.zensazo.android.common.layout;

import android.view.View;

public class AspectRatio {
    /**
     * Width over height: 1.5 makes a view measured 200 high 300 wide.
     */
    private final float ratio;

    public AspectRatio(float ratio) {
        this.ratio = ratio;
    }

    /**
     * Reads getMeasuredHeight, so it only works after a measure pass. The int cast truncates: a
     * height of 101 with ratio 1.5 gives a width of 151.
     */
    public int[] computeMeasureSpecs(View self) {
        int measuredHeight = self.getMeasuredHeight();
        int heightMode = View.MeasureSpec.EXACTLY;
        int widthMode = View.MeasureSpec.EXACTLY;
        int width_measure_spec;
        int height_measure_spec;
        width_measure_spec = View.MeasureSpec.makeMeasureSpec((int)(measuredHeight * ratio), widthMode);
        height_measure_spec = View.MeasureSpec.makeMeasureSpec(measuredHeight, heightMode);
        return new int[]{width_measure_spec, height_measure_spec};
    }
}
