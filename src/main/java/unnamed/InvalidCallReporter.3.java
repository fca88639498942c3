/*
 * When invalid-call tracing is enabled, sends the current stack trace to the "/invalidCall" log on
 * construction.
 */
package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;

public final class InvalidCallReporter implements BizInvocation {

    public InvalidCallReporter() {
        // The trace is taken inside the constructor, so it records the call path that created this
        // object.
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.companion;
            Pair[] pairArr = new Pair[1];
            pairArr[0] = new Pair<>("error", LogUtil.getStackTraceString());
            SlsClog.Companion.logToConan("/invalidCall", pairArr);
        }
    }

}
