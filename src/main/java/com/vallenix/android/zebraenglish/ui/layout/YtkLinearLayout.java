/*
 * LinearLayout base with the same constructor-to-initView hook as YtkFrameLayout, plus an optional
 * AspectRatio applied when measuring.
 */
package com.vallenix.android.zebraenglish.ui.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zensazo.android.common.injector.IViewHolder;

public class YtkLinearLayout extends LinearLayout implements IViewHolder {
    public AspectRatio ratio;

    @SuppressLint("NewApi")
    public YtkLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public YtkLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public YtkLinearLayout(Context context) {
        super(context);
        init(context, null);
    }

    public void init(Context context, AttributeSet attrs) {
        initView(context, LayoutInflater.from(context), attrs);
    }

    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures normally first because AspectRatio reads the measured width or height, then
        // remeasures with exact specs. Example: ratio 0.5 matching width, measured width 400,
        // gives a second pass at exactly 400 by 200.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if(ratio != null) {
            final int[] dimens = ratio.computeMeasureSpecs(this);
            super.onMeasure(dimens[0], dimens[1]);
        }
    }

    /**
     * Takes effect at the next measure pass; no layout is requested here.
     */
    public void setRatio(AspectRatio ratio) {
        this.ratio = ratio;
    }
}
