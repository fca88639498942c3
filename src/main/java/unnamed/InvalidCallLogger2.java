/*
 * Creating an instance is the whole effect: when the guard enables invalid-call tracing, the
 * current stack trace is sent to the "/invalidCall" log under the key "error"; otherwise
 * construction does nothing.
 */
package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;

public final class InvalidCallLogger2 implements PicbookUtils {
    public InvalidCallLogger2() {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.Companion;
            Pair[] pairArr = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairArr[0] = new Pair<>("error", stackTrace);
            SlsClog.Companion.logToConan("/invalidCall", pairArr);
        }
    }
}
