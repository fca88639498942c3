/*
 * Supplies HTTP DNS settings to the base provider: resolution is always reported as enabled, the
 * context is the running application, and each getConfig call builds a new HttpDnsConfig from
 * fixed values.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.vallenix.zebra.live.LiveAndroid;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AppInfoProvider extends HttpDnsProvider {
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    @NotNull
    public Context getContext() {
        Application application = LiveAndroid.getApplication();
        // Fails at once if no application is available, so callers never receive a null context.
        Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
        return application;
    }

    @Override
    @NotNull
    public HttpDnsConfig getConfig() {
        return new HttpDnsConfig("http://119.29.29.98/d?dn=%s&id=%s&ttl=1", "YOUR_APP_ID", "YOUR_DES_KEY", "DES", "DES/ECB/PKCS5Padding", null, 32);
    }
}
