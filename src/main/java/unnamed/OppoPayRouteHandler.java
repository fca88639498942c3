/*
 * Route handler for the single native pattern "oppoPayDemo". Routing ignores the path, parameters
 * and extra, and navigates from the application context to the OppoPayDemoActivity route.
 */
package unnamed;

import android.app.Application;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OppoPayRouteHandler implements RouteHandler {
    @NotNull
    private static final String[] VALID_NATIVE_PATTERNS = {"oppoPayDemo"};


    @Override
    @NotNull public String[] getValidNativePatterns() {
        // Returns the shared array itself, so a caller that writes into it changes the patterns
        // for every later caller.
        return VALID_NATIVE_PATTERNS;
    }

    @Override
    public boolean route(@NotNull String path, @NotNull Map<String, String> parameters, @Nullable Object extra) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Application application = AppContextProvider.getApplication();
        RouterUtils.buildRoute("/OppoPayDemo/OppoPayDemoActivity").navigate(application);
        // The route is always reported as handled, whatever the inputs.
        return true;
    }
}
