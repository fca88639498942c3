/*
 * Constructing one logs an "/invalidCall" event carrying ErrorMessages' message through SlsClog,
 * but only while InvalidCallGuard enables tracing.
 */
package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;

public final class InvalidCallLogger implements VoiceCommentCache {
    public InvalidCallLogger() {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion.logToConan("/invalidCall", new Pair("error", ErrorMessages.getMessage()));
        }
    }
}
