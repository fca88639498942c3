/*
 * Base for the navigation bars. applyAttributes reads the left, right and title view ids, the
 * colors and the divider flag from XML. setupLayout then inflates the subclass layout, finds those
 * views and positions them, and applyTheme colors them through the theme plugin. Positioning
 * depends on orientation: in portrait the bar runs horizontally with left and right at its ends,
 * otherwise it runs vertically with them at top and bottom. setupLayout ends with initViews, so
 * subclasses wire listeners once the views are found.
 */
package com.zensazo.android.common.navibar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zensazo.android.common.layout.YtkRelativeLayout;

import unnamed.ColorRes5;
import unnamed.DimensionIds;
import unnamed.ViewUtils2;
import unnamed.YtkIds;
import unnamed.YtkStyleables;

public abstract class NavigationBar extends YtkRelativeLayout {

    /**
     * Views found in setupLayout; each stays null when its id is 0 or absent from the inflated
     * layout, which TitleBar checks for.
     */
    public View leftView;
    public View rightView;
    public View titleView;
    public View dividerView;
    /**
     * Resource ids filled by applyAttributes; setupLayout reads them, so applyAttributes must run
     * before it.
     */
    public int leftId;
    public int rightId;
    public int titleId;
    public int backgroundColorId;
    public int titleColorId;
    /**
     * Defaults to true, so a divider is added unless the XML turns it off.
     */
    public boolean showBottomDivider;

    public NavigationBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationBar(Context context) {
        super(context);
    }

    @Override
    public void setupLayout(Context context, LayoutInflater layoutInflater, AttributeSet attributeSet) {
        super.setupLayout(context, layoutInflater, attributeSet);

        // attachToRoot true makes the layout's top-level views children of this bar, giving them
        // RelativeLayout params, which the casts below rely on.
        layoutInflater.inflate(getLayoutId(), this, true);

        if (leftId != 0) {
            leftView = findViewById(leftId);
            if (leftView != null) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) leftView.getLayoutParams();
                // Portrait aligns the left view to the parent's left and centers it vertically;
                // otherwise it goes to the top, centered horizontally.
                params.addRule(ViewUtils2.isPortrait(getContext()) ? ALIGN_PARENT_LEFT : ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                params.addRule(ViewUtils2.isPortrait(getContext()) ? CENTER_VERTICAL : CENTER_HORIZONTAL, RelativeLayout.TRUE);
                leftView.setLayoutParams(params);
            }
        }

        if (rightId != 0) {
            rightView = findViewById(rightId);
            if (rightView != null) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rightView.getLayoutParams();
                // Mirrors the left view: right end in portrait, bottom otherwise.
                params.addRule(ViewUtils2.isPortrait(getContext()) ? ALIGN_PARENT_RIGHT : ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                params.addRule(ViewUtils2.isPortrait(getContext()) ? CENTER_VERTICAL : CENTER_HORIZONTAL, RelativeLayout.TRUE);
                rightView.setLayoutParams(params);
            }
        }

        if (titleId != 0) {
            titleView = findViewById(titleId);
            if (titleView != null) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                // The title is centered along the bar's long axis: horizontally in portrait,
                // vertically otherwise.
                params.addRule(ViewUtils2.isPortrait(getContext()) ? CENTER_HORIZONTAL : CENTER_VERTICAL, RelativeLayout.TRUE);
                titleView.setLayoutParams(params);
            }
        }

        if (showBottomDivider) {
            dividerView = new View(getContext());
            // A full-width strip one divider-height tall, pinned to the bottom and added last so
            // it draws over the other children.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    ViewUtils2.getDimenPixelSize(DimensionIds.ytkui_divider_height));
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            dividerView.setLayoutParams(params);
            addView(dividerView);
        }
        // Runs last so subclasses see leftView, rightView, titleView and dividerView already set.
        initViews();
    }

    @Override
    public void applyTheme() {
        getThemePlugin().applyBackgroundColor(this, backgroundColorId);
        // The title color is applied only to a TextView title; instanceof is also false for null.
        if (titleView != null && titleView instanceof TextView) {
            getThemePlugin().applyTextColor((TextView) titleView, titleColorId);
        }
        if (dividerView != null) {
            getThemePlugin().applyBackgroundColor(dividerView, ColorRes5.ytkui_border_section);
        }
    }

    @Override
    public void applyAttributes(AttributeSet attrs) {
        // Each missing attribute falls back to the stock id or color; recycle releases the
        // TypedArray once all values are read.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, YtkStyleables.YtkNavigationBar, 0, 0);
        leftId = typedArray.getResourceId(YtkStyleables.YtkNavigationBar_ytknavibarLeft, YtkIds.ytknavibar_left);
        rightId = typedArray.getResourceId(YtkStyleables.YtkNavigationBar_ytknavibarRight, YtkIds.ytknavibar_right);
        titleId = typedArray.getResourceId(YtkStyleables.YtkNavigationBar_ytknavibarTitle, YtkIds.ytknavibar_title);
        backgroundColorId = typedArray.getResourceId(YtkStyleables.YtkNavigationBar_ytknavibarBackgroundColor, ColorRes5.ytknavibar_bg);
        titleColorId = typedArray.getResourceId(YtkStyleables.YtkNavigationBar_ytknavibarTitleColor, ColorRes5.ytknavibar_text_title);
        showBottomDivider = typedArray.getBoolean(YtkStyleables.YtkNavigationBar_ytknavibarShowBottomDivider, true);
        typedArray.recycle();
    }

    /**
     * Layout that setupLayout inflates into the bar; TitleBar computes it in applyAttributes.
     */
    public abstract int getLayoutId();

    /**
     * Hook called at the end of setupLayout, after the views are looked up.
     */
    public abstract void initViews();
}
