/*
 * Process-wide player configuration holder reached through getInstance, which creates its instance
 * lazily under the class lock. It also keeps static whitelist and blacklist key sets and an
 * initialized flag, and supplies an empty HostSetsRegistry as the default callback when none was
 * set.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;

public final class PlayerConfigManager {
    public static boolean initialized;
    public ConfigProvider configProvider;
    public HostSetsRegistry defaultCallback;
    public static PlayerConfigManager instance = null;
    public static Set<String> whitelistKeys = new HashSet();
    public static Set<String> blacklistKeys = new HashSet();

    public static class ConfigProvider {
    }

    @Nullable
    public HttpDnsProvider getProviderConfig() {
        // configProvider must be a ProviderHolder: another type throws ClassCastException and null
        // throws NullPointerException.
        return ((ProviderHolder) this.configProvider).appInfoProvider;
    }

    public HostSetsRegistry getDefaultCallback() {
        // Uses the same class lock as getInstance and checks again inside it before creating the
        // default.
        if (this.defaultCallback == null) {
            synchronized (PlayerConfigManager.class) {
                if (this.defaultCallback == null) {
                    this.defaultCallback = new HostSetsRegistry() {
                    };
                }
            }
        }
        return this.defaultCallback;
    }

    public static PlayerConfigManager getInstance() {
        if (instance == null) {
            synchronized (PlayerConfigManager.class) {
                if (instance == null) {
                    PlayerConfigManager xVideoConfig = new PlayerConfigManager();
                    instance = xVideoConfig;
                    return xVideoConfig;
                }
            }
        }
        return instance;
    }
}
