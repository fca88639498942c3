/*
 * Sets up a single shared monitor for an Application and schedules its start on a background
 * thread named koom.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.Objects;

public class KoomOomMonitor {
    public com.kwai.koom.javaoom.a monitor;
    public static KoomOomMonitor instance = null;

    public KoomOomMonitor(Application app) {
        if (!initialized) {
            init(app);
        }
        monitor = new com.kwai.koom.javaoom.a(app);
    }

    /**
     * Set in init before the instance is constructed, so the constructor skips its own init call
     * and does not recurse.
     */
    public static boolean initialized = false;

    public static void init(Application app) {
        LogHelper.logger = new LogHelper.AndroidLogger();
        if (initialized) {
            LogHelper.info("koom", "already init!");
            // Repeat calls only log and return, leaving the existing instance and thread as they
            // are.
            return;
        }
        initialized = true;
        if (instance == null) {
            instance = new KoomOomMonitor(app);
        }

        // Monitoring starts 10 seconds later on a dedicated "koom" thread.
        com.kwai.koom.javaoom.a koom = instance.monitor;
        Objects.requireNonNull(koom);
        HandlerThread thread = new HandlerThread("koom");
        thread.start();
        (koom.c = new Handler(thread.getLooper())).postDelayed(new IndexedTaskRunnable(koom, 3), 10000L);
    }
}
