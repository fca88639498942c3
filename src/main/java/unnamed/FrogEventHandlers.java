/*
 * Shared FrogDataConsumer instances plus two static helpers: one builds a Compose column measure
 * policy and opens a replaceable group, and the other appends text to a builder and logs the whole
 * builder.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import com.vallenix.android.zebraenglish.web.ZebraChannelWebAppActivity;
import com.hpplay.sdk.source.log.SourceLog;
import com.zensazo.android.common.frog.data.FrogData;

/**
 * Two shared instances. The frog handler ignores its event.
 */
public final class FrogEventHandlers implements FrogDataConsumer {
    public static final FrogEventHandlers instance = new FrogEventHandlers();
    public static final FrogEventHandlers alternateInstance = new FrogEventHandlers();

    /**
     * Uses the companion's start alignment horizontally with the given vertical arrangement; i is
     * passed to columnMeasurePolicy and i2 becomes the group key.
     */
    public static MeasurePolicy createColumnMeasurePolicy(Alignment.Companion companion, Arrangement.Vertical vertical, Composer composer, int i, int i2) {
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, companion.getStart(), composer, i);
        // The group is started here but not ended, so the caller must close it with
        // endReplaceableGroup.
        composer.startReplaceableGroup(i2);
        return columnMeasurePolicy;
    }

    public static void logInfo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        // Logs the full builder contents under tag str2, not just str, and the builder keeps the
        // appended text.
        SourceLog.i(str2, sb.toString());
    }

    @Override
    public void onFrogData(FrogData frogData) {
        int i = ZebraChannelWebAppActivity.ZERO_VALUE;
    }

}
