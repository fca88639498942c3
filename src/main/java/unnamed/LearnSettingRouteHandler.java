/*
 * Handles the native pattern "learnSettings" by navigating, from the application context, to the
 * "/homeSupport/LearnSettingActivity" route. route ignores its path, parameters and extra
 * argument. It returns true on every call that gets past the null checks.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class LearnSettingRouteHandler implements RouteHandler {
    @NotNull
    private static final String[] VALID_NATIVE_PATTERNS = {"learnSettings"};

    @Override
    @NotNull
    public String[] getValidNativePatterns() {
        return VALID_NATIVE_PATTERNS;
    }

    @Override
    public boolean route(@NotNull String str, @NotNull Map<String, String> map, @Nullable Object obj) {
        Intrinsics.checkNotNullParameter(str, "path");
        Intrinsics.checkNotNullParameter(map, "parameters");
        Context context = AppContextProvider.getAppContext();
        RouterUtils.buildRoute("/homeSupport/LearnSettingActivity").navigate(context);
        return true;
    }
}
