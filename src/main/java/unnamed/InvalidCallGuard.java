/*
 * Reports construction to the /invalidCall log path when remote tracing is enabled, and exposes
 * the switch check for other classes to reuse before they log the same kind of entry.
 */
package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;
import com.zebra.service.config.ConfigServiceApi;

import kotlin.Pair;

public final class InvalidCallGuard {
    public InvalidCallGuard() {
        if (isTraceInvalidCallEnabled()) {
            SlsClog.Companion.logToConan("/invalidCall", new Pair[]{new Pair("error", ErrorMessages.getMessage())});
        }
    }

    public static final boolean isTraceInvalidCallEnabled() {
        // The switch is read from the config service on every call, with false passed as the
        // default value for the key.
        return ConfigServiceApi.INSTANCE.getSwitchManager().getBoolean("apiBorder.traceInvalidCall", false);
    }
}
