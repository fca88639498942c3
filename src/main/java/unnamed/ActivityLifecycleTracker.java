/*
 * Watches every activity lifecycle event of the application through one instance that registers
 * itself when the class is loaded. Each event is appended as "<activity class>_<event>" to a
 * bounded history and forwarded to the registered lifecycle listeners. Start and stop events also
 * feed a count of started activities. When that count reaches 1 or 0, the foreground listeners get
 * onForeground or onBackground, unless the last paused activity was changing configuration. The
 * resumed activity's page name is kept in currentActivityName, and all state is static and shared
 * by these callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    @NotNull
    public static String currentActivityName = "";
    /**
     * Started activities minus those stopped with a positive entry in activityStartCounts;
     * reaching 1 or 0 drives the foreground listeners.
     */
    public static int foregroundCount;
    /**
     * Copied from the activity in every onActivityPaused and read by the following start and stop,
     * so a rotation that recreates an activity does not fire background and then foreground.
     */
    public static boolean changingConfigurations;
    @NotNull
    public static final ActivityLifecycleTracker INSTANCE;
    @NotNull
    public static final LinkedList<String> recentActions;
    @NotNull
    public static final Map<Integer, Integer> activityStartCounts;
    @NotNull
    public static final Set<ActivityLifecycleListener2> listeners;
    @NotNull
    public static final Set<AppForegroundListener> foregroundListeners;

    static {
        // Registration happens in static init, so no events are tracked before this class is first
        // touched.
        ActivityLifecycleTracker activityLifecycleTracker = new ActivityLifecycleTracker();
        INSTANCE = activityLifecycleTracker;
        recentActions = new LinkedList<>();
        activityStartCounts = new LinkedHashMap<>();
        listeners = new CopyOnWriteArraySet<>();
        foregroundListeners = new CopyOnWriteArraySet<>();
        ApmConfig.getApplication().registerActivityLifecycleCallbacks(activityLifecycleTracker);
    }
    public final void recordAction(Activity activity, String suffix) {
        // For a resume of pkg.MainActivity this gives "pkg.MainActivity_resume".
        String actionName = activity.getClass().getName() + '_' + suffix;
        Intrinsics.checkNotNullParameter(actionName, "action");
        Class<ActivityLifecycleTracker> clazz = ActivityLifecycleTracker.class;
        // Class-level lock so concurrent callers cannot interleave eviction and append.
        synchronized (clazz) {
            // 20 actions at most
            while (recentActions.size() >= 20) {
                recentActions.poll();
            }
            recentActions.offer(actionName);
        }
    }
    public final void addListener(@Nullable ActivityLifecycleListener2 listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
        String str;
        Intrinsics.checkNotNullParameter(activity, "activity");
        StringBuilder sb = new StringBuilder("create");
        Intent intent = activity.getIntent();
        Uri data = intent.getData();
        if (data == null || (str = data.toString()) == null) {
            str = "";
        }
        if (!TextUtils.isEmpty(str)) {
            sb.append("{data=");
            sb.append(str);
        }
        StringBuilder sb2 = new StringBuilder();
        // Any throwable while reading extras is swallowed; the pairs appended before it are kept.
        try {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                for (String str3 : extras.keySet()) {
                    sb2.append(str3);
                    sb2.append(":");
                    sb2.append(extras.get(str3));
                    sb2.append(",");
                }
            }
        } catch (Throwable unused) {
        }
        if (!TextUtils.isEmpty(sb2.toString())) {
            sb.append("(extras=");
            sb.append(sb2.toString());
            sb.append(")");
        }
        if (!TextUtils.isEmpty(str)) {
            sb.append(", flags=0x");
            sb.append(Integer.toHexString(intent.getFlags()));
            sb.append("}");
        }
        String concat = sb.toString();
        Intrinsics.checkNotNullExpressionValue(concat, "create.toString()");
        recordAction(activity, concat);
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((ActivityLifecycleListener2) it.next()).onActivityCreated(activity);
        }
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        recordAction(activity, "destroy");
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((ActivityLifecycleListener2) it.next()).onActivityDestroyed(activity);
        }
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        changingConfigurations = activity.isChangingConfigurations();
        recordAction(activity, "pause");
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((ActivityLifecycleListener2) it.next()).onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        recordAction(activity, "resume");
        // Page name priority: the PageNameProvider's own name, else a non-blank fragment_name
        // inside the single-fragment start bundle, else the class name.
        if (activity instanceof PageNameProvider) {
            currentActivityName = ((PageNameProvider) activity).getPageName();
        } else {
            Bundle bundleExtra = activity.getIntent().getBundleExtra("SINGLE_FRAGMENT_ACTIVITY_START_ME_PARAM");
            String string = bundleExtra != null ? bundleExtra.getString("fragment_name") : null;
            currentActivityName = (string == null || StringsKt.isBlank(string)) ? activity.getClass().getName() : string;
        }
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((ActivityLifecycleListener2) it.next()).onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        recordAction(activity, "start");
        Map<Integer, Integer> map2 = activityStartCounts;
        // The entry is 1 the first time a hash is seen; otherwise it is rewritten with its current
        // value.
        Integer valueOf = Integer.valueOf(activity.hashCode());
        Integer valueOf2 = Integer.valueOf(activity.hashCode());
        Integer obj = (Integer) ((LinkedHashMap) map2).get(valueOf2);
        if (obj == null) {
            obj = 1;
        }
        map2.put(valueOf, obj);
        // For example, the first start takes the count from 0 to 1 and fires onForeground;
        // starting a second activity makes it 2 and fires nothing.
        int i = foregroundCount + 1;
        foregroundCount = i;
        if (i == 1 && !changingConfigurations) {
            Iterator it = foregroundListeners.iterator();
            while (it.hasNext()) {
                ((AppForegroundListener) it.next()).onForeground();
            }
        }
        Iterator it2 = listeners.iterator();
        while (it2.hasNext()) {
            ((ActivityLifecycleListener2) it2.next()).onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        recordAction(activity, "stop");
        Map<Integer, Integer> map2 = activityStartCounts;
        Object obj = ((LinkedHashMap) map2).get(Integer.valueOf(activity.hashCode()));
        if (obj == null) {
            obj = 0;
        }
        // Only activities with a positive entry lower the count; the entry is then written back
        // with its current value.
        if (((Number) obj).intValue() > 0) {
            foregroundCount--;
            Integer valueOf = Integer.valueOf(activity.hashCode());
            Integer valueOf2 = Integer.valueOf(activity.hashCode());
            Integer obj2 = (Integer) ((LinkedHashMap) map2).get(valueOf2);
            if (obj2 == null) {
                obj2 = -1;
            }
            map2.put(valueOf, obj2);
        }
        // Checked on every stop, even when no decrement happened, so onBackground fires whenever
        // the count is already 0.
        if (foregroundCount == 0 && !changingConfigurations) {
            Iterator it = foregroundListeners.iterator();
            while (it.hasNext()) {
                ((AppForegroundListener) it.next()).onBackground();
            }
        }
        Iterator it2 = listeners.iterator();
        while (it2.hasNext()) {
            ((ActivityLifecycleListener2) it2.next()).onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle bundle) {
        // Only validates its arguments; saving state is not recorded in the history.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

}
