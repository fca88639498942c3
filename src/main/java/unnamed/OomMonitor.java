/*
 * Polls trigger monitors on a dedicated handler thread, and the first time one fires it stops
 * every monitor in the group and starts a heap dump. The constructor starts the thread and binds
 * the handler to its looper, so the posted runnables run on that thread. Each MonitorRunnable
 * re-posts itself at its monitor's poll interval until the shared stopped flag is set. The trigger
 * field must be assigned before any monitor fires.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.kwai.koom.javaoom.KOOMProgressListener$Progress;
import com.kwai.koom.javaoom.dump.HeapDumpTrigger;
import com.kwai.koom.javaoom.monitor.TriggerReason;

public class OomMonitor {
    /**
     * This is the shared stop flag, checked at the start of each run and again before re-posting;
     * volatile makes writes visible across threads.
     */
    public volatile boolean stopped = false;
    public ListenerAdapter trigger;
    public HandlerThread monitorThread;
    public Handler handler;

    public OomMonitor() {
        this.monitorThread = new HandlerThread("MonitorThread");
        monitorThread.start();
        // start() must come before getLooper(), since the looper only exists once the thread is
        // running.
        handler = new Handler(this.monitorThread.getLooper());
    }

    public class MonitorRunnable implements Runnable {
        public TriggerMonitor monitor;

        public MonitorRunnable(TriggerMonitor monitor) {
            this.monitor = monitor;
        }

        @Override
        public void run() {
            // A stopped run exits without re-posting, which ends the polling loop.
            if (stopped) {
                return;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(monitor.getType());
            sb.append(" monitor run");
            Log.i("MonitorThread", sb.toString());
            if (monitor.isTriggered()) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(monitor.getType());
                sb2.append(" monitor ");
                sb2.append(monitor.getType());
                sb2.append(" trigger");
                Log.i("MonitorThread", sb2.toString());
                ListenerAdapter listenerAdapter = trigger;
                monitor.getType();
                TriggerReason reason = monitor.getTriggerReason();
                // The listener is cast to HeapDumpTrigger, so a listener of any other type fails
                // here.
                HeapDumpTrigger heapDumpTrigger = (HeapDumpTrigger) listenerAdapter.listener;
                // B records that a dump was already triggered, so later triggers only log an
                // error.
                if (heapDumpTrigger.B) {
                    LogHelper.error("HeapDumpTrigger", "Only once trigger!");
                } else {
                    heapDumpTrigger.B = true;
                    MonitorGroup monitorGroup = heapDumpTrigger.z;
                    for (TriggerMonitor triggerMonitor : monitorGroup.monitors) {
                        triggerMonitor.stop();
                    }
                    // Sets the stopped flag on the group's OomMonitor so that its runnables stop
                    // re-posting.
                    monitorGroup.oomMonitor.stopped = true;
                    LogHelper.info("HeapDumpTrigger", StringBuilderFactory.create("trigger reason:").append(reason.a).toString());
                    if (heapDumpTrigger.C != null) {
                        LogHelper.info("KOOM", "onHeapDumpTrigger");
                        KOOMProgressListener$Progress progress = KOOMProgressListener$Progress.HEAP_DUMP_START;
                    }
                    // A failed dump is logged and swallowed, so the counter below is still
                    // incremented.
                    try {
                        heapDumpTrigger.a(reason.a);
                    } catch (Exception e2) {
                        LogHelper.error("HeapDumpTrigger", "doHeapDump failed");
                        e2.printStackTrace();
                        if (heapDumpTrigger.C != null) {
                            KOOMProgressListener$Progress progress = KOOMProgressListener$Progress.HEAP_DUMP_FAILED;
                        }
                    }
                    // Count the triggered dumps under the current key.
                    String key = ((CounterKeyProvider) ServiceLocator.getService()).getKey();
                    if (!PrefsHelper.initialized) {
                        PrefsHelper.init();
                    }
                    if (!PrefsHelper.initialized) {
                        PrefsHelper.init();
                    }
                    // Reads the count for the key, defaulting to 0, and stores one more; a stored
                    // 2 becomes 3.
                    int count = PrefsHelper.prefs.getInt(key, 0);
                    PrefsHelper.prefs.edit().putInt(key, count + 1).apply();
                }
                // Any trigger stops this runnable, even when a dump had already been done.
                stopped = true;
            }
            if (!stopped) {
                // Re-posts this runnable after the monitor's poll interval, which forms the loop.
                handler.postDelayed(this, monitor.getPollInterval());
            }
        }
    }
}
