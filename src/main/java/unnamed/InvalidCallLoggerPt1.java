package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;

/**
 * What BaseSubjectServiceImpl.getZbPreUnitExamHelper returns, a new one per call: as the other
 * InvalidCallLogger classes, constructing it logs the current stack trace under the invalid call path,
 * only while invalid-call tracing is on. No caller uses a member of ZbPreUnitExamHelper yet.
 */
public final class InvalidCallLoggerPt1 implements ZbPreUnitExamHelper {

    public InvalidCallLoggerPt1() {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion.logToConan("/invalidCall", new Pair<>("error", LogUtil.getStackTraceString()));
        }
    }
}
