/*
 * A GridView that, while expanded, measures itself tall enough to hold every row and records that
 * height in its own layout params. This lets a parent such as a scroll container size it fully
 * instead of letting the grid scroll by itself. Clearing the flag restores normal GridView
 * measuring.
 */
package com.zebra.pedia.home.hd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ExpandableGridView extends GridView {

    /**
     * True by default in every constructor; it is read only during measurement.
     */
    public boolean expanded;

    public ExpandableGridView(@Nullable Context context) {
        super(context);
        this.expanded = true;
    }

    public ExpandableGridView(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.expanded = true;
    }

    public ExpandableGridView(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.expanded = true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.expanded) {
            // Largest size a measure spec can carry, so every row gets laid out
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, Integer.MIN_VALUE));
            // This needs layout params to be set already, which means the view must have been
            // added to a parent; otherwise getLayoutParams() returns null and this line throws.
            getLayoutParams().height = getMeasuredHeight();
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public final void setExpanded(boolean expanded) {
        // Nothing requests a new layout here, so the change only shows after the next measure
        // pass.
        this.expanded = expanded;
    }
}
