package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;

import kotlin.Unit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The upgrade saves the new apk from the server into its file; no other app may write that file. */
@RunWith(RobolectricTestRunner.class)
public class UrlDownloaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void savedApkIsNotWritableByOthers() throws Exception {
        server.enqueue(new MockResponse().setBody("apk bytes"));
        server.start();
        File apk = new File(folder.getRoot(), "zebra.apk");

        DownloadResult2 result = new UrlDownloader(server.url("/app/zebra.apk").toString(), apk.getPath(), progress -> Unit.INSTANCE).download();

        assertNull(result.error);
        assertEquals(apk, result.file);
        assertEquals("apk bytes", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        assertFalse(Files.getPosixFilePermissions(apk.toPath()).contains(PosixFilePermission.OTHERS_WRITE));
    }
}
