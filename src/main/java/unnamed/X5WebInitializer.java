/*
 * Singleton initializer for the Tencent X5 web engine: initX5 starts X5 environment setup with no
 * callback, and enableWebDebugging turns on web contents debugging app-wide.
 */
package unnamed;

import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;

import org.jetbrains.annotations.NotNull;

public final class X5WebInitializer implements LifecycleInitializer {

    @NotNull
    public static final X5WebInitializer INSTANCE = new X5WebInitializer();

    @Override
    public void initX5(@NotNull Application application) {
        QbSdk.initX5Environment(application, null);
    }

    @Override
    public void enableWebDebugging() {
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
