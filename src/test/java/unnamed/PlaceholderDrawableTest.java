package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlaceholderDrawableTest {

    @Test
    public void drawsInBoundsSmallerThanTheInsets() {
        AppContextProvider.setApplication(RuntimeEnvironment.getApplication());
        ViewUtils2.dpScale = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        PlaceholderDrawable drawable = new PlaceholderDrawable(RuntimeEnvironment.getApplication());
        // A 24 dp icon slot (mdpi) is narrower than the two 16 dp insets.
        drawable.setBounds(0, 0, 24, 24);

        drawable.draw(new Canvas(Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)));
    }
}
