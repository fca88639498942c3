/*
 * Route handler that opens the decoded jumpUrl parameter through ZebraActivityRouter, but only in
 * the internal environment. Elsewhere it returns false to report the route as not handled.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.zebra.android.common.util.ProductConfigManager;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class JumpUrlRouteHandler implements RouteHandler {

    @Override
    @NotNull
    public String[] getValidNativePatterns() {
        return NativePatterns.patterns;
    }

    @Override
    public boolean route(@NotNull String path, @NotNull Map<String, String> parameters, @Nullable Object extra) {
        String decodeJumpUrl;
        // Without jumpUrl the handler does not stop: in the internal environment it still calls
        // openUrl with an empty string.
        if (parameters.containsKey("jumpUrl")) {
            decodeJumpUrl = ArrayUtils.decodeUrl(parameters.get("jumpUrl"));
        } else {
            decodeJumpUrl = "";
        }
        // The decode happens before this check, so it runs even when the route is then rejected.
        if (!ProductConfigManager.isInternalEnv()) {
            return false;
        }
        ZebraActivityRouter.openUrl(ZebraActivityRouter.INSTANCE, decodeJumpUrl, null, 2);
        return true;
    }
}
