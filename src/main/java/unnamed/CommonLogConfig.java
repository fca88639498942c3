/*
 * Answers the clock interface's millisecond query with the clog timeout from the shared log
 * configuration, not with a measured time.
 */
package unnamed;

import com.zebra.android.lib.log.LogConfigManager;

public final class CommonLogConfig implements ElapsedClock {
    @Override // unnamed.ElapsedClock
    public long getTimeMillis() {
        LogConfigManager logConfigManager = LogConfigManager.INSTANCE;
        return LogConfigManager.getConfig().getClogConfig().getTimeout();
    }
}
