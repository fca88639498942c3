/*
 * Routes the native "image" pattern to the gallery image screen. The url parameter is URL-decoded
 * and, when not blank, is passed on with fixed display options. The image can be rotated and saved
 * but not shared, and the cover color, image id and life time are all zero.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageRouteHandler implements RouteHandler {
    @NotNull
    private static final String[] VALID_NATIVE_PATTERNS = {"image"};


    @Override
    public @NotNull
    String[] getValidNativePatterns() {
        return VALID_NATIVE_PATTERNS;
    }

    @Override
    public boolean route(@NotNull String path, @NotNull Map<String, String> parameters, @Nullable Object extra) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Without a url key the url stays empty, so the route is declined and false is returned.
        String url = "";
        if (parameters.containsKey("url")) {
            String str = parameters.get("url");
            url = ArrayUtils.urlDecode(str);
            Intrinsics.checkNotNullExpressionValue(url, "decodeUrl(parameters[key])");
        }

        if (!StringUtils.isBlank(url)) {
            Context context = AppUtils2.getAppContext();
            RouteBuilder builder = RouterUtils.buildRoute("/gallery/ImageActivity");
            builder.withString("url", url);
            builder.withInt("cover_color", 0);
            builder.withBoolean("sharable", false);
            builder.withInt("image_id", 0);
            builder.withLong("life_time", 0L);
            builder.withBoolean("rotatable", true);
            builder.withBoolean("savable", true);
            // Navigation starts from the application context, not from any context the caller
            // holds.
            builder.navigate(context);
            return true;
        } else {
            return false;
        }
    }
}
