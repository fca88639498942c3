/*
 * Builds internal urls for temporary files and checks three things: WebAppFileInterceptor
 * recognises them, resolves them to the same absolute path, and returns null for an empty or
 * missing file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A web page reaches a local file through a YTK_INTERNAL_REQUEST url carrying its path, URL-safe Base64 encoded. */
@RunWith(RobolectricTestRunner.class)
public class WebAppFileInterceptorTest {

    private static String internalUrl(File file) {
        // URL_SAFE uses - and _ in place of + and /, so the id stays a single path segment, and
        // NO_WRAP keeps line breaks out of the url.
        String fileId = Base64.encodeToString(file.getAbsolutePath().getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
        return "https://webapp.local/YTK_INTERNAL_REQUEST/" + fileId;
    }

    @Test
    public void internalUrlResolvesToTheFileItNames() throws Exception {
        File file = File.createTempFile("record", ".mp3");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Three bytes make the file non-empty; try-with-resources closes the stream before the
            // lookup runs.
            out.write(new byte[]{1, 2, 3});
        }
        String url = internalUrl(file);

        assertTrue(WebAppFileInterceptor.INSTANCE.isInternalRequest(url));
        assertEquals(file.getAbsolutePath(), WebAppFileInterceptor.INSTANCE.getInterceptedFileFromUrl(url).getAbsolutePath());
        assertFalse(WebAppFileInterceptor.INSTANCE.isInternalRequest("https://webapp.local/index.html"));
    }

    @Test
    public void emptyOrMissingFileIsNotServed() throws Exception {
        File empty = File.createTempFile("empty", ".txt");
        assertNull(WebAppFileInterceptor.INSTANCE.getInterceptedFileFromUrl(internalUrl(empty)));
        // The nanoTime suffix gives a name that does not exist in the temp folder, so the encoded
        // path is well-formed but points at no file.
        File missing = new File(empty.getParentFile(), "missing-" + System.nanoTime());
        assertNull(WebAppFileInterceptor.INSTANCE.getInterceptedFileFromUrl(internalUrl(missing)));
    }
}
