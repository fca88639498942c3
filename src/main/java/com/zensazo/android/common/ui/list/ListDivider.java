/*
 * Renders a list divider as one child view inside a linear layout, with the line color, an
 * optional drawable, a container background color and left and right margins taken from XML
 * attributes. setupLayout reads the attributes into the public fields, then creates the child view
 * and applies the margins to it. applyTheme then paints the child and the container through the
 * theme plugin, using the resource ids and the view that setupLayout stored.
 */
package com.zensazo.android.common.ui.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zensazo.android.common.layout.YtkLinearLayout;

import unnamed.StyleableAttrs;
import unnamed.ColorResources;

/**
 * A divider for ListView.
 */
public class ListDivider extends YtkLinearLayout {
    public static final int DEFAULT_COLOR_RES = ColorResources.ytkui_bg_divider;
    public int dividerColorId;
    public int dividerDrawableId;
    public int backgroundColorId;
    public View dividerView;
    public int marginLeft;
    public int marginRight;

    public ListDivider(Context context) {
        super(context);
    }

    public ListDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    

	public ListDivider(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
    public void setupLayout(Context context, LayoutInflater inflater,
    		AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                StyleableAttrs.YtkUiListDivider, 0, 0);
        // Without the attribute, the line color falls back to DEFAULT_COLOR_RES. The drawable and
        // background ids default to 0, and applyTheme skips a drawable id of 0.
        dividerColorId = a.getResourceId(
                StyleableAttrs.YtkUiListDivider_ytkuiListDividerColor,
                DEFAULT_COLOR_RES);
        dividerDrawableId = a.getResourceId(
        		StyleableAttrs.YtkUiListDivider_ytkuiListDividerDrawable, 0);
        backgroundColorId = a.getResourceId(
        		StyleableAttrs.YtkUiListDivider_ytkuiListDividerBackgroundColor,
                0);
        marginLeft = a.getDimensionPixelSize(
                StyleableAttrs.YtkUiListDivider_ytkuiListDivderMarginLeft, 0);
        marginRight = a
                .getDimensionPixelSize(
                		StyleableAttrs.YtkUiListDivider_ytkuiListDividerMarginRight,
                        0);
        // The TypedArray is recycled only after every value has been read; reading from it after
        // this point is not allowed.
        a.recycle();
        dividerView = new View(context);
        addView(dividerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The cast needs the parent to have turned the plain params passed to addView into a
        // MarginLayoutParams subclass; otherwise it throws ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dividerView.getLayoutParams();
        params.leftMargin = marginLeft;
        params.rightMargin = marginRight;
        dividerView.setLayoutParams(params);
    }

    @Override
    public void applyTheme() {
        getThemePlugin().applyBackgroundColor(dividerView, dividerColorId);
        // When a drawable is set, it is applied after the color, so whatever it sets on the
        // divider view comes last.
        if (dividerDrawableId != 0) {
            getThemePlugin().applyBackgroundDrawable(dividerView, dividerDrawableId);
        }
        // The container is themed separately, so the space outside the margins can differ in color
        // from the line itself.
        getThemePlugin().applyBackgroundColor(this, backgroundColorId);
    }
}
