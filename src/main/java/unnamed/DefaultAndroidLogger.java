/*
 * DownloadLogger that forwards debug and error messages to android.util.Log under the given tag.
 */
package unnamed;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DefaultAndroidLogger implements DownloadLogger {
    @Override
    public void d(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d(tag, msg);
    }

    @Override
    public void e(@NotNull String tag, @NotNull String msg) {
        // Unlike d, no null checks run here before logging.
        Log.e(tag, msg);
    }
}
