/*
 * Checks that bytes appended to a mapped queue are still there when a second queue is built with
 * the same context and arguments. The first instance fills the queue exactly to its capacity of 8
 * bytes, and the new instance drains the same 8 bytes in order.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The mapped queue keeps its bytes across a restart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MmapQueueTest {
    @Test
    public void queueFilledToCapacityKeepsItsBytesAfterRestart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        byte[] bytes = {1, 2, 3, 4, 5, 6, 7, 8};
        // append returns true, so a payload exactly as long as the capacity is accepted.
        assertTrue(new MmapQueue(app, true, 8).append(bytes));

        // The first instance is neither drained nor closed, so the second one can only read what
        // was kept in storage.
        MmapQueue restarted = new MmapQueue(app, true, 8);
        assertArrayEquals(bytes, restarted.drain());
    }
}
