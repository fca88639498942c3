/*
 * Handles the openWebView native route. It URL-decodes the optional title and url parameters,
 * opens a general share web activity and always returns true.
 */
package unnamed;

import com.zebra.service.web.router.WebPageRouter;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebViewRouteHandler implements RouteHandler {
    @NotNull
    private static final String[] VALID_NATIVE_PATTERNS = {"openWebView"};

    @Override
    @NotNull
    public String[] getValidNativePatterns() {
        return VALID_NATIVE_PATTERNS;
    }

    @Override
    public boolean route(@NotNull String path, @NotNull Map<String, String> parameters, @Nullable Object extraData) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // A missing title or url defaults to the empty string, and the call is made either way.
        String str = "";
        String safeGetValueOrDefaultValue = parameters.containsKey("title") ? ArrayUtils.urlDecode(parameters.get("title")) : str;
        if (parameters.containsKey("url")) {
            str = ArrayUtils.urlDecode(parameters.get("url"));
        }
        // Boolean.parseBoolean ignores case, so "TRUE" also hides navigation. Any other value, or
        // no value at all, leaves the navigation shown.
        WebPageRouter.startGeneralShareWebAppActivity$default(null, str, safeGetValueOrDefaultValue,
                parameters.containsKey("hideNavigation")
                        && Boolean.parseBoolean(parameters.get("hideNavigation")),
                null, null, null, null, 1 | 16 | 32 | 64 | 128);
        return true;
    }
}
