/*
 * Constructing this PicbookReport report type only logs, when invalid-call tracing is enabled, the
 * current stack trace under "error" to the "/invalidCall" path. No other state is set up, so each
 * construction works as a trace of where it was made.
 */
package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.picbook.data.PicbookReport;

import kotlin.Pair;

public final class PicbookInvalidCallReporter implements ReadReportType<PicbookReport> {

    public PicbookInvalidCallReporter() {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion companion = SlsClog.companion;
            Pair<String, Object>[] pairs = new Pair[1];
            String name = "error";
            String errorInfo = LogUtil.getStackTraceString();
            pairs[0] = new Pair<>(name, errorInfo);
            companion.logToConan("/invalidCall", pairs);
        }
    }
}
