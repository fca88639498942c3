/*
 * Module service whose constructor, when invalid-call tracing is enabled, logs the current stack
 * trace under "error" to "/invalidCall", recording each construction's call site.
 */
package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;

public final class InvalidCallLoggerService implements ModuleService {
    public InvalidCallLoggerService() {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.Companion;
            Pair[] pairArr = new Pair[1];
            String stackTraceString = LogUtil.getStackTraceString();
            pairArr[0] = new Pair("error", stackTraceString);
            companion.logToConan("/invalidCall", pairArr);
        }
    }
}
