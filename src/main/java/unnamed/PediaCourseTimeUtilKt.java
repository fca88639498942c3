/*
 * Helpers for course timing: a logger tagged for the encyclopedia business and the native
 * container under the name PediaCourseTimeHelper, and the start of the current day in epoch
 * milliseconds.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.ContainerTag;

import java.util.Calendar;
import java.util.Date;

@StabilityInferred(parameters = 0)
public final class PediaCourseTimeUtilKt {
    public static final Logger.Tree createLogTag() {
        BizTag bizTag = BizTag.Encyclopedia;
        ContainerTag containerTag;
        // inlined default-argument mask
        if ((6 & 2) != 0) {
            containerTag = ContainerTag.NativeContainer;
        } else {
            containerTag = null;
        }
        // The tag reads "<bizTag>-<containerTag>-null" (no func tag), as PediaCourseFragmentNew's logger.
        Logger.Tree tree = Logger.tag(bizTag.getTag() + "-" + (containerTag != null ? containerTag.getTag() : null) + "-null");
        return new Logger.Tagged("PediaCourseTimeHelper", tree);
    }

    public static final long getStartOfDayMillis() {
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date());
        // The hour of day, minute and second of the current local time are set to zero before the
        // epoch milliseconds are read.
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        return instance.getTime().getTime();
    }
}
