/*
 * Resolves resource ids to the current theme's variants and pushes theme changes through a view
 * tree. applyThemeToTree and applyThemeRecursively walk views depth first, calling applyTheme on
 * each Themeable one. The colour and drawable lookups all funnel into getThemeResId. Each path
 * acts only when the Context itself is Themeable and reports its theme as applied; otherwise the
 * walk does nothing and lookups return the id they were given.
 */
package com.zensazo.android.common.theme;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import unnamed.Themeable;

public abstract class ThemeMode {

    public static void applyThemeToTree(Context context, View root) {
        // The check is on the context, not on root, so it repeats unchanged at every level of the
        // recursion.
        if (! isThemeable(context)) {
            return;
        }
        if (root instanceof Themeable) {
            ((Themeable) root).applyTheme();
        }
        if (root instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) root;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                applyThemeToTree(context, viewGroup.getChildAt(i));
            }
        }
    }

    public static void applyThemeRecursively(View root) {
        applyThemeToTree(root.getContext(), root);
    }

    public static boolean isThemeable(Object obj) {
        return (obj instanceof Themeable) && ((Themeable) obj).isThemeApplied();
    }

    public static int getThemeColor(Context context, int id) {
        int themedId = getThemeColorId(context, ThemePlugin.getInstance().currentTheme, id);
        return context.getResources().getColor(themedId);
    }

    public static int getThemeColorId(Context context, ThemePlugin.THEME theme, int id) {
        return getThemeResId(context, theme, "color", id);
    }

    public static int getThemeDrawableId(Context context, ThemePlugin.THEME theme, int id) {
        return getThemeResId(context, theme, "drawable", id);
    }

    public static int getThemeResId(Context context, ThemePlugin.THEME theme, String resType, int id) {
        // Id 0 passes straight through without touching Resources.
        if (id == 0) {
            return id;
        }
        try {
            // Look up the theme's variant of the resource by its suffixed name; fall back to the original id.
            if (theme.hasResSuffix() && (isThemeable(context))) {
                String formattedName = theme.formatResName(context.getResources().getResourceName(id));
                int themedId = context.getResources().getIdentifier(formattedName, resType, context.getPackageName());
                if (themedId != 0) {
                    return themedId;
                }
            }
        }
        catch (Exception e) {}
        // Reached when the theme has no suffix, the context isn't themeable, no suffixed resource
        // exists, or the name lookup threw.
        return id;
    }
}
