package unnamed;

import com.zebra.android.lib.net.NetConfigManager;

/**
 * The domain parts of the request hosts, read from the network config's host settings.
 */
public final class DomainConfig {
    public static final String domain = NetConfigManager.getConfig().getHostConfig().getMainDomain();

    public static String getHostSuffix() {
        return NetConfigManager.getConfig().getHostConfig().getCdnHostSuffix();
    }
}
