/*
 * Uncaught exception handler that counts crashes in CourseUnityStore and may rewrite a stored
 * quality value before passing the crash on. Order is fixed: save the raised count, maybe rewrite
 * the quality and reset the count, run the optional callback, then forward to
 * owner.previousHandler.
 */
package unnamed;

import com.zebra.pedia.course.CourseUnityStore;

import kotlin.jvm.functions.Function0;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public final Function0 crashCallback;
    public final CrashHandlerState owner;

    public CrashReportHandler(Function0 function0, CrashHandlerState crashHandlerState) {
        this.crashCallback = function0;
        this.owner = crashHandlerState;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        Function0 function0 = this.crashCallback;
        CrashHandlerState crashHandlerState = this.owner;
        CourseUnityStore courseUnityStore = CourseUnityStore.INSTANCE;
        int unityCrashCount = courseUnityStore.getUnityCrashCount() + 1;
        courseUnityStore.setUnityCrashCount(unityCrashCount);
        int i = courseUnityStore.getUnityPrefs().getInt(courseUnityStore.getLastUnityQualityKey(), 0);
        int recommendUnityQuality = courseUnityStore.getRecommendUnityQuality();
        Logger.Tree logger = Logger.getTag("CourseUnityHelper");
        logger.info("lastUnityQuality = " + i + ", recommendUnityQuality = " + recommendUnityQuality);
        // A non-zero stored quality decides, else the recommended one; it must be 1. Example:
        // stored 0, recommended 1, the third crash reaches count 3, so 2 is stored and the count
        // reset to 0.
        if ((i != 0 ? i == 1 : recommendUnityQuality == 1) && unityCrashCount >= 3) {
            courseUnityStore.getUnityPrefs().putInt(courseUnityStore.getLastUnityQualityKey(), 2);
            courseUnityStore.setUnityCrashCount(0);
        }
        if (function0 != null) {
            function0.invoke();
        }
        // owner must be non-null; without a previous handler the crash goes no further than this
        // method.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = crashHandlerState.previousHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
