package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The app's last uncaught exception handler: it logs the crash under the app launch tag, then
 * hands it to the handler that was in place before it (the crash SDKs' chain).
 */
public final class DefaultCrashHandler implements Thread.UncaughtExceptionHandler {
    @Nullable
    private final Thread.UncaughtExceptionHandler defaultHandler;

    public DefaultCrashHandler(@Nullable Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(@NotNull Thread thread, @NotNull Throwable throwable) {
        LogUtils3.getLogger().e(throwable, "uncaught exception in thread " + thread.getName());
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
