package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;

/**
 * Same construction-time log as the reporter, but under the hook interface; nothing is logged with
 * the switch off.
 */
public final class InvalidCallGuard implements InvalidCallHook {
    public InvalidCallGuard() {
        if (DebugSwitches.isEnabled()) {
            SlsClog.Companion.logToConan("/invalidCall", new Pair[]{new Pair("error", ErrorMessages.getMessage())});
        }
    }
}
