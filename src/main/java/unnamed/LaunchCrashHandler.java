/*
 * On any uncaught exception, writes a crash flag and the stack trace text to the "LaunchCrash"
 * store, then passes the exception to the handler given at construction.
 */
package unnamed;

public final class LaunchCrashHandler implements Thread.UncaughtExceptionHandler {

    public final Thread.UncaughtExceptionHandler previousHandler;

    public LaunchCrashHandler(Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable exception) {
        Thread.UncaughtExceptionHandler realHandler = previousHandler;

        KvStorage.INSTANCE.getStore("LaunchCrash", null).putBoolean("isLastCrash", true);
        String errorMessage = MissionUtilsImpl.getStackTrace(exception);
        KvStorage.INSTANCE.getStore("LaunchCrash", null).putString("lastCrashInfo", errorMessage);

        // Both values are written before forwarding, so they are stored even if that handler ends
        // the process; with no handler, the exception stops here.
        if (realHandler != null) {
            realHandler.uncaughtException(t, exception);
        }
    }
}
