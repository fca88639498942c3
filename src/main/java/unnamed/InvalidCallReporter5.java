/*
 * Creating an instance does the work: when InvalidCallGuard.isTraceInvalidCallEnabled() is true,
 * the current stack trace is logged under the key "error" to /invalidCall through SlsClog.
 */
package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;

public final class InvalidCallReporter5 implements CallTracer {
    public InvalidCallReporter5() {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.Companion;
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.log("/invalidCall", pairs);
        }
    }
}
