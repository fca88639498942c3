package unnamed;

import com.zebra.service.config.ConfigServiceApi;

public final class InvalidCallGuard {

    /**
     * Reads the switch on every call without caching it; the default is false.
     */
    public static final boolean isTraceInvalidCallEnabled() {
        return ConfigServiceApi.INSTANCE.getSwitchManager().getBoolean("apiBorder.traceInvalidCall", false);
    }
}
