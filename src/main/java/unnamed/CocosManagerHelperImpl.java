/*
 * Constructing this helper does nothing except, when InvalidCallGuard allows tracing, log an
 * "/invalidCall" entry carrying an error message from ErrorMessages.
 */
package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;

public final class CocosManagerHelperImpl implements CocosManagerHelper {
    public CocosManagerHelperImpl() {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.Companion;
            String error = ErrorMessages.getMessage();
            kotlin.Pair pair = new kotlin.Pair("error", error);
            companion.logToConan("/invalidCall", new kotlin.Pair[]{pair});
        }
    }
}
