/*
 * Measures the time from a start mark on an activity until this thread's message queue first goes
 * idle after an end mark, and reports it as a page-load event. markStart stores a wall-clock start
 * per activity in the shared weak map, but only while speed tracking is enabled. reportEnd takes
 * that entry out and, if its start is positive, queues a one-shot ReportIdleHandler. The handler
 * works out a page name, sends page, costs, sdkType and the shared config extras to the reporter,
 * and records the bean. reportEnd needs a Looper on the calling thread, because it calls
 * Looper.myQueue().
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;

import com.bramenia.android.apm.model.ActivitySpeedBean;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class ActivitySpeedTracker {
    @NotNull
    public static final WeakHashMap<Activity, Long> startTimes = new WeakHashMap<>();

    public static final void markStart(@NotNull Activity activity) {
        ApmConfig apmConfig = ApmConfig.instance;
        if (ApmConfig.isSpeedEnabled()) {
            // A second markStart before reportEnd overwrites the earlier start, which restarts the
            // measurement.
            startTimes.put(activity, Long.valueOf(System.currentTimeMillis()));
        }
    }

    public static final void reportEnd(@NotNull Activity activity) {
        ApmConfig apmConfig = ApmConfig.instance;
        if (ApmConfig.isSpeedEnabled()) {
            WeakHashMap<Activity, Long> weakHashMap = startTimes;
            // With no prior markStart, or after an earlier reportEnd has removed the entry,
            // nothing is reported.
            if (!weakHashMap.containsKey(activity)) {
                return;
            }
            Long l = weakHashMap.get(activity);
            // A stored start of 0 is only removed; null or nonzero values go on, and then only a
            // positive start is reported.
            if (l == null || l.longValue() != 0L) {
                Long remove = weakHashMap.remove(activity);
                long start = 0;
                if (remove != null) {
                    start = remove.longValue();
                }
                if (start > 0) {
                    // Reporting waits for the next idle moment, so the measured time also covers
                    // the work still queued on this thread after reportEnd.
                    Looper.myQueue().addIdleHandler(new ReportIdleHandler(new WeakReference(activity), start));
                    return;
                }
                return;
            }
            weakHashMap.remove(activity);
        }
    }

    public static final class ReportIdleHandler implements MessageQueue.IdleHandler {
        @NotNull
        public final WeakReference<Activity> activityRef;
        public final long startTime;

        public ReportIdleHandler(@NotNull WeakReference<Activity> activityRef, long startTime) {
            this.activityRef = activityRef;
            this.startTime = startTime;
        }

        @Override
        public boolean queueIdle() {
            Activity activity = this.activityRef.get();
            if (activity == null) {
                // If the activity has been collected, the report is dropped; returning false
                // removes the handler.
                return false;
            }
            // For example, a start of 1000 and a current time of 1450 give costs of 450 ms.
            long currentTimeMillis = System.currentTimeMillis() - this.startTime;
            String page;
            if (activity instanceof PageNameProvider) {
                page = ((PageNameProvider) activity).getPageName();
            } else {
                // Without a PageNameProvider, a non-blank fragment_name from this bundle is used;
                // otherwise the activity class name is used.
                Bundle bundleExtra = activity.getIntent().getBundleExtra("SINGLE_FRAGMENT_ACTIVITY_START_ME_PARAM");
                if (bundleExtra != null) {
                    String fragmentName = bundleExtra.getString("fragment_name");
                    page = activity.getClass().getName();
                    if (fragmentName != null && !StringsKt.isBlank(fragmentName)) {
                        page = fragmentName;
                    }
                } else {
                    page = activity.getClass().getName();
                }
            }
            ActivitySpeedBean bean = new ActivitySpeedBean(page, currentTimeMillis);
            Map<String, String> linkedHashMap = new LinkedHashMap<>();
            linkedHashMap.put("page", bean.getPage());
            linkedHashMap.put("costs", String.valueOf(bean.getCosts()));
            linkedHashMap.put("sdkType", "1");
            ApmConfig apmConfig = ApmConfig.instance;
            Map<String, String> map = ApmConfig.extras;
            // The extras are added last under a lock on the shared map, so an extras key named
            // page, costs or sdkType overrides the fixed value.
            synchronized (map) {
                linkedHashMap.putAll(map);
            }
            Map extraParams = kotlin.collections.MapsKt.emptyMap();
            CatalyticHolder.catalytic.report("/event/performance/track/pageload", "end", "", linkedHashMap, extraParams);
            RequestRecorder.INSTANCE.record(bean);
            // Returning false makes the handler run only once.
            return false;
        }
    }
}
