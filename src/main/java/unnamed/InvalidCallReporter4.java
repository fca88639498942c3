/*
 * Constructing it sends the current stack trace, tagged error, to /invalidCall through SlsClog,
 * but only when invalid-call tracing is enabled; otherwise it does nothing.
 */
package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;

public final class InvalidCallReporter4 implements CapsuleToyHatManager {

    public InvalidCallReporter4() {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.companion;
            String stackTraceString = LogUtil.getStackTraceString();
            SlsClog.Companion.logToConan("/invalidCall", new Pair[]{new Pair<>("error", stackTraceString)});
        }
    }
}
