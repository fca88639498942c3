/*
 * Restyles the section title as a compact flow heading. After the parent inflates and injects its
 * views, this class shrinks the text, hides both borders, fixes the title at 28dp centred
 * vertically and clears its vertical margins. It then lays its own text colour over the parent's
 * theme colours.
 */
package com.zensazo.android.common.ui.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import unnamed.ColorRes;
import unnamed.DimenRes;
import unnamed.ViewUtils2;

public class FlowSectionTitleView extends SectionTitleView {

    public FlowSectionTitleView(Context context) {
        super(context);
    }

    public FlowSectionTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowSectionTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setupLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.setupLayout(context, inflater, attrs);

        ViewUtils2.setTextSizeRes(titleTextView, DimenRes.text_12);
        setBorder(false, false);
        titleTextView.setHeight(ViewUtils2.dpToPx(28.0F));
        titleTextView.setGravity(Gravity.CENTER_VERTICAL);
        // Clearing these margins removes the gap above and below the fixed-height title; the cast
        // relies on the inflated layout giving the title margin layout params.
        ViewGroup.MarginLayoutParams titleTextParams = (ViewGroup.MarginLayoutParams) (titleTextView.getLayoutParams());
        titleTextParams.topMargin = 0;
        titleTextParams.bottomMargin = 0;
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        getThemePlugin().applyTextColor(titleTextView, ColorRes.ytkui_text_flow_section);
    }
}
