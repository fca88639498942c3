/*
 * Arranges children in rows like wrapped text: onMeasure measures each visible child, stores its
 * position in the child's LayoutParams and sizes the container, and onLayout only places children
 * at those stored positions. Spacing comes from container attributes, with an optional per-child
 * horizontal spacing and a per-child flag that pushes the next child onto a new row.
 */
package com.vallenix.android.zebraenglish.ui.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensazo.android.common.injector.IViewHolder;

import unnamed.StyleableIds;

/**
 * 标签流式布局控件
 *
 */
public class YtkFlowLayout extends ViewGroup implements IViewHolder {

    /**
     * Also carries the position computed by onMeasure, so layout depends on a prior measure pass.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {

        public int positionX;

        public int positionY;

        // 不小于0的值会覆盖FlowLayout中设置的horizontalSpacing。
        public int itemHorizontalSpacing = -1;

        // item下面是否换行
        public boolean breakLine = false;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);

            TypedArray a = c.obtainStyledAttributes(attrs, StyleableIds.YtkFlowLayout_LayoutParams);
            try {
                itemHorizontalSpacing = a.getDimensionPixelSize(StyleableIds.YtkFlowLayout_LayoutParams_ytkui_layout_horizontal_spacing, -1);
                breakLine = a.getBoolean(StyleableIds.YtkFlowLayout_LayoutParams_ytkui_layout_break_line, false);
            } finally {
                a.recycle();
            }
        }

        /**
         * Built this way, the item spacing stays -1, meaning the container's, and breakLine stays
         * false.
         */
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    public int horizontalSpacing;

    public int verticalSpacing;

    public YtkFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context);
        readAttributes(context, attrs);
    }

    public YtkFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context);
        readAttributes(context, attrs);
    }

    public YtkFlowLayout(Context context) {
        super(context);
        LayoutInflater.from(context);
    }

    public void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                StyleableIds.YtkFlowLayout);
        try {
            horizontalSpacing = typedArray.getDimensionPixelSize(
                    StyleableIds.YtkFlowLayout_ytkui_horizontal_spacing, 0);
            verticalSpacing = typedArray.getDimensionPixelSize(
                    StyleableIds.YtkFlowLayout_ytkui_vertical_spacing, 0);
        } finally {
            typedArray.recycle();
        }

    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Returning false for other types makes the framework convert them through
        // generateLayoutParams(ViewGroup.LayoutParams), so the casts in onMeasure and onLayout
        // hold.
        return p instanceof LayoutParams;
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Only width and height are copied; margins and the flow settings fall back to their
        // defaults.
        return new LayoutParams(layoutParams.width, layoutParams.height);
    }

    @Override
    public void onLayout(boolean hasChanged, int l, int t, int r, int b) {

        final int count = getChildCount();

        for (int i = 0; i < count; ++i) {

            View child = getChildAt(i);
            // GONE children were skipped while measuring and have no fresh position, so they are
            // skipped here too.
            if (child.getVisibility() == View.GONE) {
                continue;
            }

            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childLeft = lp.positionX;
            int childTop = lp.positionY;
            int childRight = childLeft + child.getMeasuredWidth();
            int childBottom = lp.positionY + child.getMeasuredHeight();
            child.layout(childLeft, childTop, childRight, childBottom);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Right limit for children; under UNSPECIFIED the width is unbounded and no row ever
        // wraps.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight();
        boolean limitedSize = (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED);

        int start = getPaddingTop();
        int dx = getPaddingLeft();
        int maxHeightInThisLine = 0;
        int usedWidth = 0;

        // 行中最后一个需要换行的item是否设置换行，默认不设置换行
        boolean lastBreakLine = false;
        int itemHSpacing = 0;

        final int count = getChildCount();
        for (int i = 0; i < count; ++i) {

            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }

            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            LayoutParams lp = (LayoutParams) child.getLayoutParams();

            // 如果item设置了itemHSpacing，使用item自定义的itemHSpacing，没有的话使用horizontalSpacing。
            itemHSpacing = horizontalSpacing;
            // A child spacing of 0 or more wins; the default -1 keeps the container's
            // horizontalSpacing.
            if (lp.itemHorizontalSpacing >= 0) {
                itemHSpacing = lp.itemHorizontalSpacing;
            }

            // A new row starts when width is bounded and either the previous child asked for a
            // break or this child would pass maxWidth. Example: maxWidth 300, padding 0, spacing
            // 10, widths 120, 120, 120: x 0 and 130, then 260 + 120 > 300 moves the third to x 0
            // on the next row, and usedWidth becomes 260 - 10 = 250.
            if (limitedSize && (lastBreakLine || dx + w > maxWidth)) {
                start += maxHeightInThisLine + verticalSpacing;
                usedWidth = Math.max(dx - itemHSpacing, usedWidth);
                dx = getPaddingLeft();
                maxHeightInThisLine = 0;
            }

            lp.positionX = dx;
            lp.positionY = start;

            // dx includes trailing spacing after each child; the row-width calculations subtract
            // it again.
            dx += w + itemHSpacing;
            maxHeightInThisLine = Math.max(h, maxHeightInThisLine);

            lastBreakLine = lp.breakLine;

        }

        // Closes the last row, which the loop never wraps; height is top padding, row heights,
        // vertical spacings and bottom padding, and resolveSize then fits both sizes to the
        // parent's specs.
        if (count != 0) {
            usedWidth = Math.max(dx - itemHSpacing, usedWidth);
            start += maxHeightInThisLine;
        }
        int width = usedWidth + getPaddingRight();
        start += getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(start, heightMeasureSpec));

    }

    /**
     * The setters request no new layout; values apply at the next measure pass.
     */
    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }
}
