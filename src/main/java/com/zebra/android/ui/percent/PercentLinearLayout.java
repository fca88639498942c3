/*
 * Lays out children as a LinearLayout whose children carry LayoutParams with a percentInfo read
 * from XML. Each measure pass first gives the parent's measure specs to one CommonLogDispatcher
 * and then lets the superclass measure. It measures again when the helper's
 * handleMeasuredStateTooSmall returns true. After super.onLayout, restoreOriginalParams runs on
 * the same helper. The helper gets each child's percentInfo through the
 * PercentLayoutParamsProvider interface.
 */
package com.zebra.android.ui.percent;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A LinearLayout which supports percentage based dimensions and margins.
 */
public final class PercentLinearLayout extends LinearLayout {

    /**
     * Created with the layout and reused by every measure and layout pass.
     */
    @NotNull
    public final CommonLogDispatcher percentHelper = new CommonLogDispatcher(this);

    public PercentLinearLayout(@NotNull Context context) {
        // Delegates to the three-argument constructor with no attributes and defStyleAttr 0.
        this(context, null, 0);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Comes after super.onLayout, so it runs only once the children are positioned.
        this.percentHelper.restoreOriginalParams();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ordered before super.onMeasure so the children's measurement follows the helper's
        // handling of these specs.
        this.percentHelper.adjustChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // measure again when the helper asks for it
        if (this.percentHelper.handleMeasuredStateTooSmall()) {
            // Re-measures with the same specs, at most once per onMeasure.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public PercentLinearLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public LinearLayout.LayoutParams generateDefaultLayoutParams() {
        // -1 is MATCH_PARENT for width and height; percentInfo is left null.
        return new LayoutParams(-1, -1);
    }

    public PercentLinearLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        Context context = this.getContext();
        // Used for each child inflated from XML, so its percentInfo reflects its own attributes.
        return new PercentLinearLayout.LayoutParams(context, attrs);
    }

    /**
     * Stores the percentInfo that the helper reads via getPercentInfo.
     */
    public static final class LayoutParams extends LinearLayout.LayoutParams implements CommonLogDispatcher.PercentLayoutParamsProvider {

        @Nullable
        public CommonLogDispatcher.PercentLayoutInfo percentInfo;

        public LayoutParams(@NotNull Context c, @NotNull AttributeSet attrs) {
            super(c, attrs);
            // Set after super(c, attrs) completes, including the setBaseAttributes call made
            // inside it.
            this.percentInfo = CommonLogDispatcher.PercentLayoutKt.getPercentLayoutInfo(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        @Override
        @Nullable
        public CommonLogDispatcher.PercentLayoutInfo getPercentInfo() {
            return this.percentInfo;
        }

        @Override
        public void setBaseAttributes(@NotNull TypedArray a, int widthAttr, int heightAttr) {
            // Replaces the platform's width and height attribute reading; it is invoked inside the
            // super constructor, while percentInfo is still null.
            CommonLogDispatcher.PercentLayoutKt.fetchWidthAndHeight(this, a, widthAttr, heightAttr);
        }
    }
}
