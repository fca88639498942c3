/*
 * Answers the native route pattern "pediaCards" by opening the "/bizHomeHD/ExpandActivity" route
 * from the application context.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ExpandActivityRouter implements RouteHandler {
    @NotNull
    private static final String[] VALID_NATIVE_PATTERNS = {"pediaCards"};


    @Override
    @NotNull
    public String[] getValidNativePatterns() {
        // Returns the shared static array itself, so writing into it changes the patterns for
        // every instance.
        return VALID_NATIVE_PATTERNS;
    }

    @Override
    public boolean route(@NotNull String path, @NotNull Map<String, String> parameters, @Nullable Object obj) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Context context = AppUtils2.getAppContext();

        // Path and parameters are only null-checked, and the route always reports it was handled.
        RouterUtils.buildRoute("/bizHomeHD/ExpandActivity").navigate(context);

        return true;
    }
}
