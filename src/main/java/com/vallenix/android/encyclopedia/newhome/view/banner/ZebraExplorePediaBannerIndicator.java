/*
 * Draws the banner indicator as a horizontal row of round white dots, one per item, and marks the
 * selected dot by opacity. setIndicatorCount must run before setCurrentIndex, because
 * setCurrentIndex only restyles existing children.
 */
package com.vallenix.android.encyclopedia.newhome.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.vallenix.android.encyclopedia.view.AbsPediaBannerIndicator;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;

import unnamed.ResourceIds10;
import unnamed.ViewUtils2;

public class ZebraExplorePediaBannerIndicator extends AbsPediaBannerIndicator {
    public ZebraExplorePediaBannerIndicator(Context context) {
        super(context);
    }

    public ZebraExplorePediaBannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZebraExplorePediaBannerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
    }

    /**
     * The selected dot is fully opaque and the others sit at 0.6; an index outside 0 to childCount
     * - 1 leaves every dot dimmed.
     */
    @Override
    public void setCurrentIndex(int index) {
        View v;
        for (int i = 0; i < getChildCount(); i++) {
            v = getChildAt(i);
            if (i == index) {
                v.setAlpha(1);
            } else {
                v.setAlpha(0.6f);
            }
        }
    }

    @Override
    public void setIndicatorCount(int count) {
        // Old dots are cleared first, so repeated calls replace the row rather than append to it.
        // Each dot is 8 x 8 dp with 3 dp on both sides, so n dots take 14n dp.
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View view = new View(getContext());
            view.setBackgroundResource(ResourceIds10.white);
            ViewUtilsKt.setRoundCorners(view, 4);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewUtils2.dpToPx(8),
                    ViewUtils2.dpToPx(8));
            params.leftMargin = params.rightMargin = ViewUtils2.dpToPx(3);
            addView(view, params);
        }
    }
}
