/*
 * Route handler that claims the patterns in Utf8CallableUtils.couponListKeys. It opens the web app
 * page found under "page_coupon" only for a logged-in user while the app mode is not restricted.
 */
package unnamed;

import com.zebra.service.account.AccountServiceApi;
import com.zebra.service.webapp.WebAppPageRouter;
import com.zebra.service.webapp.WebAppServiceApi;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Opens the coupon web page for the couponList pattern.
 */
public final class CouponPageRouteHandler implements RouteHandler {

    @Override
    @NotNull
    public String[] getValidNativePatterns() {
        return Utf8CallableUtils.couponListKeys;
    }

    @Override
    public boolean route(@NotNull String path, @NotNull Map<String, String> parameters, @Nullable Object extra) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Both conditions must hold; a logged-out or restricted user gets no page and no fallback
        // screen.
        if (AccountServiceApi.INSTANCE.getUserLogic().isLoggedIn() && !AppModeState.getInstance().restricted) {
            WebAppPageRouter.startWebAppActivity$default(null, WebAppServiceApi.INSTANCE.getWebAppManager().findWebAppPath("page_coupon", true), false, null, false, false, null, 0, null, null, 1021);
        }
        // Reports the route as handled in every case, even when no page was opened.
        return true;
    }
}
