package unnamed;

import android.app.Activity;
import android.os.SystemClock;
import android.system.Os;
import android.system.OsConstants;

import com.bramenia.android.apm.model.BaseSampleBean;
import com.bramenia.android.apm.model.CpuSampleBean;

import java.io.IOException;
import java.io.RandomAccessFile;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Samples the app's CPU use from /proc/self/stat: the CPU time the process used since the last
 * sample, as a percentage of the wall time of all cores. The latest reading is kept in event.
 */
public final class CpuSampler implements Sampler {
    @Nullable
    public SampleEvent event;
    private long lastCpuTimeMs = -1L;
    private long lastWallTimeMs;

    @Override
    public void sample() {
        long cpuTimeMs = readAppCpuTimeMs();
        long wallTimeMs = SystemClock.elapsedRealtime();
        if (cpuTimeMs < 0) {
            return;
        }
        // The first reading only sets the baseline; a rate needs two readings.
        if (lastCpuTimeMs >= 0 && wallTimeMs > lastWallTimeMs) {
            int cores = Math.max(1, Runtime.getRuntime().availableProcessors());
            float cpu = (cpuTimeMs - lastCpuTimeMs) * 100f / ((wallTimeMs - lastWallTimeMs) * cores);
            event = new CpuEvent(ActivityLifecycleTracker.currentActivityName, cpu, cpuTimeMs);
        }
        lastCpuTimeMs = cpuTimeMs;
        lastWallTimeMs = wallTimeMs;
    }

    @Override
    public void onPageStart(@Nullable Activity activity) {
        // A new page measures from its own start.
        lastCpuTimeMs = -1L;
    }

    @Override
    public void onPageStop(@Nullable Activity activity) {
    }

    /**
     * utime + stime (fields 14 and 15 of /proc/self/stat, in clock ticks) in milliseconds, or -1
     * when the file cannot be read.
     */
    private static long readAppCpuTimeMs() {
        RandomAccessFile file = null;
        try {
            file = new RandomAccessFile("/proc/self/stat", "r");
            String line = file.readLine();
            if (line == null) {
                return -1L;
            }
            // The process name in field 2 may hold spaces, so fields are counted after its ')'.
            String[] fields = line.substring(line.lastIndexOf(')') + 2).split(" ");
            long ticks = Long.parseLong(fields[11]) + Long.parseLong(fields[12]);
            long ticksPerSecond = Os.sysconf(OsConstants._SC_CLK_TCK);
            return ticks * 1000L / (ticksPerSecond > 0 ? ticksPerSecond : 100L);
        } catch (IOException | RuntimeException e) {
            return -1L;
        } finally {
            if (file != null) {
                try {
                    file.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    static final class CpuEvent extends SampleEvent {
        final float cpu;
        final long appCpuTime;

        CpuEvent(@NotNull String page, float cpu, long appCpuTime) {
            super(page);
            this.cpu = cpu;
            this.appCpuTime = appCpuTime;
        }

        @NotNull
        @Override
        public BaseSampleBean toSampleBean() {
            return new CpuSampleBean(cpu, appCpuTime);
        }

        @NotNull
        @Override
        public String getType() {
            return "cpu";
        }
    }
}
