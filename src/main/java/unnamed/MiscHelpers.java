/*
 * Collects unrelated small adapters. The Function runs a SQLite statement that returns a single
 * long, and the FrogData consumer does nothing with its data. Static helpers build composite map
 * keys, join strings, log warnings and start a Compose replaceable group.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.engagelab.privates.common.log.MTCommonLog;
import com.vallenix.android.zebraenglish.web.ZebraChannelWebAppActivity;
import com.zensazo.android.common.frog.data.FrogData;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class MiscHelpers implements Function, FrogDataConsumer {
    /**
     * Three separate instances exist, and since they carry no state, each one behaves the same.
     */
    public static final MiscHelpers INSTANCE = new MiscHelpers();
    public static final MiscHelpers ALT_INSTANCE = new MiscHelpers();
    public static final MiscHelpers THIRD_INSTANCE = new MiscHelpers();

    @Override
    public final Object apply(Object obj) {
        return Long.valueOf(((SupportSQLiteStatement) obj).simpleQueryForLong());
    }

    @Override
    public final void onFrogData(FrogData frogData) {
        int ignored = ZebraChannelWebAppActivity.ZERO_VALUE;
    }

    public static Object getFromCompositeKey(String prefix, char separator, String suffix, Map map) {
        // Joins the three parts into one key; for example, "a", ':' and "b" look up the key "a:b".
        return map.get(prefix + separator + suffix);
    }

    public static String concatWithJson(String s, JSONObject json) {
        return s + json;
    }

    public static void logError(Throwable t, StringBuilder sb, String tag) {
        // Appends the throwable's message to the caller's builder, so the builder is changed in
        // place; a null message appends "null".
        sb.append(t.getMessage());
        MTCommonLog.w(tag, sb.toString());
    }

    public static boolean startTracedGroup(Transition.Segment segment, String string, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(segment, string);
        composer.startReplaceableGroup(i);
        // Returns whether Compose tracing is on once the group has started; under Compose rules
        // the caller must end that group.
        return ComposerKt.isTraceInProgress();
    }
}
