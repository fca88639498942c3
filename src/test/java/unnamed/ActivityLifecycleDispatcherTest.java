/*
 * Hands Android activity callbacks by hand to an ActivityLifecycleDispatcher holding one Recorder
 * listener, and checks which app-level events come out. The dispatcher's decisions depend on
 * ActivityTracker2's static aliveCount and startedCount, so each test sets both before building
 * the dispatcher. Zero means the activity is the app's first; one means another activity is
 * already alive and started.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Activity callbacks become app-level events, counted from the activities the tracker already holds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityLifecycleDispatcherTest {

    /**
     * Logs each app-level event by name, in the order the dispatcher raises it.
     */
    static class Recorder extends BaseActivityLifecycle {
        final List<String> events = new ArrayList<>();

        @Override
        public void onAppLaunch(Activity activity) {
            events.add("launch");
        }

        @Override
        public void onAppForeground(Activity activity) {
            events.add("foreground");
        }

        @Override
        public void onAppResume(Activity activity) {
            events.add("resume");
        }

        @Override
        public void onAppBackground(Activity activity) {
            events.add("background");
        }

        @Override
        public void onAppIdle(Activity activity) {
            events.add("idle");
        }

        @Override
        public void onAppExit(Activity activity) {
            events.add("exit");
        }
    }

    @Test
    public void oneActivityRunsTheWholeAppCycle() {
        // The counters are static and outlive a test, so they are zeroed first.
        ActivityTracker2.aliveCount = 0;
        ActivityTracker2.startedCount = 0;
        Recorder recorder = new Recorder();
        ActivityLifecycleDispatcher dispatcher = new ActivityLifecycleDispatcher(Collections.singletonList(recorder));
        Activity activity = Robolectric.buildActivity(Activity.class).get();

        // The only activity goes through created, started, resumed, paused, stopped and destroyed,
        // and the six callbacks yield launch, foreground, resume, background, idle and exit in
        // that order.
        dispatcher.onActivityCreated(activity, null);
        dispatcher.onActivityStarted(activity);
        dispatcher.onActivityResumed(activity);
        dispatcher.onActivityPaused(activity);
        dispatcher.onActivityStopped(activity);
        dispatcher.onActivityDestroyed(activity);

        assertEquals(List.of("launch", "foreground", "resume", "background", "idle", "exit"), recorder.events);
    }

    @Test
    public void activitiesAliveBeforeRegistrationAreCounted() {
        // Sets the counts as if one activity was alive and started before the dispatcher existed.
        ActivityTracker2.aliveCount = 1;
        ActivityTracker2.startedCount = 1;
        Recorder recorder = new Recorder();
        ActivityLifecycleDispatcher dispatcher = new ActivityLifecycleDispatcher(Collections.singletonList(recorder));
        Activity second = Robolectric.buildActivity(Activity.class).get();

        // A second activity neither launches the app nor brings it to the foreground.
        dispatcher.onActivityCreated(second, null);
        // The pre-set counts stay counted alongside the second activity, so its stop and destroy
        // raise neither idle nor exit either.
        dispatcher.onActivityStarted(second);
        dispatcher.onActivityStopped(second);
        dispatcher.onActivityDestroyed(second);

        assertEquals(Collections.emptyList(), recorder.events);
        // The counters are zeroed again so later tests do not inherit this test's counts.
        ActivityTracker2.aliveCount = 0;
        ActivityTracker2.startedCount = 0;
    }
}
