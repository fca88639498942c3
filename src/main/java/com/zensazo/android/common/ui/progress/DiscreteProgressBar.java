/*
 * A horizontal row layout configured from XML with a maximum step count, default 5, and drawable
 * ids for filled and empty steps. setupLayout reads these styled attributes once and recycles the
 * TypedArray. applyTheme walks the existing children and sets each image through the theme plugin,
 * so step images follow the current theme.
 */
package com.zensazo.android.common.ui.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zensazo.android.common.layout.YtkLinearLayout;

import unnamed.StyleableAttrs;

public class DiscreteProgressBar extends YtkLinearLayout {
    
    public int maxProgress;
    public int drawableId;
    public int emptyDrawableId;
    
    public DiscreteProgressBar(Context context) {
        super(context);
    }

    public DiscreteProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscreteProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setupLayout(Context context, LayoutInflater layoutInflater, AttributeSet attrs) {
        this.setOrientation(LinearLayout.HORIZONTAL);
        // The two drawable ids default to 0 when the attributes are absent.
        TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs, StyleableAttrs.YtkUiDiscreteProgressBar, 0, 0);
        maxProgress = typedArray.getInteger(
                StyleableAttrs.YtkUiDiscreteProgressBar_ytkuiDiscreteProgressMax, 5);
        typedArray.getDimensionPixelSize(
                StyleableAttrs.YtkUiDiscreteProgressBar_ytkuiDiscreteProgressSpacing, 0);
        drawableId = typedArray.getResourceId(
                StyleableAttrs.YtkUiDiscreteProgressBar_ytkuiDiscreteProgressDrawable, 0);
        emptyDrawableId = typedArray.getResourceId(
                StyleableAttrs.YtkUiDiscreteProgressBar_ytkuiDiscreteProgressEmptyDrawable, 0);

        typedArray.recycle();
    }

    @Override
    public void applyTheme() {
        for (int j = 0; j < getChildCount(); ++j) {
            // The cast assumes every child is an ImageView; any other child type throws
            // ClassCastException here.
            ImageView item = (ImageView) getChildAt(j);
            int resId = j < 0 ? drawableId : emptyDrawableId;
            getThemePlugin().setImageResource(getContext(), item, resId);
        }
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    /**
     * Only stores the id; existing children keep their images until applyTheme runs again.
     */
    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    /**
     * Only stores the id; existing children keep their images until applyTheme runs again.
     */
    public void setEmptyDrawableId(int emptyDrawableId) {
        this.emptyDrawableId = emptyDrawableId;
    }

    /**
     * Stores the value only; no children are added or removed here.
     */
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setSpacing(int value) {
        return;
    }

    public int getProgress() {
        return 0;
    }
}
