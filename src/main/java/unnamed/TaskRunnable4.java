/*
 * Runs one of three deferred calls chosen by kind. Kind 0 hands a Typeface to a font callback,
 * kind 1 triggers a sale shelf item layout update, and any other kind starts profiling a
 * transaction on a FrameCollector. The profiling branch reads the profiling options only on its
 * first run and caches the sampling interval and traces directory on the collector. Each accepted
 * transaction raises a shared counter. The first one clears old measurements, registers a frame
 * metrics listener, schedules a 30-second timeout task and starts sampled method tracing. Later
 * ones only record their start times.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Debug;
import android.os.SystemClock;

import androidx.core.content.res.ResourcesCompat;

import com.vallenix.zebra.live.module.large.sale.view.RealSaleView;
import com.vallenix.zebra.live.module.large.sale.view.RealSaleView$shelf$1;

import io.sentry.SentryLevel;

import java.io.File;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class TaskRunnable4 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable4(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) target, (Typeface) argument);
                return;
            case 1:
                RealSaleView$shelf$1.runUpdateItemsLayout((RealSaleView$shelf$1) target, (RealSaleView) argument);
                return;
            default:
                FrameCollector frameCollector = (FrameCollector) target;
                ProfiledTransaction transaction = (ProfiledTransaction) argument;
                // Throws NullPointerException when the collector has no build info.
                Objects.requireNonNull(frameCollector.buildInfo);
                // Profiling settings are read only once
                if (!frameCollector.initialized) {
                    frameCollector.initialized = true;
                    String profilingTracesDirPath = frameCollector.options.getProfilingTracesDirPath();
                    // Each failed check leaves intervalUs and tracesDir unset, and the check below
                    // then treats profiling as off.
                    if (!frameCollector.options.isProfilingEnabled()) {
                        frameCollector.options.getLogger().c(SentryLevel.INFO, "Profiling is disabled in options.", new Object[0]);
                    } else if (profilingTracesDirPath == null) {
                        frameCollector.options.getLogger().c(SentryLevel.WARNING, "Disabling profiling because no profiling traces dir path is defined in options.", new Object[0]);
                    } else {
                        int profilingTracesHz = frameCollector.options.getProfilingTracesHz();
                        if (profilingTracesHz <= 0) {
                            frameCollector.options.getLogger().c(SentryLevel.WARNING, "Disabling profiling because trace rate is set to %d", Integer.valueOf(profilingTracesHz));
                        } else {
                            // Sampling interval in microseconds. One second is 1,000,000 µs, so
                            // 100 Hz gives 10,000 µs and 3 Hz gives 333,333 µs after integer
                            // division.
                            frameCollector.intervalUs = (int) TimeUnit.SECONDS.toMicros(1L) / profilingTracesHz;
                            frameCollector.tracesDir = new File(profilingTracesDirPath);
                        }
                    }
                }
                File file = frameCollector.tracesDir;
                // Continues only when the settings were valid and the traces directory is
                // writable. Otherwise the transaction is neither counted nor tracked.
                if (file != null && frameCollector.intervalUs != 0 && file.canWrite()) {
                    int i = frameCollector.transactionsCounter + 1;
                    frameCollector.transactionsCounter = i;
                    String str = null;
                    // The first profiled transaction starts a new method trace
                    if (i == 1) {
                        // A random UUID name keeps each trace file distinct within the traces
                        // directory.
                        frameCollector.traceFile = new File(frameCollector.tracesDir, UUID.randomUUID() + ".trace");
                        frameCollector.frameRateMeasurements.clear();
                        frameCollector.slowFrameMeasurements.clear();
                        frameCollector.frozenFrameMeasurements.clear();
                        frameCollector.screenMeasurements.clear();
                        FrameMetricsMonitor monitor = frameCollector.frameMetricsMonitor;
                        FrameMetricsListener frameMetricsListener = new FrameMetricsListener(frameCollector);
                        // When the monitor is disabled, no listener is registered and the stored
                        // listener id stays null.
                        if (monitor.enabled) {
                            str = UUID.randomUUID().toString();
                            monitor.listeners.put(str, frameMetricsListener);
                            monitor.startCollecting();
                        }
                        frameCollector.frameMetricsListenerId = str;
                        // Schedules an IndexedTaskRunnable of kind 4 for this transaction to run
                        // after 30,000 ms.
                        frameCollector.timeoutFuture = frameCollector.options.getExecutorService().a(new IndexedTaskRunnable(frameCollector, transaction, 4), 30000L);
                        // Start wall-clock and CPU times are kept on the collector and also stored
                        // with this transaction.
                        frameCollector.startNanos = SystemClock.elapsedRealtimeNanos();
                        frameCollector.startCpuMillis = android.os.Process.getElapsedCpuTime();
                        io.sentry.f transactionData = new io.sentry.f(transaction, Long.valueOf(frameCollector.startNanos), Long.valueOf(frameCollector.startCpuMillis));
                        frameCollector.transactionMap.put(transaction.getEventId().toString(), transactionData);
                        // Uses a 3,000,000-byte trace buffer and samples every intervalUs
                        // microseconds.
                        Debug.startMethodTracingSampling(frameCollector.traceFile.getPath(), 3000000, frameCollector.intervalUs);
                    } else {
                        // A later transaction joins the running trace and records only its own
                        // start times, keyed by its event id.
                        io.sentry.f currentData = new io.sentry.f(transaction, Long.valueOf(SystemClock.elapsedRealtimeNanos()), Long.valueOf(android.os.Process.getElapsedCpuTime()));
                        frameCollector.transactionMap.put(transaction.getEventId().toString(), currentData);
                    }
                    frameCollector.options.getLogger().c(SentryLevel.DEBUG, "Transaction %s (%s) started. Transactions being profiled: %d", transaction.getName(), transaction.getSpanContext().traceId.toString(), Integer.valueOf(frameCollector.transactionsCounter));
                    return;
                }
                return;
        }
    }
}
