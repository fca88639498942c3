/*
 * Adapts a log configuration into a timestamp source. It reads the carp config's timestamp afresh
 * on each call instead of caching it.
 */
package unnamed;

import com.zebra.android.lib.log.config.ILogConfig;

public final class CarpConfigAdapter implements TimestampProvider {

    public final ILogConfig config;

    public CarpConfigAdapter(ILogConfig config) {
        this.config = config;
    }

    @Override
    public long getTimestamp() {
        return config.getCarpConfig().getTimestamp();
    }
}
