/*
 * Uncaught-exception handler that logs every crash and handles main-thread crashes further. For
 * those it reports the crash and, if restart is enabled, shows a message and schedules a relaunch.
 * It then hands the crash to the saved default handler, or exits.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.Nullable;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static CrashHandler instance;

    @Nullable
    public Thread.UncaughtExceptionHandler defaultHandler;

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e(CrashHandler.class.getSimpleName(), "", throwable );
        final Context context = AppContextProvider.getAppContext();
        // Crashes on other threads are only logged; the method returns without reporting,
        // relaunching or calling defaultHandler.
        if (thread.getId() != Looper.getMainLooper().getThread().getId()) {
            return;
        }

        ReportManager.getInstance().callback.reportCrash(throwable);

        if (ReportManager.getInstance().callback.isRestartEnabled()) {
            final boolean restart = !ReportManager.getInstance().callback.shouldExit();
            // The message runs on a new thread with its own prepared Looper because the crashing
            // main thread is no longer looping.
            Thread thread2 = new Thread() {
                @Override
                public void run() {
                    Looper.prepare();
                    ReportManager.getInstance().callback.showCrashMessage(
                            restart ? StringResIds.ytkapp_crash_restart : StringResIds.ytkapp_crash_exit);
                    Looper.loop();
                }
            };
            thread2.start();
            // Waits 2000 ms so the message can appear before the process goes down.
            SystemClock.sleep(2000);
            AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // With restart false, the relaunch intent carries this extra set to true to mark it as
            // an exit.
            if (!restart) {
                intent.putExtra("com.zensazo.android.common.app.exit.application", true);
            }

            PendingIntent restartIntent = PendingIntent.getActivity(context, 0,
                    intent, Build.VERSION.SDK_INT < 31 ? 0 : PendingIntent.FLAG_IMMUTABLE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 10, restartIntent);
        }

        // The alarm above fires 10 ms later on the wall clock, after this call ends the process.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        } else {
            System.exit(1);
        }
    }
}
