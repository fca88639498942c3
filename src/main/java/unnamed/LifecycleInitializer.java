package unnamed;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

/**
 * The web SDK set-up the web-app service hands out (WebAppServiceApi.getZebraX5Sdk): starts the
 * SDK with the application, and turns on WebView debugging (X5WebInitializer).
 */
public interface LifecycleInitializer {
    void initX5(@NotNull Application application);

    void enableWebDebugging();
}
