/*
 * Shows three checkable star views in a horizontal row, inflated from a layout and bound to fields
 * by Injector through their resource names. initView optionally applies style attributes for the
 * star background, a square star size and the middle star's margins, and the same setters can be
 * called later. Every setter dereferences the injected views, so each relies on initView having
 * inflated and injected them first. Size and margin setters edit the existing layout params
 * objects in place.
 */
package com.vallenix.android.zebraenglish.lesson.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.vallenix.android.zebraenglish.ui.layout.YtkLinearLayout;
import com.zensazo.android.common.injector.Injector;
import com.zensazo.android.common.injector.ViewId;

import unnamed.StyleableResIds;
import unnamed.LayoutResIds6;

/**
 * 三星级别view
 */

public class StarLevelView extends YtkLinearLayout {
    @ViewId(resName = "level_1")
    public CheckedTextView level1View;
    @ViewId(resName = "level_2")
    public CheckedTextView level2View;
    @ViewId(resName = "level_3")
    public CheckedTextView level3View;

    public int starDrawable;
    public int starSize;
    public int starMargin;

    public StarLevelView(Context context) {
        super(context);
    }

    public StarLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StarLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        // Subclasses may override getLayoutId, but the layout must still contain views named
        // level_1, level_2 and level_3 for injection.
        inflater.inflate(getLayoutId(), this);
        // Must follow inflation, since it looks up the three star views inside the inflated
        // children.
        Injector.inject(this, this);
        setOrientation(HORIZONTAL);

        // Without attributes the fields stay 0 and no styling is applied.
        if (attrs == null) {
            return;
        }

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                StyleableResIds.StarLevelView, 0, 0);
        starDrawable = typedArray.getResourceId(StyleableResIds.StarLevelView_starViewDrawable, 0);
        starSize = typedArray.getDimensionPixelSize(StyleableResIds.StarLevelView_starViewSize, 0);
        starMargin = typedArray.getDimensionPixelSize(StyleableResIds.StarLevelView_starViewMargin, 0);
        // Values are copied into fields first, because the TypedArray must not be used after
        // recycle.
        typedArray.recycle();

        // 0 is the default for a missing attribute, so it means "leave as inflated". An explicit
        // zero size or margin is skipped the same way.
        if (starDrawable != 0) {
            setStarDrawableResource(starDrawable);
        }
        if (starSize != 0) {
            // One attribute drives both dimensions, so each star is square.
            setStarViewSize(starSize, starSize);
        }
        if (starMargin != 0) {
            setStarMargin(starMargin);
        }
    }

    public int getLayoutId() {
        return LayoutResIds6.lesson_view_default_star_level;
    }

    public void setStarDrawableResource(int starDrawableResource) {
        level1View.setBackgroundResource(starDrawableResource);
        level2View.setBackgroundResource(starDrawableResource);
        level3View.setBackgroundResource(starDrawableResource);
    }

    public void setStarMargin(int starMargin) {
        // Only the middle star gets margins, on both sides, which spaces all three. With 8px, 8px
        // lies between stars one and two, and 8px between two and three.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) level2View.getLayoutParams();
        layoutParams.leftMargin = starMargin;
        layoutParams.rightMargin = starMargin;
    }

    public void setStarViewSize(int width, int height) {
        // Applies the size to each of the three stars, indices 0 to 2.
        for (int i = 0; i < 3; i++) {
            setStarViewSize(width, height, i);
        }
    }

    /**
     * Index 0 picks the first star and 1 the second. Any other value, including negatives or
     * numbers above 2, falls through to the third.
     */
    public void setStarViewSize(int width, int height, int index) {
        CheckedTextView tempView;
        if (index == 0) {
            tempView = level1View;
        } else if (index == 1) {
            tempView = level2View;
        } else {
            tempView = level3View;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tempView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
    }
}
