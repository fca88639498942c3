package com.zensazo.android.common.theme;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the current theme and applies themed colours and drawables to views: each resource id is
 * first resolved to the current theme's variant through ThemeMode.
 */
public class ThemePlugin {
    public static ThemePlugin instance;

    public THEME currentTheme = THEME.DAY;

    public enum THEME {
        DAY("");

        private final String resSuffix;

        THEME(String resSuffix) {
            this.resSuffix = resSuffix;
        }

        public boolean hasResSuffix() {
            return !resSuffix.isEmpty();
        }

        public String formatResName(String resName) {
            return resName + resSuffix;
        }
    }

    public static ThemePlugin getInstance() {
        if (instance == null) {
            synchronized (ThemePlugin.class) {
                if (instance == null) {
                    instance = new ThemePlugin();
                }
            }
        }
        return instance;
    }

    public void applyBackgroundDrawable(View view, int drawableId) {
        view.setBackgroundResource(ThemeMode.getThemeDrawableId(view.getContext(), currentTheme, drawableId));
    }

    public void applyBackgroundColor(View view, int colorId) {
        Context context = view.getContext();
        view.setBackgroundColor(context.getResources().getColor(ThemeMode.getThemeColorId(context, currentTheme, colorId)));
    }

    public void applyTextColor(TextView textView, int colorId) {
        Context context = textView.getContext();
        textView.setTextColor(context.getResources().getColorStateList(ThemeMode.getThemeColorId(context, currentTheme, colorId)));
    }

    public void setImageResource(Context context, ImageView imageView, int drawableId) {
        imageView.setImageResource(ThemeMode.getThemeDrawableId(context, currentTheme, drawableId));
    }
}
