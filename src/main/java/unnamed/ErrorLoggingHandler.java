/*
 * Supplies a capsule-toy resource repository whose loader returns false. When invalid-call tracing
 * is on, it also reports the stack at each construction to the log backend.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
        parameters = 0
)
public final class ErrorLoggingHandler implements CapsuleToyResRepo {

    @Override
    @Nullable
    public Object loadCapsuleToyRes(@NotNull Continuation<? super Boolean> continuation) {
        // Always answers false without suspending: this app loads no capsule-toy resources.
        return Boolean.FALSE;
    }

    public ErrorLoggingHandler() {
        // When enabled, each new instance sends one entry to the "/invalidCall" path, with the
        // current stack trace under the key "error". When disabled, construction has no side
        // effect.
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.Companion;
            Pair[] pairs = new Pair[1];
            String stackTrace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", stackTrace);
            companion.logToConan("/invalidCall", pairs);
        }
    }
}
