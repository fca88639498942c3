/*
 * Draws a list divider as one child view filling this layout. Attributes read in initView choose
 * the divider's color or drawable, its left and right insets, and the background shown behind
 * those insets. The public fields keep the resolved values after inflation.
 */
package com.vallenix.android.zebraenglish.ui.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.zebraenglish.ui.layout.YtkLinearLayout;

import unnamed.ResourceIds2;
import unnamed.StyleableResources;

public class ListDivider extends YtkLinearLayout {
    /**
     * Color used when the layout attributes give no divider color.
     */
    public static final int defaultColorRes = ResourceIds2.bg_144;
    public int colorResId;
    public int drawableResId;
    public int backgroundColorResId;
    public int marginLeft;
    public int marginRight;
    public View dividerView;

    public ListDivider(Context context) {
        super(context);
    }

    public ListDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListDivider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableResources.YtkUiListDivider, 0, 0);
        colorResId = a.getResourceId(StyleableResources.YtkUiListDivider_ytkuiListDividerColor, defaultColorRes);
        drawableResId = a.getResourceId(StyleableResources.YtkUiListDivider_ytkuiListDividerDrawable, 0);
        backgroundColorResId = a.getResourceId(StyleableResources.YtkUiListDivider_ytkuiListDividerBackgroundColor, 0);
        marginLeft = a.getDimensionPixelSize(StyleableResources.YtkUiListDivider_ytkuiListDivderMarginLeft, 0);
        marginRight = a.getDimensionPixelSize(StyleableResources.YtkUiListDivider_ytkuiListDividerMarginRight, 0);
        // The typed array is recycled once all five values are read, since nothing below uses it.
        a.recycle();

        dividerView = new View(context);
        addView(dividerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The cast only succeeds because the parent turns the plain params into margin-capable
        // ones when the child is added. Setting them back applies the insets.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) dividerView.getLayoutParams();
        layoutParams.leftMargin = marginLeft;
        layoutParams.rightMargin = marginRight;
        dividerView.setLayoutParams(layoutParams);

        dividerView.setBackgroundResource(colorResId);
        // A non-zero drawable replaces the color set just above, so the drawable wins when both
        // are given.
        if (drawableResId != 0) {
            dividerView.setBackgroundResource(drawableResId);
        }
        // With no background attribute this passes 0, which removes any background from this
        // layout.
        setBackgroundResource(backgroundColorResId);
    }
}
