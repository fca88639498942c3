/*
 * Places children left to right in rows. A new row starts when the next child would pass the
 * available width, or when the previous child asked for a break. onMeasure does all the placement
 * and stores each child's position in its LayoutParams x and y; onLayout only applies those stored
 * positions, so it depends on a measure pass having run first. Each child may override the
 * horizontal gap after it.
 */
package com.zensazo.android.common.ui.misc;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensazo.android.common.injector.IViewHolder;
import com.zensazo.android.common.theme.ThemeMode;
import com.zensazo.android.common.theme.ThemePlugin;

import unnamed.StyleableAttrs;
import unnamed.ThemeAware;

public class YtkFlowLayout extends ViewGroup implements ThemeAware, IViewHolder {

    /**
     * Default gap after each child in a row, used when the child's own horizontalSpacing is
     * negative.
     */
    public int horizontalSpacing;
    /**
     * Gap between rows; both spacings stay 0 with the single-argument constructor until the
     * setters are called.
     */
    public int verticalSpacing;

    public YtkFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context);
        parseAttributes(context, attrs);
    }

    public YtkFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context);
        parseAttributes(context, attrs);
    }

    public YtkFlowLayout(Context context) {
        super(context);

        LayoutInflater.from(context);
    }

    public void applyTheme() {
    }

    public void parseAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.YtkFlowLayout);
            try {
                horizontalSpacing = ta.getDimensionPixelSize(StyleableAttrs.YtkFlowLayout_ytkui_horizontal_spacing, 0);
                verticalSpacing = ta.getDimensionPixelSize(StyleableAttrs.YtkFlowLayout_ytkui_vertical_spacing, 0);
            } finally {
                ta.recycle();
            }
        }
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Only this class's params pass this check; the framework converts any others through
        // generateLayoutParams, which keeps only width and height, so onMeasure and onLayout can
        // always cast.
        return layoutParams instanceof LayoutParams;
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return new LayoutParams(layoutParams.width, layoutParams.height);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }

    @Override
    public boolean isThemeApplied() {
        return ThemeMode.isThemeable(getContext());
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the x and y from the last onMeasure, which already include padding; the l, t, r and
        // b bounds are not consulted.
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();

                final int childLeft = lp.x;
                final int childTop = lp.y;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(),
                        childTop + child.getMeasuredHeight());
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Right padding is subtracted up front, so a child fits only if its right edge stays
        // inside that padding; with an UNSPECIFIED width, no row ever wraps.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight();
        boolean limitedToWidth = (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED);
        int top = getPaddingTop();
        int fullWidth = 0;
        int left = getPaddingLeft();
        int heightInThisRow = 0;

        int count = getChildCount();

        int horizontalSpacing = 0;
        boolean breakLineBefore = false;

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                horizontalSpacing = this.horizontalSpacing;
                if (lp.horizontalSpacing >= 0) {
                    horizontalSpacing = lp.horizontalSpacing;
                }
                int childWidth = child.getMeasuredWidth();
                // Example: width 300, no padding, spacing 10, row gap 8, three children 120 wide
                // and 40, 50 and 30 high. The first two sit at x 0 and 130, the third would end at
                // 380 so it moves to y 58, and the first row's width is recorded as 260 - 10 =
                // 250.
                if (limitedToWidth && (breakLineBefore || left + childWidth > widthSize)) {
                    top += heightInThisRow + this.verticalSpacing;
                    fullWidth = Math.max(fullWidth, left - horizontalSpacing);
                    left = getPaddingLeft();
                    heightInThisRow = 0;
                }
                lp.x = left;
                lp.y = top;
                left += childWidth + horizontalSpacing;
                heightInThisRow = Math.max(heightInThisRow, child.getMeasuredHeight());
                // The flag is checked on the next visible child, so a child marked breakLine ends
                // its own row and the child after it starts a new one.
                breakLineBefore = lp.breakLine;
            }
        }
        // Closes the last row: in the example, top becomes 58 + 30 = 88 and width stays max(250,
        // 120) = 250 before padding is added back and resolveSize applies the parent's limits.
        if (count != 0) {
            top += heightInThisRow;
            fullWidth = Math.max(fullWidth, left - horizontalSpacing);
        }
        fullWidth += getPaddingRight();
        top += getPaddingBottom();
        setMeasuredDimension(resolveSize(fullWidth, widthMeasureSpec),
                resolveSize(top, heightMeasureSpec));
    }

    /**
     * No new layout is requested here; the value takes effect on the next measure pass.
     */
    public void setHorizontalSpacing(int intValue) {
        horizontalSpacing = intValue;
    }

    public void setVerticalSpacing(int intValue) {
        verticalSpacing = intValue;
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        /**
         * -1 means the container's spacing is used; x and y are written by onMeasure rather than
         * read from XML.
         */
        public int horizontalSpacing = -1;
        public boolean breakLine = false;
        public int x;
        public int y;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attributeset) {
            super(context, attributeset);
            TypedArray typedarray = context.obtainStyledAttributes(attributeset,
                    StyleableAttrs.YtkFlowLayout_LayoutParams);
            try {
                horizontalSpacing = typedarray.getDimensionPixelSize(StyleableAttrs.YtkFlowLayout_LayoutParams_ytkui_layout_horizontal_spacing, -1);
                breakLine = typedarray.getBoolean(StyleableAttrs.YtkFlowLayout_LayoutParams_ytkui_layout_break_line, false);
            } finally {
                typedarray.recycle();
            }
        }
    }
}
