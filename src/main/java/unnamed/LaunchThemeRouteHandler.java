/*
 * Route handler that ignores the given path and parameters and navigates from the application
 * context to the LaunchThemeActivity route. It always reports the route as handled. The patterns
 * it claims come from AppMetaDataHelper.launchThemeNames.
 */
package unnamed;

import android.app.Application;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LaunchThemeRouteHandler implements RouteHandler {
    @Override
    public boolean route(@NotNull String path, @NotNull final Map<String, String> parameters, @Nullable Object interceptors) {
        Application application = AppContextProvider.getApplication();
        RouterUtils.buildRoute("/LaunchThemeActivity/LaunchThemeActivity").navigate(application);
        return true;
    }

    @Override
    @NotNull
    public String[] getValidNativePatterns() {
        return AppMetaDataHelper.launchThemeNames;
    }
}
