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

    public void applyHintTextColor(TextView textView, int colorId) {
        Context context = textView.getContext();
        textView.setHintTextColor(context.getResources().getColorStateList(ThemeMode.getThemeColorId(context, currentTheme, colorId)));
    }

    /** Puts the themed drawable after the text (right); 0 removes it. */
    public void setTextViewDrawable(TextView textView, int drawableId) {
        int themed = drawableId == 0 ? 0 : ThemeMode.getThemeDrawableId(textView.getContext(), currentTheme, drawableId);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, themed, 0);
    }

    /** Images are shown as they are in the day theme, the only one: no filter stays on them. */
    public void applyImageTheme(ImageView imageView) {
        imageView.clearColorFilter();
    }

    public void applyImageDrawable(ImageView imageView, int drawableId) {
        setImageResource(imageView.getContext(), imageView, drawableId);
    }

    /** The child of parent with childId, if the layout has one. */
    public void applyChildBackgroundColor(View parent, int childId, int colorId) {
        View child = parent.findViewById(childId);
        if (child != null) {
            applyBackgroundColor(child, colorId);
        }
    }

    public void setImageResource(Context context, ImageView imageView, int drawableId) {
        imageView.setImageResource(ThemeMode.getThemeDrawableId(context, currentTheme, drawableId));
    }
}
