/*
 * Checks that a receiver registered through ReceiverRegistrar.register gets a matching broadcast
 * sent on the application context. The receiver records the "state" extra of each intent it gets,
 * so the list's size counts deliveries and its content shows that the extra arrived intact.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ReceiverRegistrarTest {

    @Test
    public void registeredReceiverGetsBroadcast() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> got = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                got.add(intent.getStringExtra("state"));
            }
        };
        ReceiverRegistrar.register(context, receiver, new IntentFilter("test.pay.result"));

        context.sendBroadcast(new Intent("test.pay.result").putExtra("state", "paid"));
        // Robolectric delivers broadcasts through the main looper. Without idling it, onReceive
        // has not run yet and the list is still empty.
        ShadowLooper.idleMainLooper();

        // Exactly one entry means the broadcast was delivered once; a receiver registered twice
        // would have added two.
        assertEquals(1, got.size());
        assertEquals("paid", got.get(0));
    }
}
