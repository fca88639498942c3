/*
 * Plants recording trees through both Logger.addTree and Logger4.plant, and each time logs through
 * the other entry point. Timber.uprootAll runs after each test so the planted trees do not leak
 * into later tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import timber.log.Timber;

/** Logger4 and unnamed.Logger are one logger: a line logged through either reaches a tree planted through either. */
@RunWith(RobolectricTestRunner.class)
public class Logger4Test {

    private static final class Recorder extends Logger4.Tree {
        final List<String> lines = new ArrayList<>();

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            // Each line records the priority number, tag and message; the expected 4 is Android's
            // Log.INFO, the level that both i and info are expected to use.
            lines.add(priority + "/" + tag + ": " + message);
        }
    }

    @After
    public void uproot() {
        Timber.uprootAll();
    }

    @Test
    public void linesMeetInTheSameTrees() {
        Recorder viaLogger = new Recorder();
        Logger.addTree(viaLogger);
        Logger4.tag("Welcome").i("step %d", 2);
        assertEquals("4/Welcome: step 2", viaLogger.lines.get(0));

        Recorder viaLogger4 = new Recorder();
        Logger4.plant(viaLogger4);
        Logger.tag("Startup").info("ran");
        assertEquals("4/Startup: ran", viaLogger4.lines.get(0));
        // The first tree also receives the second line at index 1, so both trees see every line
        // logged after they were planted.
        assertEquals("4/Startup: ran", viaLogger.lines.get(1));
    }
}
