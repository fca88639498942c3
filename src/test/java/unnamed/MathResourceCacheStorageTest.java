package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The storage the maths service builds (defaults 6: host + path keys, the app cache dir) maps a url
 * to its cache file and writes a download for it through a temporary file beside it.
 */
@RunWith(RobolectricTestRunner.class)
public class MathResourceCacheStorageTest {

    @Test
    public void urlMapsToHostAndPathUnderCacheDir() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MathResourceCacheStorage storage = new MathResourceCacheStorage(context, null, null, 6);
        String url = "https://cdn.example.org/math/unit1/page.png?v=3#top";

        File file = storage.getFile(url);
        assertEquals(new File(context.getCacheDir(), "cdn.example.org/math/unit1/page.png"), file);
        assertNull(storage.getFile(null));

        byte[] body = {1, 2, 3, 4};
        try (OutputStream out = storage.storage.openStream(url)) {
            out.write(body);
        }
        File tmp = new File(file.getPath() + "-tmp");
        assertTrue(tmp.isFile());
        assertArrayEquals(body, Files.readAllBytes(tmp.toPath()));
    }
}
