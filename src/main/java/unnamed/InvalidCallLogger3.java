/*
 * Constructing this ChapterMissionStatusStore does nothing except log, when invalid-call tracing
 * is enabled, the current stack trace under the key "error" to the "/invalidCall" path, so each
 * creation leaves a trace of its call site.
 */
package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;

public final class InvalidCallLogger3 implements ChapterMissionStatusStore {

    public InvalidCallLogger3() {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.Companion;
            Pair<String, Object>[] pairs = new Pair[1];
            String name = "error";
            String errorInfo = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>(name, errorInfo);
            companion.logToConan("/invalidCall", pairs);
        }
    }
}
