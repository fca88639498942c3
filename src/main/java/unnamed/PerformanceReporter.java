/*
 * Gathers app performance data and sends it as report events through reportEvent. reportEvent tags
 * each map with sdkType and the shared ApmConfig extras, then hands it to the catalytic reporter.
 * reportOomTrace builds an OOM event from a trace file, and onActivityStopped sends a pending
 * startup cost. register and every activity stop queue an ApmReportTask; the other lifecycle
 * callbacks do nothing.
 */
package unnamed;

import android.app.Activity;

import com.bramenia.android.apm.model.AppSpeedBean;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PerformanceReporter implements ApmModule, ActivityLifecycleListener2 {

    @NotNull
    public static final PerformanceReporter INSTANCE = new PerformanceReporter();

    /**
     * A newline follows each line, the last one included: lines a and b give a, newline, b,
     * newline, and an empty file gives an empty string.
     */
    public final String readFileContent(File file) throws IOException {
        StringBuffer stringBuffer = new StringBuffer();
        FileInputStream fileInputStream = new FileInputStream(file);
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream));
        String readLine = bufferedReader.readLine();
        while (readLine != null) {
            stringBuffer.append(readLine);
            stringBuffer.append("\n");
            readLine = bufferedReader.readLine();
        }
        bufferedReader.close();
        fileInputStream.close();
        String stringBuffer2 = stringBuffer.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuffer2, "buffer.toString()");
        return stringBuffer2;
    }

    public final void reportEvent(@NotNull String type, @NotNull Map<String, String> map) {
        // The caller's map is changed in place. Extras are copied after sdkType, so an extras key
        // named sdkType would replace the 1.
        map.put("sdkType", "1");
        Map<String, String> extras = ApmConfig.extras;
        // The extras map is locked while its entries are copied.
        synchronized (extras) {
            map.putAll(extras);
        }
        Map emptyParams = kotlin.collections.MapsKt.emptyMap();
        // Every event goes out with end as its second argument, an empty third argument and an
        // empty second map.
        CatalyticHolder.catalytic.report(type, "end", "", map, emptyParams);
    }

    public final void reportOomTrace(@NotNull File file) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("page", ActivityLifecycleTracker.currentActivityName);
        String backtrace;
        try {
            backtrace = readFileContent(file);
        } catch (IOException e) {
            LoggerHolder2.logger.error(null, null, e);
            backtrace = "";
        }
        linkedHashMap.put("backtrace", backtrace);
        linkedHashMap.put("timestamp", String.valueOf(Clock.getServerTimeMillis()));
        reportEvent("/event/performance/track/oom", linkedHashMap);
    }

    @Override
    public void register() {
        TaskExecutor2.instance.executeSafely(new ApmReportTask());
    }

    @Override
    public void onActivityCreated(@NotNull Activity activity) {

    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {

    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
        AppSpeedBean appSpeedBean = SpeedRecorder.appSpeed;
        if (appSpeedBean != null) {
            PerformanceReporter performanceReporter = INSTANCE;
            if (ApmConfig.isSpeedEnabled()) {
                RequestRecorder.INSTANCE.record(appSpeedBean);
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("costs", String.valueOf(appSpeedBean.getCosts()));
                performanceReporter.reportEvent("/event/performance/track/startup", linkedHashMap);
            }
        }
        // The recorded speed is cleared whether or not it was reported, so each recorded value is
        // sent at most once.
        SpeedRecorder.appSpeed = null;
        // Every activity stop queues another report task.
        TaskExecutor2.instance.executeSafely(new ApmReportTask());
    }


}
