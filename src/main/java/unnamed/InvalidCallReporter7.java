/*
 * Stub service that, when invalid-call tracing is enabled, logs the current stack trace to the
 * "/invalidCall" channel each time it is constructed.
 */
package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;

public final class InvalidCallReporter7 implements StubService {
    public InvalidCallReporter7() {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.Companion;

            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            companion.logToConan("/invalidCall", pairs);
        }
    }
}
