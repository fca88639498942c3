package com.vallenix.android.zebraenglish.startup;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.ImageView;

import com.vallenix.android.zebraenglish.LocalServerApiTest;
import com.vallenix.android.zebraenglish.R;
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.GlideManager;

/**
 * The image-loader start task hands the app's loader to GlideManager, so ImageLoadUtils no longer
 * throws "ZbImageLoader is not initialization" and a drawable resource ends up in the view. The app
 * starts first, as Glide's app module builds its loaders on the app's network client.
 */
@RunWith(RobolectricTestRunner.class)
public class ZbImageLoaderStartUpTest extends LocalServerApiTest {

    @Test
    public void afterTheStartTaskAResourceImageIsLoadedIntoTheView() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new ZbImageLoaderStartUp().create(app);
        assertNotNull(GlideManager.getInstance());

        ImageView view = new ImageView(app);
        view.layout(0, 0, 120, 120);
        ImageLoadUtils.loadResource(view, R.drawable.back);

        long end = System.currentTimeMillis() + 10_000;
        while (view.getDrawable() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the loader set no image", view.getDrawable() != null);
    }
}
