/*
 * When invalid-call tracing is enabled, constructing this API logs the current stack trace under
 * "error" to the "/invalidCall" path. Otherwise construction does nothing.
 */
package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;

public final class NewPicbookApiImpl implements NewPicbookApi {
    public NewPicbookApiImpl() {
        super();
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.Companion;
            Pair[] pairs = new Pair[1];
            String trace = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>("error", trace);
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
    }
}
