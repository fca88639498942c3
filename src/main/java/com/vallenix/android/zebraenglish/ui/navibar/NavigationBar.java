/*
 * The base of the navigation bars. parseLayoutAttrs reads which child ids act as the left, right
 * and title slots, plus background, title colour and divider settings, falling back to defaults
 * and the current theme. initWithInflater inflates the subclass layout, pins the found slots left,
 * right and centre, adds an optional bottom divider, applies colours and calls bindListeners last.
 * That order lets subclasses use the slot views in bindListeners. initWithInflater reads the
 * parsed ids, so with all of them still 0 no slot would be looked up.
 */
package com.vallenix.android.zebraenglish.ui.navibar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.ui.layout.YtkRelativeLayout;
import com.zebra.android.lib.zebraUi.ThemeManager;

import unnamed.DimenResIds;
import unnamed.ResourceIds2;
import unnamed.IdResources2;
import unnamed.StyleableResIds;
import unnamed.ViewUtils2;

/**
 * 导航栏基类。
 */
public abstract class NavigationBar extends YtkRelativeLayout {
    /**
     * 0 skips the lookup; an id that is not in the layout leaves leftView null.
     */
    public int leftResId;
    public View leftView;

    public int titleResId;
    public View titleView;

    public int rightResId;
    public View rightView;

    public int backgroundResId;

    /**
     * Applied only when the title view is a TextView.
     */
    public int titleColorResId;

    public boolean showBottomDivider; // 是否需要底部分隔。
    public View dividerView;

    public NavigationBar(Context context) {
        super(context);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 子类覆盖，返回对应的布局资源 id。
     */
    public abstract int getLayoutResId();

    /**
     * 子类覆盖，绑定事件。
     */
    public abstract void bindListeners();

    @Override
    public void initWithInflater(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initWithInflater(context, inflater, attrs);

        // attachToRoot makes the layout's children direct children of this RelativeLayout, which
        // is why their params can be cast to RelativeLayout.LayoutParams.
        inflater.inflate(getLayoutResId(), this, true);

        if (leftResId != 0) {
            leftView = findViewById(leftResId);
            if (null != leftView) {
                RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) leftView.getLayoutParams();
                lp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                // Rules are added to the layout's existing params, so other rules from the XML
                // stay.
                lp1.addRule(RelativeLayout.CENTER_VERTICAL);
                leftView.setLayoutParams(lp1);
            }
        }

        if (rightResId != 0) {
            rightView = findViewById(rightResId);
            if (null != rightView) {
                RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) rightView.getLayoutParams();
                lp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lp2.addRule(RelativeLayout.CENTER_VERTICAL);
                rightView.setLayoutParams(lp2);
            }

        }

        if (titleResId != 0) {
            titleView = findViewById(titleResId);
            if (null != titleView) {
                RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                // Only horizontal centring is set here; vertical placement is left to the layout.
                lp3.addRule(RelativeLayout.CENTER_HORIZONTAL);
                titleView.setLayoutParams(lp3);
            }
        }

        // The divider is appended last, so it draws over earlier children along the bottom edge.
        if (showBottomDivider) {
            dividerView = new View(getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, ViewUtils2.getDimenPixelSize(DimenResIds.divider_height));
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            dividerView.setLayoutParams(params);
            addView(dividerView);
        }

        setBackgroundResource(backgroundResId);

        // instanceof is false for null, so this check also skips a missing title.
        if (titleView != null && titleView instanceof TextView) {
            ((TextView) titleView).setTextColor(getResources().getColor(
                    titleColorResId));
        }

        if (dividerView != null) {
            dividerView.setBackgroundResource(ResourceIds2.bg_010);
        }

        // Runs after every slot is found and styled, so overrides can use leftView, rightView and
        // titleView.
        bindListeners();
    }

    @Override
    public void parseLayoutAttrs(AttributeSet attrs) {
        // Each read falls back to a default when the attribute is absent; for example, no
        // navibarLeft means the ytknavibar_left id.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, StyleableResIds.NavigationBar, 0, 0);
        leftResId = ta.getResourceId(StyleableResIds.NavigationBar_navibarLeft, IdResources2.ytknavibar_left);
        rightResId = ta.getResourceId(StyleableResIds.NavigationBar_navibarRight, IdResources2.ytknavibar_right);
        titleResId = ta.getResourceId(StyleableResIds.NavigationBar_navibarTitle, IdResources2.ytknavibar_title);
        backgroundResId = ta.getResourceId(StyleableResIds.NavigationBar_navibarBackgroundColor, ThemeManager.INSTANCE.getTheme().getTitleBarTheme().getBackgroundRes());
        titleColorResId = ta.getResourceId(StyleableResIds.NavigationBar_navibarTitleColor, ResourceIds2.black);
        // Without the attribute, the divider follows the title-bar theme's isIconTinted value.
        showBottomDivider = ta.getBoolean(StyleableResIds.NavigationBar_navibarShowBottomDivider, ThemeManager.INSTANCE.getTheme().getTitleBarTheme().isIconTinted());
        // The TypedArray is recycled only after the last read.
        ta.recycle();


    }

}
