/*
 * Activity lifecycle callback whose constructor logs an error entry to the /invalidCall path, but
 * only while the remote invalid-call tracing switch is on.
 */
package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;

public final class CocosUpActivityLifecycleCallbacksImpl extends BaseActivityLifecycle {
    public CocosUpActivityLifecycleCallbacksImpl() {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion.logToConan("/invalidCall", new Pair[]{new Pair("error", ErrorMessages.getMessage())});
        }
    }
}
