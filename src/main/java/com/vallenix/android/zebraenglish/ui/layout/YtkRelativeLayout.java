/*
 * RelativeLayout base whose constructors give parseLayoutAttrs the view's own attributes, plus an
 * optional AspectRatio applied when measuring as in YtkLinearLayout.
 */
package com.vallenix.android.zebraenglish.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.zensazo.android.common.injector.IViewHolder;

/**
 * 带注册的RelativeLayout，可以作为子类复写parseLayoutAttrs解析布局属性
 *
 */
public class YtkRelativeLayout extends RelativeLayout implements IViewHolder {
    /**
     * Set once parseLayoutAttrs has seen this view's own attributes; while false, each child's
     * attributes reach parseLayoutAttrs from generateLayoutParams instead.
     */
    public boolean attrsParsed = false;
    public AspectRatio ratio;

    public YtkRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public YtkRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public YtkRelativeLayout(Context context) {
        super(context);
        init(context, null);
    }

    public void initWithInflater(Context context, LayoutInflater inflater, AttributeSet attrs) {
        if (attrs != null) {
            attrsParsed = true;
            // Only non-null attrs are parsed, so a view built with the one-argument constructor
            // leaves attrsParsed false.
            parseLayoutAttrs(attrs);
        }
    }

    public void init(Context context, AttributeSet attrs) {
        initWithInflater(context, LayoutInflater.from(context), attrs);
    }

    public void parseLayoutAttrs(AttributeSet attrs) {
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Second pass with exact specs derived from the first measurement, as in YtkLinearLayout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if(ratio != null) {
            final int[] dimens = ratio.computeMeasureSpecs(this);
            super.onMeasure(dimens[0], dimens[1]);
        }
    }

    public void setRatio(AspectRatio ratio) {
        this.ratio = ratio;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Called while children are inflated; the hook runs first and the superclass still builds
        // the LayoutParams.
        if (!attrsParsed) {
            parseLayoutAttrs(attrs);
        }
        return super.generateLayoutParams(attrs);
    }
}
