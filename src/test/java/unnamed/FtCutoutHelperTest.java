/*
 * Runs FtCutoutHelper.getNotches on a Robolectric activity in a 360x640 dp portrait mdpi
 * configuration.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-port-mdpi")
public class FtCutoutHelperTest {

    @Test
    public void portraitNotchIs100dpWideCentredAtTheTop() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // No vendor feature class here, so the notch height is 0.
        List<Rect> notches = new FtCutoutHelper().getNotches(activity);

        assertEquals(1, notches.size());
        // At mdpi 1 dp is 1 px, so the screen is 360 px wide, and a 100 px notch centred in it
        // spans from (360 - 100) / 2 = 130 to 230.
        assertEquals(new Rect(130, 0, 230, 0), notches.get(0));
    }
}
