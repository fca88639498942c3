package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;

/**
 * The day-5 router helper the math service of this app hands out (MathService.getDay5RouterUtil).
 * The math course is not part of this app: like the service's other stand-ins, building one is the
 * report of an invalid call, logged with the current stack trace when the guard is on.
 */
public final class Day5RouterUtilImpl implements Day5RouterUtil {
    public Day5RouterUtilImpl() {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion.logToConan("/invalidCall", new Pair<>("error", LogUtil.getStackTraceString()));
        }
    }
}
