/*
 * On construction, logs the current stack trace to the "/invalidCall" path through SlsClog, but
 * only when InvalidCallGuard reports invalid-call tracing enabled; otherwise it does nothing.
 */
package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;

public final class InvalidCallReporter2 implements Reporter, AppViewHolder {

    public InvalidCallReporter2() {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion;
            kotlin.Pair[] pairArray = new kotlin.Pair[]{new kotlin.Pair<>("error", LogUtil.getStackTraceString())};
            companion = SlsClog.companion;
            companion.logToConan("/invalidCall", pairArray);
        }
    }
}
