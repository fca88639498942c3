package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebViewRouteHandler implements RouteHandler {
    @Override
    @NotNull
    public String[] getValidNativePatterns() {
        // Uses the shared web view pattern table, so every path matching it reaches this handler.
        return ScaleFactory.WEB_VIEW_PATTERNS;
    }

    @Override
    public boolean route(@NotNull String path, @NotNull Map<String, String> parameters, @Nullable Object extraData) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        String str = "";
        // A missing title or url becomes an empty string instead of null.
        String safeGetValueOrDefaultValue = parameters.containsKey("title") ? ArrayUtils.decodeUrl(parameters.get("title")) : str;
        if (parameters.containsKey("url")) {
            str = ArrayUtils.decodeUrl(parameters.get("url"));
        }
        // hideNavigation is true only for a present value that parses as "true", ignoring case.
        // Anything else shows navigation.
        return WebPageLauncher.INSTANCE.open(safeGetValueOrDefaultValue, str,
                parameters.containsKey("hideNavigation")
                        && Boolean.parseBoolean(parameters.get("hideNavigation")),
                null, null, null);
    }
}
