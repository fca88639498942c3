/*
 * Turns a map of threads to stack traces into one ThreadSnapshot per thread, adding the calling
 * thread when it is absent. Each snapshot copies the thread's name, priority, id, daemon flag and
 * state, and gets frames from stackTraceBuilder only when options enable attaching stack traces.
 */
package unnamed;

import io.sentry.SentryOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.TestOnly;

public final class ThreadDumpCollector {
    @NotNull
    public final StackTraceBuilder stackTraceBuilder;
    @NotNull
    public final SentryOptions options;

    public ThreadDumpCollector(@NotNull StackTraceBuilder stackTraceBuilder, @NotNull SentryOptions options) {
        this.stackTraceBuilder = stackTraceBuilder;
        this.options = options;
    }

    @Nullable
    @TestOnly
    public List<ThreadSnapshot> collectThreads(
            @NotNull Map<Thread, StackTraceElement[]> allStackTraces,
            @Nullable List<Long> ignoredThreadIds) {
        final Thread currentThread = Thread.currentThread();
        ArrayList<ThreadSnapshot> snapshots = null;

        // An empty map returns null rather than an empty list, and the calling thread is not added
        // then.
        if (!allStackTraces.isEmpty()) {
            snapshots = new ArrayList<ThreadSnapshot>();

            // This writes into the caller's map, so the calling thread stays in it afterwards too.
            if (!allStackTraces.containsKey(currentThread)) {
                allStackTraces.put(currentThread, currentThread.getStackTrace());
            }

            for (final Map.Entry<Thread, StackTraceElement[]> entry : allStackTraces.entrySet()) {
                // The calling thread is flagged, as is any thread whose id is in ignoredThreadIds;
                // a null list flags only the calling thread.
                final boolean ignored = entry.getKey() == currentThread
                        || (ignoredThreadIds != null && ignoredThreadIds.contains(entry.getKey().getId()));
                final StackTraceElement[] stackTraceElement = entry.getValue();

                final Thread key = entry.getKey();
                final ThreadSnapshot threadSnapshot = new ThreadSnapshot();
                threadSnapshot.name = key.getName();
                threadSnapshot.priority = key.getPriority();
                threadSnapshot.id = key.getId();
                threadSnapshot.daemon = key.isDaemon();
                threadSnapshot.state = key.getState().name();
                threadSnapshot.current = ignored;

                List<StackFrameSnapshot> frames = stackTraceBuilder.getStackFrames(stackTraceElement);
                // A null or empty frame list leaves stacktrace unset even when attaching is
                // enabled.
                if (options.isAttachStacktrace() && frames != null && !frames.isEmpty()) {
                    StackTraceData stackTraceData = new StackTraceData(frames);
                    stackTraceData.snapshot = Boolean.TRUE;
                    threadSnapshot.stacktrace = stackTraceData;
                }
                snapshots.add(threadSnapshot);
            }
        }
        return snapshots;
    }
}
