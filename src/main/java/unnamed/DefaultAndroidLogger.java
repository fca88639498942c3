package unnamed;

import android.util.Log;

import org.jetbrains.annotations.NotNull;

public final class DefaultAndroidLogger implements DownloadLogger {
    @Override
    public void d(@NotNull String tag, @NotNull String msg) {
        ny1.g(tag, "tag");
        ny1.g(msg, "msg");
        Log.d(tag, msg);
    }

    @Override
    public void e(@NotNull String tag, @NotNull String msg) {
        Log.e(tag, msg);
    }
}
