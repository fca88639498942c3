package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** dp / px conversion of the base screens (navigation-bar rule, text sizes) on an xhdpi screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "xhdpi")
public class ViewUtils2Test {
    @Test
    public void convertsDpWithTheScreenDensityAndNeverGivesLessThanOnePixel() {
        AppContextProvider.setApplication(RuntimeEnvironment.getApplication());
        // the dp scale is read once, when ViewUtils2 loads: a test before this one may have loaded it on an mdpi screen
        ViewUtils2.dpScale = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;

        assertEquals(40, ViewUtils2.dpToPx(20));
        assertEquals(1, ViewUtils2.dpToPx(0.2f));
        assertEquals(20, ViewUtils2.pxToDp(40));
    }
}
