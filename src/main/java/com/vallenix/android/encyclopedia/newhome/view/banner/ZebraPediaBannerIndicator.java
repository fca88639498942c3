/*
 * Draws the banner indicator as a horizontal row of drawable bars, one per item, and highlights
 * the current bar by opacity. Counts must be set before the index, because selection only restyles
 * existing children.
 */
package com.vallenix.android.encyclopedia.newhome.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.vallenix.android.encyclopedia.view.AbsPediaBannerIndicator;

import unnamed.DrawableResources3;
import unnamed.ViewUtils2;

public class ZebraPediaBannerIndicator extends AbsPediaBannerIndicator {
    public ZebraPediaBannerIndicator(Context context) {
        super(context);
    }

    public ZebraPediaBannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZebraPediaBannerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
    }

    /**
     * The selected bar is at full opacity and the rest at 0.4; an out-of-range index leaves every
     * bar dimmed.
     */
    @Override
    public void setCurrentIndex(int index) {
        View v;
        for (int i = 0; i < getChildCount(); i++) {
            v = getChildAt(i);
            if (i == index) {
                v.setAlpha(1);
            } else {
                v.setAlpha(0.4f);
            }
        }
    }

    @Override
    public void setIndicatorCount(int count) {
        // Rebuilding from scratch keeps the child count equal to count. Each bar spans 14 + 3 + 3
        // = 20 dp, so 5 items need 100 dp.
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View view = new View(getContext());
            view.setBackgroundResource(DrawableResources3.shape_banner_indicator);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewUtils2.dpToPx(14),
                    ViewUtils2.dpToPx(4));
            params.leftMargin = params.rightMargin = ViewUtils2.dpToPx(3);
            addView(view, params);
        }
    }
}
