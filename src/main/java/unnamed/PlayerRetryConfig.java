/*
 * Fixed retry settings: a countdown of 30 and a timeout of 10, or 1110 on special devices.
 */
package unnamed;

import com.zebra.android.common.util.ProductConfigManager;

public final class PlayerRetryConfig implements RetryConfig {
    @Override
    public int getCountdown() {
        return 30;
    }

    @Override
    public int getTimeout() {
        return ProductConfigManager.isSpecialDevice() ? 1110 : 10;
    }
}
