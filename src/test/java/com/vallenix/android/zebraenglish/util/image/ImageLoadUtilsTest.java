package com.vallenix.android.zebraenglish.util.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.MemoryCategory;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;
import unnamed.GlideManager;
import unnamed.ImageCacheController;
import unnamed.RequestTarget;

/**
 * The image helpers hand the loader one request per call: an empty url becomes the fixed
 * "imageloader" key, the last int argument is a corner radius in dp (rounded-corner mode, radius in
 * px), a resource id and a file travel as such, and the caller's ready block runs when the loader
 * reports the image ready.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageLoadUtilsTest {
    private final List<RequestTarget> submitted = new ArrayList<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        GlideManager.init(app, new ImageCacheController() {
            @Override public void clearMomoryCache(View view) { }
            @Override public boolean isCachedUrl(String str) { return false; }
            @Override public void setMemoryCategory(Context context, MemoryCategory memoryCategory) { }
            @Override public void addMemoryTarget(RequestTarget requestTarget) { submitted.add(requestTarget); }
        });
    }

    @Test
    public void urlResourceAndFileRequestsCarryWhatTheCallersPass() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageView view = new ImageView(app);
        float density = app.getResources().getDisplayMetrics().density;

        ImageLoadUtils.loadUrl(view, null, 0, false, 12);
        RequestTarget url = submitted.get(0);
        assertEquals("imageloader", url.tag);
        assertEquals(1, url.sizeMode);
        assertEquals((int) (density * 12 + 0.5f), url.sizePx);
        assertSame(view, url.view);

        ImageLoadUtils.loadResource(view, 0x7f080001, 0, true);
        RequestTarget res = submitted.get(1);
        assertEquals(0x7f080001, res.resId);
        assertEquals(4, res.sizeMode);

        File file = new File(app.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3});
        }
        final boolean[] ready = {false};
        ImageLoadUtils.loadFile(view, file, 0x7f080002, false, 0, null, () -> {
            ready[0] = true;
            return Unit.INSTANCE;
        });
        RequestTarget fileRequest = submitted.get(2);
        assertEquals(file, fileRequest.file);
        assertEquals(0x7f080002, fileRequest.placeholderId);
        assertEquals(-1, fileRequest.sizeMode);
        // false lets the loader still put the image into the view.
        assertEquals(false, fileRequest.strategy.onResourceReady(null, file));
        assertTrue(ready[0]);
    }
}
