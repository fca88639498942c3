/*
 * Follows ActivityManager2 across two plain activities and one local broadcast. After initialize,
 * created activities sit newest first in its static activities list, and a destroyed one is
 * removed. With no YtkActivity page on top, getCurrentContext returns the application. broadcast
 * sends an action with its extras through LocalBroadcastManager, and a receiver on the same app
 * sees it once the main looper has run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ActivityManager2Test {

    @Test
    public void keepsCreatedActivitiesNewestFirstAndSendsLocalBroadcasts() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextProvider.setApplication(app);
        ActivityManager2.initialize();

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create().resume();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create().resume();
        // Index 0 holds the newest entry, because second was created after first.
        assertSame(second.get(), ActivityManager2.activities.get(0).get());
        assertSame(first.get(), ActivityManager2.activities.get(1).get());
        // Plain activities are not YtkActivity pages, so neither is the top page.
        assertNull(ActivityManager2.getInstance().getTopActivity());
        assertSame(app, ActivityManager2.getInstance().getCurrentContext());

        // Destroying second removes it, so first moves back to index 0.
        second.pause().stop().destroy();
        assertSame(first.get(), ActivityManager2.activities.get(0).get());
        // Checks that second does not linger at index 1 when the list still has more than one
        // entry.
        assertFalse(ActivityManager2.activities.size() > 1
                && ActivityManager2.activities.get(1).get() == second.get());

        List<String> got = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got.add(intent.getAction() + ":" + intent.getStringExtra("mission"));
            }
        }, new IntentFilter("refresh_mission_list"));
        // The mission extra must reach the receiver's intent, as the joined action:value string
        // shows.
        Bundle extras = new Bundle();
        extras.putString("mission", "7");
        ActivityManager2.broadcast("refresh_mission_list", extras);
        // LocalBroadcastManager delivers through the main looper, so the looper is run before the
        // received broadcasts are counted.
        ShadowLooper.idleMainLooper();
        assertEquals(1, got.size());
        assertEquals("refresh_mission_list:7", got.get(0));
    }
}
