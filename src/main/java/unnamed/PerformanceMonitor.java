/*
 * Turns activity lifecycle and app foreground/background callbacks into numbered messages on the
 * sample thread's handler. dispatchEvent handles the same numbers: 1 samples every sampler and
 * reports one combined CPU, memory, FPS, thread and file-descriptor record, 2 starts frame
 * monitoring, and 3 and 4 tell samplers that a page started or stopped. All state sits in static
 * fields shared by the singleton, and each read throws Kotlin's uninitialized-property exception
 * while the field is still null, so these fields must be assigned before any callback arrives. A
 * resume posts 3 before 1, and going to background cancels pending 1 messages and resets the FPS
 * sampler.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.app.Activity;
import android.os.Process;
import android.text.TextUtils;
import android.view.Choreographer;

import com.google.gson.Gson;
import com.bramenia.android.apm.ApmRemoteConfig;
import com.bramenia.android.apm.model.BaseSampleBean;
import com.bramenia.android.apm.model.CpuSampleBean;
import com.bramenia.android.apm.model.FpsSampleBean;
import com.bramenia.android.apm.model.MemSampleBean;
import com.bramenia.android.apm.model.PerformanceSampleBean;
import com.bramenia.android.apm.model.ThreadOverloadBean;
import com.bramenia.android.apm.sampler.fps.FpsSampler;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PerformanceMonitor implements SampleThread.Listener, AppForegroundListener, ActivityLifecycleListener2 {

    /**
     * Handler owner that every callback posts to; onBackground and onForeground also stop and
     * restart its sampling.
     */
    public static SampleThread sampleThread;
    public static FpsSampler fpsSampler;
    public static CpuSampler cpuSampler;
    public static MemSampler memSampler;
    /**
     * Latest memory bean. It is replaced on each report in case 1, and every memory value copied
     * there is read back from this field.
     */
    public static MemSampleBean memSampleBean;
    /**
     * Samplers driven by codes 1, 3 and 4; an empty list turns all three into no-ops.
     */
    public static List<Sampler> samplers;
    public static boolean initialized;

    /**
     * Single shared instance. It has no instance fields, so everything it works on lives in the
     * statics above.
     */
    @NotNull
    public static final PerformanceMonitor INSTANCE = new PerformanceMonitor();

    @Override
    public void dispatchEvent(int what, @Nullable Object obj) {
        // Codes other than 1 to 4 fall to the default and are ignored.
        switch (what) {
            case 1:
                List<Sampler> list = samplers;
                BaseSampleBean fpsBean = null;
                if (list == null) {
                    // The Kotlin helper always throws, so the throw null after it is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("samplers");
                    throw null;
                }
                if (list.size() > 0) {
                    List<Sampler> currentSamplers = samplers;
                    if (currentSamplers == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("samplers");
                        throw null;
                    }
                    // Each sampler samples first, so the CPU, memory and FPS events read below
                    // reflect this tick.
                    for (Sampler sampler : currentSamplers) {
                        sampler.sample();
                    }
                    FpsSampler fps = fpsSampler;
                    if (fps == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fpsSampler");
                        throw null;
                    }
                    SampleEvent fpsEvent = fps.current;
                    if (fpsEvent != null) {
                        fpsBean = fpsEvent.buildSampleBean();
                    }
                    // If the FPS sampler has no current event, or its average is 0 or less, this
                    // tick reports nothing, even though every sampler has already sampled.
                    if (fpsBean != null && ((FpsSampleBean) fpsBean).getAvgFps() > 0.0f) {
                        // The page name is read from the tracker at report time, so it names
                        // whichever activity is current now.
                        String pageName = ActivityLifecycleTracker.currentActivityName;
                        ArrayList<PerformanceSampleBean.Data> dataList = new ArrayList<>();
                        PerformanceSampleBean.Data data = new PerformanceSampleBean.Data();
                        data.setAndroid(new PerformanceSampleBean.AndroidDetail());
                        data.setTimestamp(Clock.getServerTimeMillis());
                        CpuSampler cpu = cpuSampler;
                        if (cpu == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cpuSampler");
                            throw null;
                        }
                        SampleEvent cpuEvent = cpu.event;
                        // A missing CPU event leaves cpu and appCpuTime unset instead of failing
                        // the record.
                        BaseSampleBean cpuBean = cpuEvent == null ? null : cpuEvent.buildSampleBean();
                        if (cpuBean != null) {
                            CpuSampleBean cpuSampleBean = (CpuSampleBean) cpuBean;
                            data.setCpu(cpuSampleBean.getCpu());
                            PerformanceSampleBean.AndroidDetail cpuDetail = data.getAndroid();
                            if (cpuDetail != null) {
                                cpuDetail.setAppCpuTime(cpuSampleBean.getAppCpuTime());
                            }
                        }
                        MemSampler mem = memSampler;
                        if (mem == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("memSampler");
                            throw null;
                        }
                        SampleEvent memEvent = mem.event;
                        BaseSampleBean memBean = memEvent == null ? null : memEvent.buildSampleBean();
                        if (memBean != null) {
                            MemSampleBean sampledMemBean = (MemSampleBean) memBean;
                            // The bean is stored into the shared field first, and each value below
                            // is then read back from that field.
                            memSampleBean = sampledMemBean;
                            data.setDeviceTotalMemory(sampledMemBean.getDeviceTotalMemory());
                            MemSampleBean latestMemBean = memSampleBean;
                            if (latestMemBean == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("memSampleBean");
                                throw null;
                            }
                            data.setDeviceAvailableMemory(latestMemBean.getDeviceAvailableMemory());
                            PerformanceSampleBean.AndroidDetail memDetail = data.getAndroid();
                            if (memDetail != null) {
                                latestMemBean = memSampleBean;
                                if (latestMemBean == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("memSampleBean");
                                    throw null;
                                }
                                memDetail.setPss(latestMemBean.getPss());
                                latestMemBean = memSampleBean;
                                if (latestMemBean == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("memSampleBean");
                                    throw null;
                                }
                                memDetail.setUss(latestMemBean.getUss());
                                latestMemBean = memSampleBean;
                                if (latestMemBean == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("memSampleBean");
                                    throw null;
                                }
                                memDetail.setJvmMaxMemory(latestMemBean.getJvmMaxMemory());
                                latestMemBean = memSampleBean;
                                if (latestMemBean == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("memSampleBean");
                                    throw null;
                                }
                                memDetail.setJvmUsedMemory(latestMemBean.getJvmUsedMemory());
                                latestMemBean = memSampleBean;
                                if (latestMemBean == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("memSampleBean");
                                    throw null;
                                }
                                memDetail.setNativeUsedMemory(latestMemBean.getNativeUsedMemory());
                            }
                        }
                        FpsSampler currentFpsSampler = fpsSampler;
                        if (currentFpsSampler == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fpsSampler");
                            throw null;
                        }
                        SampleEvent currentFpsEvent = currentFpsSampler.current;
                        // fps is built again from the sampler's current event rather than taken
                        // from fpsBean above.
                        BaseSampleBean currentFpsBean = currentFpsEvent == null ? null : currentFpsEvent.buildSampleBean();
                        if (currentFpsBean != null) {
                            data.setFps(((FpsSampleBean) currentFpsBean).getAvgFps());
                        }
                        ThreadGroup threadGroup = Thread.currentThread().getThreadGroup();
                        // Climbs to the root thread group so that activeCount covers every group
                        // below it, not just the current thread's group. With no group the count
                        // is 0, and activeCount is only an estimate.
                        for (ThreadGroup parent = threadGroup == null ? null : threadGroup.getParent(); parent != null; parent = parent.getParent()) {
                            threadGroup = parent;
                        }
                        data.setThreadCount(threadGroup == null ? 0 : threadGroup.activeCount());
                        PerformanceSampleBean.AndroidDetail androidDetail = data.getAndroid();
                        if (androidDetail != null) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("/proc/");
                            sb.append(Process.myPid());
                            sb.append("/fd");
                            String fdPath = sb.toString();
                            // Each entry in /proc/<pid>/fd is one open descriptor. If the
                            // directory can't be listed, listFiles returns null and the count is
                            // 0.
                            File[] fdFiles = new File(fdPath).listFiles();
                            androidDetail.setFdCount(fdFiles != null ? fdFiles.length : 0);
                            // The open-files limit is read once from /proc and cached
                            if (ApmConfig.maxFdCount <= 0) {
                                // A result of 0 is stored when reading fails, parsing fails or no
                                // line matches. Because the cache test is <= 0, the next tick
                                // reads the file again.
                                int maxFdCount = 0;
                                RandomAccessFile limitsFile = null;
                                try {
                                    limitsFile = new RandomAccessFile("/proc/" + Process.myPid() + "/limits", "r");
                                    String line;
                                    // Reads lines until one starts with "Max open files"; line is
                                    // null if the file ends first.
                                    do {
                                        line = limitsFile.readLine();
                                    } while (line != null && !line.startsWith("Max open files"));
                                    if (line != null) {
                                        // For example, "Max open files 32768 32768 files" splits
                                        // into 6 columns, with column 3 as the soft limit and
                                        // column 4 as the hard limit. Any other column count
                                        // leaves the result at 0.
                                        String[] columns = line.split("\\s+");
                                        if (columns.length == 6) {
                                            String limit = columns[3];
                                            if (TextUtils.isEmpty(limit)) {
                                                limit = columns[4];
                                            }
                                            if (!TextUtils.isEmpty(limit)) {
                                                // A non-numeric limit such as "unlimited" throws
                                                // NumberFormatException, which the catch below logs,
                                                // leaving 0.
                                                maxFdCount = Integer.parseInt(limit);
                                            }
                                        }
                                    }
                                } catch (IOException | NumberFormatException e) {
                                    e.printStackTrace();
                                } finally {
                                    // Closed in finally, so the file is released whether the scan
                                    // succeeded or threw.
                                    if (limitsFile != null) {
                                        try {
                                            limitsFile.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                ApmConfig.maxFdCount = maxFdCount;
                            }
                            // fdMax is the cached limit, or 0 if it could not be read.
                            androidDetail.setFdMax(ApmConfig.maxFdCount);
                        }
                        dataList.add(data);
                        PerformanceSampleBean performanceSampleBean = new PerformanceSampleBean(pageName, dataList);
                        // The record is offered first and the size is checked after. With capacity
                        // 10, the listener fires on the tenth record and again on every later tick
                        // while the queue still holds 10 or more.
                        LinkedBlockingQueue<PerformanceSampleBean> queue = (LinkedBlockingQueue<PerformanceSampleBean>) PerformanceQueue.queue;
                        queue.offer(performanceSampleBean);
                        if (queue.size() >= PerformanceQueue.capacity) {
                            QueueFullListener queueFullListener = PerformanceQueue.queueFullListener;
                            if (queueFullListener != null) {
                                queueFullListener.onQueueFull();
                            }
                        }
                        boolean threadEnabled;
                        // The overload check runs only when APM is enabled and the remote config
                        // turns thread checks on; remoteConfig must be set whenever enabled is
                        // true.
                        if (ApmConfig.enabled) {
                            ApmRemoteConfig remoteConfig = ApmConfig.remoteConfig;
                            if (remoteConfig == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                                throw null;
                            }
                            threadEnabled = remoteConfig.isThreadEnable();
                        } else {
                            threadEnabled = false;
                        }
                        if (threadEnabled) {
                            Collection<?> payload = performanceSampleBean.getPayload();
                            if (payload != null && !payload.isEmpty()) {
                                // payload holds the single data entry added above, so index 0 is
                                // this tick's thread count.
                                int threadCount = performanceSampleBean.getPayload().get(0).getThreadCount();
                                ApmRemoteConfig thresholdConfig = ApmConfig.remoteConfig;
                                if (thresholdConfig == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                                    throw null;
                                }
                                int threshold;
                                // A configured threshold of 0 or less means the default of 200.
                                // For example, config 0 gives 200 and config 150 gives 150, so 150
                                // threads would then trigger the report.
                                if (thresholdConfig.getThreadThreshold() <= 0) {
                                    threshold = 200;
                                } else {
                                    ApmRemoteConfig configuredThreshold = ApmConfig.remoteConfig;
                                    if (configuredThreshold == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                                        throw null;
                                    }
                                    threshold = configuredThreshold.getThreadThreshold();
                                }
                                if (threadCount >= threshold) {
                                    String overloadPageName = ActivityLifecycleTracker.currentActivityName;
                                    // Names of all live threads come from getAllStackTraces, and
                                    // the list is presized from the set's size.
                                    Set<Thread> keySet = Thread.getAllStackTraces().keySet();
                                    ArrayList<String> threadNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keySet, 10));
                                    for (Thread thread : keySet) {
                                        threadNames.add(thread.getName());
                                    }
                                    ThreadOverloadBean threadOverloadBean = new ThreadOverloadBean(overloadPageName, threadNames, Clock.getServerTimeMillis());
                                    // Insertion-ordered params: page, threads as a JSON array of
                                    // names, timestamp, sdkType "1", then every extra. An extra
                                    // with the same key overwrites the earlier value, and extras
                                    // is copied while holding its own lock.
                                    Map<String, String> params = new LinkedHashMap<>();
                                    params.put("page", threadOverloadBean.getPage());
                                    params.put("threads", new Gson().toJson(threadOverloadBean.getThreads()));
                                    params.put("timestamp", String.valueOf(threadOverloadBean.getTimestamp()));
                                    params.put("sdkType", "1");
                                    Map<String, String> extras = ApmConfig.extras;
                                    synchronized (extras) {
                                        params.putAll(extras);
                                    }
                                    Map emptyParams = kotlin.collections.MapsKt.emptyMap();
                                    // The overload is sent twice: as an event on this path with an
                                    // empty second map, and through ApmReporter.
                                    CatalyticHolder.catalytic.report("/event/performance/track/threadOverload", "end", "", params, emptyParams);
                                    ApmReporter.INSTANCE.reportThreadOverload(threadOverloadBean);
                                }
                            }
                        }
                        // The record is reported whether or not an overload was found.
                        ApmReporter.INSTANCE.report(performanceSampleBean);
                    }
                }
                return;
            case 2:
                // Code 2 only starts FPS frame monitoring.
                FpsSampler frameSampler = fpsSampler;
                if (frameSampler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fpsSampler");
                    throw null;
                }
                frameSampler.startFrameMonitoring();
                return;
            case 3:
                List<Sampler> resumedSamplers = samplers;
                if (resumedSamplers == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("samplers");
                    throw null;
                }
                if (resumedSamplers.size() > 0) {
                    // A non-Activity obj reaches the samplers as null.
                    Activity activity = obj instanceof Activity ? (Activity) obj : null;
                    List<Sampler> currentResumedSamplers = samplers;
                    if (currentResumedSamplers == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("samplers");
                        throw null;
                    }
                    for (Sampler sampler : currentResumedSamplers) {
                        // On resume the samplers are told the page started, and then they take an
                        // immediate sample.
                        sampler.onPageStart(activity);
                        sampler.sample();
                    }
                }
                return;
            case 4:
                List<Sampler> pausedSamplers = samplers;
                if (pausedSamplers == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("samplers");
                    throw null;
                }
                if (pausedSamplers.size() > 0) {
                    // A non-Activity obj reaches onPageStop as null, as in case 3.
                    Activity pausedActivity = obj instanceof Activity ? (Activity) obj : null;
                    List<Sampler> currentPausedSamplers = samplers;
                    if (currentPausedSamplers == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("samplers");
                        throw null;
                    }
                    for (Sampler sampler : currentPausedSamplers) {
                        // On pause the samplers are told the page stopped.
                        sampler.onPageStop(pausedActivity);
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onActivityCreated(@NotNull Activity activity) {
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
        SampleThread thread = sampleThread;
        if (thread != null) {
            // Posts code 4 with the activity as obj, matching the page-stop branch of
            // dispatchEvent.
            thread.handler.obtainMessage(4, activity).sendToTarget();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sampleThread");
            throw null;
        }
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
        SampleThread thread = sampleThread;
        if (thread == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sampleThread");
            throw null;
        }
        // Posts 3 and then 1 on the same handler, so page start and its immediate sample are
        // queued ahead of the full report for this page.
        thread.handler.obtainMessage(3, activity).sendToTarget();
        SampleThread currentThread = sampleThread;
        if (currentThread != null) {
            currentThread.handler.sendEmptyMessage(1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sampleThread");
            throw null;
        }
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
    }

    @Override
    public void onBackground() {
        SampleThread thread = sampleThread;
        if (thread == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sampleThread");
            throw null;
        }
        // Pending code 1 messages are removed and running is cleared, which stops periodic reports
        // until onForeground.
        thread.handler.removeMessages(1);
        thread.running = false;
        FpsSampler sampler = fpsSampler;
        if (sampler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fpsSampler");
            throw null;
        }
        // FPS counters are reset so that frames from before the background gap don't count toward
        // later averages.
        sampler.lastFrameTime = 0L;
        sampler.frameCount = 0;
        sampler.fps = 0;
        Choreographer choreographer = sampler.choreographer;
        if (choreographer != null) {
            // The frame callback is removed and callbackPosted is cleared, so the sampler can post
            // the callback again later.
            choreographer.removeFrameCallback(sampler);
            sampler.callbackPosted = false;
        }
    }

    @Override
    public void onForeground() {
        SampleThread thread = sampleThread;
        if (thread != null) {
            // Sampling resumes through the sample thread's startSampling.
            thread.startSampling();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sampleThread");
            throw null;
        }
    }

}
