package com.zebra.pedia.home.hd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.vallenix.android.encyclopedia.view.AbsPediaBannerIndicator;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;

import unnamed.ColorResources4;
import unnamed.ViewUtils2;

/**
 * Draws a banner's page indicator as a horizontal row of small white rounded dots.
 * setIndicatorCount rebuilds the dots and setCurrentIndex highlights one of them by opacity. The
 * dots are recreated on each count change, so the highlight has to be applied again afterwards.
 */
public class ZebraBannerDotIndicator extends AbsPediaBannerIndicator {

    public ZebraBannerDotIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZebraBannerDotIndicator(Context context) {
        super(context);
    }

    public ZebraBannerDotIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
        // The dots sit in a row.
        this.setOrientation(LinearLayout.HORIZONTAL);
    }

    @Override
    public void setCurrentIndex(int newIndex) {
        // The dot at newIndex becomes fully opaque and every other dot is set to 0.6 alpha. An
        // index outside 0..childCount-1 leaves all dots dimmed.
        for (int i = 0; i < this.getChildCount(); ++i) {
            View child = this.getChildAt(i);
            if (i == newIndex) {
                child.setAlpha(1.0F);
            } else {
                child.setAlpha(0.6F);
            }
        }

    }

    @Override
    public void setIndicatorCount(int indicatorCount) {
        // Old dots are cleared first, so repeated calls never pile up children. New views start at
        // alpha 1, so every dot looks selected until setCurrentIndex is called again.
        this.removeAllViews();

        for (int i = 0; i < indicatorCount; ++i) {
            View view = new View(this.getContext());
            view.setBackgroundResource(ColorResources4.white);
            ViewUtilsKt.setRoundCorners(view, 4);
            // Each dot is 8dp square with 3dp on each side, so it takes 14dp of width; five dots
            // span 70dp. A count of zero or less leaves the row empty.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewUtils2.dpToPx(8.0F), ViewUtils2.dpToPx(8.0F));
            params.rightMargin = params.leftMargin = ViewUtils2.dpToPx(3.0F);
            this.addView(view, params);
        }

    }
}
