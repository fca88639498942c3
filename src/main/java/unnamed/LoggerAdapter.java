/*
 * Routes download log calls to Logger4: d writes a debug entry and e an error entry under the
 * given tag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class LoggerAdapter implements DownloadLogger {
    @Override
    public void d(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Logger4.tag(tag).debug(msg);
    }

    @Override
    public void e(@NotNull String tag, @NotNull String msg) {
        Logger4.tag(tag).error(msg);
    }
}
