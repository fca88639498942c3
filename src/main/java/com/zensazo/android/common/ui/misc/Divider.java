/*
 * A plain View used as a themed divider. Each of its three constructors calls applyTheme right
 * after the superclass constructor, and applyTheme asks the shared ThemePlugin instance to paint
 * the background with the divider colour. isThemeApplied leaves the decision of whether theming is
 * active to ThemeMode, based on this view's context.
 */
package com.zensazo.android.common.ui.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zensazo.android.common.theme.ThemeMode;
import com.zensazo.android.common.theme.ThemePlugin;

import unnamed.ColorRes;
import unnamed.ThemeAware;

public class Divider extends View implements ThemeAware {

    public Divider(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTheme();
    }

    @Override
    public void applyTheme() {
        getThemePlugin().applyBackgroundColor(this, ColorRes.ytkui_bg_divider);
    }

    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }

    @Override
    public boolean isThemeApplied() {
        return ThemeMode.isThemeable(getContext());
    }

    public Divider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTheme();
    }

    public Divider(Context context) {
        super(context);
        applyTheme();
    }
}
