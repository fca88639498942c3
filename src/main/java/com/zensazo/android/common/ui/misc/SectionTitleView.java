/*
 * Section header built from a title between a top and a bottom border. Setup inflates the layout,
 * injects the three views, reads the text, the border flags and a section height from XML, then
 * applies them. Each setter stores its value and reruns the matching update, so the views follow
 * the fields. With no title, the top border's bottom margin takes the title's place and leaves a
 * blank gap of sectionHeight.
 */
package com.zensazo.android.common.ui.misc;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensazo.android.common.injector.Injector;
import com.zensazo.android.common.injector.ViewId;
import com.zensazo.android.common.layout.YtkLinearLayout;

import unnamed.ColorRes;
import unnamed.DimenRes;
import unnamed.StringUtils;
import unnamed.StyleableAttrs;
import unnamed.UiViewResIds;
import unnamed.ViewUtils2;

/**
 * 空标题的section显示
 */
public class SectionTitleView extends YtkLinearLayout {

    @ViewId(resName = "ytkui_border_top")
    public View topBorderView;

    @ViewId(resName = "ytkui_border_bottom")
    public View bottomBorderView;

    @ViewId(resName = "ytkui_title_text")
    public TextView titleTextView;

    public String titleText;
    public boolean borderTopVisible;
    public boolean borderBottomVisible;
    public int sectionHeight;

    public SectionTitleView(Context context) {
        super(context);
    }

    public SectionTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SectionTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setupLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
        // Inflation has to come first, because the injector finds the three fields by their
        // resource names in the inflated layout.
        inflater.inflate(UiViewResIds.ytkui_view_section_title, this, true);
        Injector.inject(this, this);
        setOrientation(VERTICAL);

        TypedArray ta = context.obtainStyledAttributes(
                attrs, StyleableAttrs.YtkUiSectionTitleView, 0, 0);
        titleText = ta.getString(StyleableAttrs.YtkUiSectionTitleView_ytkuiSectionText);
        // Both borders default to visible, and the height defaults to the section split margin
        // dimension when the XML leaves them out.
        borderTopVisible = ta.getBoolean(StyleableAttrs.YtkUiSectionTitleView_ytkuiSectionBorderTop, true);
        borderBottomVisible = ta.getBoolean(StyleableAttrs.YtkUiSectionTitleView_ytkuiSectionBorderBottom, true);
        sectionHeight = ta.getDimensionPixelSize(StyleableAttrs.YtkUiSectionTitleView_ytkuiSectionHeight,
                ViewUtils2.getDimenPixelSize(DimenRes.ytkui_margin_section_split));
        ta.recycle();

        updateTitleVisibility();
        updateBorderVisibility();
    }

    @Override
    public void applyTheme() {
        getThemePlugin().applyBackgroundColor(this, ColorRes.ytkui_bg_section);
        getThemePlugin().applyTextColor(titleTextView, ColorRes.ytkui_text_section);
        getThemePlugin().applyBackgroundColor(topBorderView, ColorRes.ytkui_border_section);
        getThemePlugin().applyBackgroundColor(bottomBorderView, ColorRes.ytkui_border_section);
    }

    public final void updateBorderVisibility() {
        // INVISIBLE rather than GONE keeps each border's space, so switching a border off does not
        // change the view's height.
        topBorderView.setVisibility(borderTopVisible? View.VISIBLE: View.INVISIBLE);
        bottomBorderView.setVisibility(borderBottomVisible? View.VISIBLE: View.INVISIBLE);
    }

    public final void updateTitleVisibility() {
        // Example: a title that StringUtils.isEmpty treats as empty, with sectionHeight 20, hides
        // the title and puts a 20 pixel margin under the top border; any other text shows the
        // title and clears that margin.
        if (StringUtils.isEmpty(titleText)) {
            titleTextView.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams topBorderParams = (ViewGroup.MarginLayoutParams) topBorderView.getLayoutParams();
            topBorderParams.bottomMargin = sectionHeight;
        } else {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(titleText);
            ViewGroup.MarginLayoutParams topBorderParams = (ViewGroup.MarginLayoutParams) topBorderView.getLayoutParams();
            topBorderParams.bottomMargin = 0;
        }
    }

    public void setBorder(boolean borderTopVisible, boolean borderBottomVisible) {
        this.borderTopVisible = borderTopVisible;
        this.borderBottomVisible = borderBottomVisible;
        updateBorderVisibility();
    }

    /**
     * This only changes what is shown while the title is empty, because the height is applied as
     * the top border's margin only in that case.
     */
    public void setSectionHeight(int sectionHeight) {
        this.sectionHeight = sectionHeight;
        updateTitleVisibility();
    }

    public void setText(String text) {
        this.titleText = text;
        updateTitleVisibility();
    }
}
