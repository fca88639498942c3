/*
 * Checks AppStartupHelper's two static hooks. startAppSpeedRecord stamps appStartTime, and
 * endAppSpeedRecord turns the elapsed time into SpeedRecorder.appSpeed and zeroes the stamp. Both
 * tests clear appSpeed first because it is static.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start and launch hooks turn the time between them into the app speed, once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppStartupHelperSpeedTest {

    @Test
    public void launchAfterStartRecordsTheGap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SpeedRecorder.appSpeed = null;
        AppStartupHelper.startAppSpeedRecord(app);
        assertTrue(AppStartupHelper.appStartTime > 0L);
        // A 20 ms pause sets a floor for the recorded cost.
        Thread.sleep(20L);
        AppStartupHelper.endAppSpeedRecord(app);
        assertNotNull(SpeedRecorder.appSpeed);
        assertTrue(SpeedRecorder.appSpeed.getCosts() >= 20L);
        // The stamp is cleared after recording, so a later end call with no new start records
        // nothing, as the next test shows.
        assertEquals(0L, AppStartupHelper.appStartTime);
    }

    @Test
    public void launchWithoutStartRecordsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        SpeedRecorder.appSpeed = null;
        // Zero marks that no start was stamped.
        AppStartupHelper.appStartTime = 0L;
        AppStartupHelper.endAppSpeedRecord(app);
        assertNull(SpeedRecorder.appSpeed);
    }
}
