/*
 * Builds a BroadcastConfig from a test screen that fills one receiver entry and one action entry,
 * then registers it on the Robolectric LocalBroadcastManager. Broadcasts are sent synchronously,
 * so each assertion sees delivery at once. The screen records every action delivered to
 * onBroadcast in order, and the test compares that list after register and again after unregister.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A screen's broadcast config: each action it lists (as receiver, handler or action entry) reaches
 * the screen's onBroadcast once registered, other actions do not, and an empty config is disabled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BroadcastConfigTest {

    /**
     * Both entries pass this screen as their listener, so deliveries from either map land in the
     * same received list.
     */
    private static class Screen implements BroadcastConfig.Listener {
        final List<String> received = new ArrayList<>();

        @Override
        public BroadcastConfig onCreateBroadcastConfig() {
            BroadcastConfig config = new BroadcastConfig();
            config.receivers.put("login_success", new BroadcastConfig.Receiver("login_success", this));
            config.actions.put("new.version", new BroadcastConfig.Action("new.version", this));
            return config;
        }

        @Override
        public void onBroadcast(Intent intent) {
            received.add(intent.getAction());
        }
    }

    @Test
    public void registeredActionsReachTheListener() {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication());
        Screen screen = new Screen();
        BroadcastConfig config = screen.onCreateBroadcastConfig();
        assertFalse(config.isDisabled());

        config.register(manager);
        assertTrue(config.isRegistered());
        // sendBroadcastSync dispatches to matching receivers before it returns, so no wait is
        // needed before counting.
        manager.sendBroadcastSync(new Intent("login_success"));
        manager.sendBroadcastSync(new Intent("new.version"));
        // kill_activity is in neither map, so it must not reach the screen and the count stays at
        // 2.
        manager.sendBroadcastSync(new Intent("kill_activity"));
        assertEquals(2, screen.received.size());
        assertEquals("login_success", screen.received.get(0));
        assertEquals("new.version", screen.received.get(1));

        // After unregister, login_success is sent again and the count must not grow.
        config.unregister(manager);
        assertFalse(config.isRegistered());
        manager.sendBroadcastSync(new Intent("login_success"));
        assertEquals(2, screen.received.size());
    }

    @Test
    public void emptyConfigIsDisabled() {
        assertTrue(new BroadcastConfig().isDisabled());
    }
}
