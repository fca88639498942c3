package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The device id of the common log state: a stable hash of the device fields, stored once in preferences. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceIdentifierTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        DeviceIdentifier.cachedGlobalId = 0;
        DeviceIdentifier.cachedUnpermissionedId = 0;
        DeviceIdentifier.disabled = false;
    }

    @Test
    public void globalIdIsComputedOnceAndReadBackFromPreferences() {
        long id = DeviceIdentifier.getGlobalId(context);
        assertNotEquals(0L, id);
        assertEquals(id, context.getSharedPreferences("global_id.pref", 0).getLong("globalId", 0));
        // Without the phone permission the id is the unpermissioned one, and it is cached.
        assertEquals(id, DeviceIdentifier.cachedUnpermissionedId);
        DeviceIdentifier.cachedUnpermissionedId = 0;
        assertEquals(id, DeviceIdentifier.getGlobalId(context));
        assertEquals(id, DeviceIdentifier.computeId(false, context));
    }

    @Test
    public void disabledGivesZeroAndStoresNothing() {
        DeviceIdentifier.disabled = true;
        assertEquals(0L, DeviceIdentifier.getGlobalId(context));
        assertEquals(0L, context.getSharedPreferences("global_id.pref", 0).getLong("globalId", 0));
    }
}
