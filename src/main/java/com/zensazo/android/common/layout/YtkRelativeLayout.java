/*
 * RelativeLayout base with the same initLayout, setupLayout and applyTheme sequence and the same
 * optional aspect-ratio re-measure as the linear variant. It adds an applyAttributes hook. When
 * the constructor gets XML attributes, setupLayout passes them to the hook once. When it does not,
 * generateLayoutParams passes each child's attributes to the hook instead.
 */
package com.zensazo.android.common.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.zensazo.android.common.injector.IViewHolder;
import com.zensazo.android.common.theme.ThemeMode;
import com.zensazo.android.common.theme.ThemePlugin;

import unnamed.ThemeAware;

public class YtkRelativeLayout extends RelativeLayout implements ThemeAware, IViewHolder {

    public YtkRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout(context, attrs);
    }

    public YtkRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs);
    }

    public YtkRelativeLayout(Context context) {
        super(context);
        initLayout(context, null);
    }

    public void initLayout(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        setupLayout(context, inflater, attrs);
        applyTheme();
    }

    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }

    /**
     * Attributes are null for views constructed in code, and then attrsApplied stays false.
     */
    public void setupLayout(Context context, LayoutInflater inflater, AttributeSet attrs){
        /*
         * Attributes applied here are not applied again in generateLayoutParams.
         */
        if (attrs != null) {
            attrsApplied = true;
            applyAttributes(attrs);
        }
    }

    public void applyAttributes(AttributeSet attrs) {

    }

    public AspectRatio ratio;
    /**
     * This initializer runs after the RelativeLayout constructor returns but before initLayout, so
     * the true set in setupLayout is not overwritten.
     */
    public boolean attrsApplied = false;

    public void setRatio(AspectRatio ratio) {
        this.ratio = ratio;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Same two-pass measure as the linear layout: the normal pass supplies the height, and a
        // second pass fixes the width at height times ratio.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (ratio != null) {
            int[] specs = ratio.computeMeasureSpecs(this);
            super.onMeasure(specs[0], specs[1]);
        }
    }

    @Override
    public void applyTheme() {

    }

    @Override
    public boolean isThemeApplied() {
        return ThemeMode.isThemeable(this.getContext());
    }


    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // The inflater calls this once per child with that child's attributes, so without
        // constructor attrs applyAttributes runs once for every child.
        if (!attrsApplied) {
            applyAttributes(attrs);
        }
        return super.generateLayoutParams(attrs);
    }
}
