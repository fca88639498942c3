/*
 * Handles the downloadManage route by opening the offline manager screen from whichever activity
 * is current.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zebra.android.common.base.YtkActivity;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class OfflineManagerRouteHandler implements RouteHandler {
    @NotNull
    private static final String[] VALID_NATIVE_PATTERNS = {"downloadManage"};

    @NotNull
    @Override
    public String[] getValidNativePatterns() {
        return VALID_NATIVE_PATTERNS;
    }
    
    @Override
    public boolean route(@NotNull final String path, @NotNull final Map<String, String> parameters, @Nullable final Object o) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // The current activity is taken at call time as the navigation origin.
        final YtkActivity activity = ActivityManager2.getInstance().getCurrentActivity();
        final RouteBuilder buildRoute = RouterUtils.buildRoute("/encyclopedia/OfflineManagerActivity");
        buildRoute.addParam("source", "parentcenter");
        buildRoute.navigate(activity);
        return true;
    }
}
