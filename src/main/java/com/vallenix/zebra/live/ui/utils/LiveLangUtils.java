/*
 * Looks up string resources by one of two paths, chosen on each call by
 * ProductConfigManager.isSpecialProduct. When it returns true, both overloads use
 * LangUtils.formatString. Otherwise the plain overload uses StringResources11.getString and the
 * formatting overload uses the application context's getString.
 */
package com.vallenix.zebra.live.ui.utils;

import androidx.annotation.StringRes;

import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.curry.resources.LangUtils;

import org.jetbrains.annotations.NotNull;

import unnamed.AppContextProvider;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringResources11;

public final class LiveLangUtils {
    @NotNull
    public static final LiveLangUtils INSTANCE = new LiveLangUtils();

    private LiveLangUtils() {
    }

    @NotNull
    public static final String getString(@StringRes int resId) {
        String string;
        // The product check is made on every lookup and its result is not cached here.
        if (!ProductConfigManager.isSpecialProduct()) {
            string = StringResources11.getString(resId);
            Intrinsics.checkNotNullExpressionValue(string, "{\n            ResUtils.getString(resId)\n        }");
        } else {
            string = LangUtils.formatString(resId);
        }
        return string;
    }

    @NotNull
    public static final String getString(int id, @NotNull Object... formatArgs) {
        String string;
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        if (!ProductConfigManager.isSpecialProduct()) {
            // Context.getString substitutes formatArgs into the resource's format placeholders.
            string = AppContextProvider.context.getString(id, formatArgs);
            Intrinsics.checkNotNullExpressionValue(string, "{\n            ResUtils.g\u2026(id,formatArgs)\n        }");
        } else {
            string = LangUtils.formatString(id, formatArgs);
        }
        return string;
    }
}
