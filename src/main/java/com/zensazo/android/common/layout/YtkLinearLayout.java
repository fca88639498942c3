/*
 * LinearLayout base with the same construction hooks as the frame variant: initLayout calls
 * setupLayout and then applyTheme, and subclasses override both. It adds an optional AspectRatio.
 * When one is set, onMeasure replaces the measured width with the measured height times the ratio.
 * IViewHolder makes its @ViewId fields injectable.
 */
package com.zensazo.android.common.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zensazo.android.common.injector.IViewHolder;
import com.zensazo.android.common.theme.ThemeMode;
import com.zensazo.android.common.theme.ThemePlugin;

import unnamed.ThemeAware;

public class YtkLinearLayout extends LinearLayout implements ThemeAware, IViewHolder {
    /**
     * Null means ordinary LinearLayout measuring. setRatio only stores the value, which takes
     * effect at the next measure pass.
     */
    public AspectRatio ratio;

    public void setRatio(AspectRatio ratio) {
        this.ratio = ratio;
    }

    @SuppressLint("NewApi")
    public YtkLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout(context, attrs);
    }

    public YtkLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs);
    }

    public YtkLinearLayout(Context context) {
        super(context);
        initLayout(context, null);
    }

    /**
     * Called from the constructor, before any subclass field is initialized. LoadMoreView's
     * applyTheme therefore finds its view fields still null here.
     */
    public void initLayout(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        setupLayout(context, inflater, attrs);
        applyTheme();
    }

    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }

    public void setupLayout(Context context, LayoutInflater inflater, AttributeSet attrs){}

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass produces a measured height for AspectRatio to read. The second pass fixes
        // both dimensions, so children are measured twice. For example, a height of 200 with ratio
        // 0.5 is re-measured as exactly 100 by 200.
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
}
