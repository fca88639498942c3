package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InsetsListenerInstallerTest {

    private static WindowInsetsCompat bottomInset(int bottom) {
        return new WindowInsetsCompat.Builder()
                .setSystemWindowInsets(Insets.of(0, 0, 0, bottom))
                .build();
    }

    @Test
    public void relayoutsTheViewAboveTheSoftKeyboard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        view.setLayoutParams(new FrameLayout.LayoutParams(1000, 2000));
        view.layout(0, 0, 1000, 2000);
        int margin = ActivityLookup.getContentBottomMargin(activity);

        new InsetsListenerInstaller(activity, view);

        // A bottom inset over a quarter of the height is a keyboard: the view ends above it.
        ViewCompat.dispatchApplyWindowInsets(view, bottomInset(800));
        assertEquals(2000 - 800 - margin, view.getLayoutParams().height);

        // A small inset is no keyboard: the view takes the whole height again.
        ViewCompat.dispatchApplyWindowInsets(view, bottomInset(100));
        assertEquals(2000 - margin, view.getLayoutParams().height);
    }
}
