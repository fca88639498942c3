/*
 * Holds the settings an APM setup needs, all fixed at construction: the application, a store, the
 * version code, the remote config, an optional logger and an enabled flag. The constructor applies
 * defaults chosen by bits of its last argument before it stores the values.
 */
package unnamed;

import android.app.Application;

import com.bramenia.android.apm.ApmRemoteConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApmConfig2 {

    @NotNull
    public final Application application;

    @NotNull
    public final ResourceRequestKey store;

    public final int versionCode;

    @NotNull
    public final ApmRemoteConfig remoteConfig;

    @Nullable
    public final LoggerHolder2.Logger2 reportBuilder;
    public final boolean enabled;

    // Bits in i mark the parameters that are left at their default values.
    public ApmConfig2(Application application, ResourceRequestKey store, int versionCode, ApmRemoteConfig remoteConfig, boolean debuggable, boolean enabled, LoggerHolder2.Logger2 reportBuilder, int i) {
        // Bit 0x40 replaces the passed logger with a new LogcatLogger, and bit 0x20 forces enabled
        // to false; for example, i = 0x60 gives a LogcatLogger and enabled false whatever was
        // passed.
        reportBuilder = (i & 0x40) != 0 ? new LoggerHolder2.LogcatLogger() : reportBuilder;
        boolean enabled1 = (i & 0x20) != 0 ? false : enabled;
        this.application = application;
        this.store = store;
        this.versionCode = versionCode;
        this.remoteConfig = remoteConfig;
        this.enabled = enabled1;
        this.reportBuilder = reportBuilder;
    }
}
