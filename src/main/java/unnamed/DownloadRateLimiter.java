/*
 * Holds a rate-limit flag, set once at construction from a product check and a cached switch
 * (default false), and a map of last download times per string key.
 */
package unnamed;

import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.service.config.ConfigServiceApi;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class DownloadRateLimiter {
    public final boolean rateLimitEnabled = (ProductConfigManager.isProduct2411()) && (ConfigServiceApi.INSTANCE.getSwitchManager().getCachedBooleanByKey("kiddo.download.file.rate", false));

    @NotNull
    public HashMap<String, Long> lastDownloadTimes = new HashMap<>();

}
