/*
 * Installs a ReportManager2 logger that supplies the Robolectric application as context. It then
 * writes a value for user 7 into the user preference table and reads it back for users 7 and 8,
 * and through the user-less getString.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A value stored for one user (the coins-full hint flag) is read back for that user only. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ConfigReaderUserValueTest {

    @Before
    public void setUp() {
        // The logger field sits on the shared ReportManager2 instance, so this setup replaces it
        // before every test in the class.
        ReportManager2.getInstance().logger = new ReportManager2.ReportLogger() {
            @Override
            public String getTag() {
                return "test";
            }

            @Override
            public Context getContext() {
                return RuntimeEnvironment.getApplication();
            }
        };
    }

    @Test
    public void eachUserKeepsItsOwnValue() {
        CookieEntity table = UserSessionManager.getInstance().userPreference();
        ConfigReader.write(table, 7, "is.coins.full.text.shown", "{\"data\":true}");

        assertEquals("{\"data\":true}", ConfigReader.read(table, 7, "is.coins.full.text.shown"));
        assertNull(ConfigReader.read(table, 8, "is.coins.full.text.shown"));
        // Reading the key without a user id is also expected to give null, which shows the write
        // is scoped to user 7.
        assertNull(ConfigReader.getString(table, "is.coins.full.text.shown"));
    }
}
