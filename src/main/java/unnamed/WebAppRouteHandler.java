/*
 * Route handler that claims the "commodityList" native pattern. route opens the mall web app page
 * when the app is not restricted and a page path is found.
 */
package unnamed;

import android.text.TextUtils;

import com.zebra.service.webapp.WebAppPageRouter;
import com.zebra.service.webapp.WebAppServiceApi;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebAppRouteHandler implements RouteHandler {
    @NotNull
    private static final String[] VALID_NATIVE_PATTERNS = {"commodityList"};

    @NotNull
    @Override
    public String[] getValidNativePatterns() {
        return VALID_NATIVE_PATTERNS;
    }

    @Override
    public boolean route(@NotNull String path, @NotNull Map<String, String> parameters, @Nullable Object response) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        AppModeState appSwitches = AppModeState.getInstance();
        // In restricted mode the route is declined and no page opens.
        if (appSwitches.restricted) {
            return false;
        }
        // Looks up the path registered for "page_ip_mall"; a null or empty result falls through to
        // return false.
        String pageIp = WebAppServiceApi.INSTANCE.getWebAppManager().findWebAppPath("page_ip_mall", true);
        if (!TextUtils.isEmpty(pageIp)) {
            // Returns true only after the activity start has been requested with the found path.
            WebAppPageRouter.startWebAppActivity$default(null, pageIp, true, null, false, false, null, 0, null, null, 1017);
            return true;
        }
        return false;
    }
}
