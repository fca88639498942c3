/*
 * FrameLayout base for custom views. Every constructor calls initLayout, which passes a
 * LayoutInflater to the setupLayout hook and then calls applyTheme; both do nothing here and exist
 * to be overridden. Implementing IViewHolder lets Injector fill @ViewId fields on this class and
 * its subclasses.
 */
package com.zensazo.android.common.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zensazo.android.common.injector.IViewHolder;
import com.zensazo.android.common.theme.ThemeMode;
import com.zensazo.android.common.theme.ThemePlugin;

import unnamed.ThemeAware;

public class YtkFrameLayout extends FrameLayout implements ThemeAware, IViewHolder {

    @SuppressLint("NewApi")
    public YtkFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout(context, attrs);
    }

    public YtkFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs);
    }

    public YtkFrameLayout(Context context) {
        super(context);
        // Views built in code have no XML attributes, so the hooks receive null attrs.
        initLayout(context, null);
    }

    /**
     * Runs inside the constructor, so a subclass override of setupLayout or applyTheme runs before
     * that subclass's own field initializers and sees its fields at their default values.
     */
    public void initLayout(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        setupLayout(context, inflater, attrs);
        applyTheme();
    }

    public ThemePlugin getThemePlugin() {
        return ThemePlugin.getInstance();
    }

    public void setupLayout(Context context, LayoutInflater inflater, AttributeSet attrs){}

    @Override
    public void applyTheme() {

    }

    @Override
    public boolean isThemeApplied() {
        return ThemeMode.isThemeable(this.getContext());
    }
}
