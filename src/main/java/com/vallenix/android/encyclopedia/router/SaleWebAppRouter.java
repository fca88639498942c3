/*
 * Handles the pediaSaleWebapp route. It reads the sale web page settings from the route
 * parameters, builds a PediaSaleEndAction from them plus the application context, and invokes it.
 * Any throwable from that call is handed to AccountProfileHelper.createFailure and the result is
 * discarded. The route is reported as handled regardless.
 */
package com.vallenix.android.encyclopedia.router;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Map;

import kotlin.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AccountProfileHelper;
import unnamed.AppUtils2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RouteHandler;
import unnamed.StringUtils;
import unnamed.UrlParamUtils;

@StabilityInferred(parameters = 0)
public final class SaleWebAppRouter implements RouteHandler {
    /**
     * The single native pattern this handler is matched against.
     */
    @NotNull
    private static final String[] VALID_NATIVE_PATTERNS = {"pediaSaleWebapp"};

    @Override
    @NotNull
    public String[] getValidNativePatterns() {
        return VALID_NATIVE_PATTERNS;
    }

    @Override
    public boolean route(@NotNull String str,
                         @NotNull Map<String, String> map,
                         @Nullable Object obj) {
        Intrinsics.checkNotNullParameter(str, "path");
        Intrinsics.checkNotNullParameter(map, "parameters");
        String value = UrlParamUtils.INSTANCE.getDecodedParam(map, "url");
        boolean booleanParam = UrlParamUtils.INSTANCE.getBooleanParam(map, "hideNavigation");
        String value2 = UrlParamUtils.INSTANCE.getDecodedParam(map, "title");
        boolean booleanParam2 = UrlParamUtils.INSTANCE.getBooleanParam(map, "isLandscape");
        // popDirection is taken straight from the raw map rather than through UrlParamUtils, with
        // -1 passed as the default.
        int intValue$default = StringUtils.toIntOrDefault(map.get("popDirection"), -1);
        String value3 = UrlParamUtils.INSTANCE.getDecodedParam(map, "backurl");
        String value4 = UrlParamUtils.INSTANCE.getDecodedParam(map, "btn_name");
        boolean booleanParam3 = UrlParamUtils.INSTANCE.getBooleanParam(map, "autoExpand");
        Context appContext = AppUtils2.getAppContext();
        // Argument order matters because strings and booleans are interleaved: url,
        // hideNavigation, title, backurl, btn_name, isLandscape, autoExpand, then popDirection and
        // the context.
        PediaSaleEndAction startPediaSaleWebAppActivity = new PediaSaleEndAction(value, booleanParam, value2, value3, value4, booleanParam2, booleanParam3, intValue$default, appContext);
        try {
            startPediaSaleWebAppActivity.invoke();
        } catch (Throwable th) {
            AccountProfileHelper.createFailure(th);
        }

        // Returns true even when invoke threw.
        return true;
    }
}
