/*
 * Runs RetryRecordManager against a MockWebServer. log stores an event in ReportBatch, flush posts
 * the stored events, and the server's answer decides whether the stored row is removed: a 200
 * answer empties the store and a 500 answer keeps the row. Each test builds the manager from a new
 * ReportBatch, an uploader pointed at the mock server and a FrogRemoteHandler. It then reads the
 * store through separate ReportBatch instances, which only works because those instances see the
 * same stored rows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.vallenix.frog.v2.protobuf.Frog;

import java.io.ByteArrayInputStream;
import java.util.zip.GZIPInputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The old frog logger stores a record, sends it on flush as a gzipped PostData and then forgets it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetryRecordManagerTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server for each test, so the enqueued response and the recorded request belong
        // to that test alone.
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        // Shuts the server down after each test so its port and threads are released.
        server.shutdown();
    }

    @Test
    public void storedRecordIsUploadedOnFlush() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.enqueue(new MockResponse().setResponseCode(200));
        RetryRecordManager manager = new RetryRecordManager(new ReportBatch(app),
                new FrogUploader(server.url("/statV2").toString()), new FrogRemoteHandler());

        // These header fields end up in the PostData head; the userId of 42 is read back from it
        // after the upload.
        JSONObject header = new JSONObject().put("userId", 42L).put("device", 1).put("deviceId", "dev-1")
                .put("osVersion", "15").put("appVersion", "9.1.0").put("model", "m").put("manufacturer", "f")
                .put("operator", "").put("phoneNumber", "").put("screenSize", 6.1).put("screenWidth", 1080.0)
                .put("screenHeight", 2340.0).put("imei", "").put("extensions", new JSONObject().put("channel", "c1"));
        // The entry's url is what the first PostData entry must carry after the upload.
        JSONObject entry = new JSONObject().put("productId", 3).put("timestamp", 1000L).put("seqId", 7L)
                .put("url", "/click/home/enter").put("net", 1).put("extensions", new JSONObject());
        // The event is built from a single JSON object with a header part and an entry part.
        FrogEventJson event = new FrogEventJson(new JSONObject().put("header", header).put("entry", entry));
        // The added extension is sent as the entry's first key-value pair and is checked below as
        // lesson and 12.
        event.addExtension("lesson", "12");

        manager.log(event);
        // log has already written one row before any flush.
        assertEquals(1, new ReportBatch(app).query(10, false).size());
        // The store is checked right after flush returns, so the upload and the removal of the row
        // must be done within flush.
        manager.flush();

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("gzip", request.getHeader("Content-Encoding"));
        // The body is gzip-compressed, as the Content-Encoding header states, so it is unzipped
        // before the protobuf parse.
        Frog.PostData data = Frog.PostData.parseFrom(new GZIPInputStream(new ByteArrayInputStream(request.getBody().readByteArray())));
        assertEquals(42L, data.getHead().getUserId());
        assertEquals(1, data.getEntriesList().size());
        assertEquals("/click/home/enter", data.getEntries(0).getUrl());
        assertEquals("lesson", data.getEntries(0).getKeyValues(0).getKey());
        assertEquals("12", data.getEntries(0).getKeyValues(0).getValue());
        // After the 200 answer the uploaded row is gone.
        assertTrue(new ReportBatch(app).query(10, false).isEmpty());
    }

    @Test
    public void recordIsKeptWhenServerAnswersWithError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.enqueue(new MockResponse().setResponseCode(500));
        RetryRecordManager manager = new RetryRecordManager(new ReportBatch(app),
                new FrogUploader(server.url("/statV2").toString()), new FrogRemoteHandler());

        // This header has fewer fields than in the first test; the upload is still attempted.
        JSONObject header = new JSONObject().put("userId", 42L).put("device", 1).put("screenSize", 6.1)
                .put("screenWidth", 1080.0).put("screenHeight", 2340.0).put("extensions", new JSONObject());
        JSONObject entry = new JSONObject().put("productId", 3).put("timestamp", 1000L).put("seqId", 7L)
                .put("url", "/click/home/enter").put("net", 1).put("extensions", new JSONObject());
        manager.log(new FrogEventJson(new JSONObject().put("header", header).put("entry", entry)));
        manager.flush();

        // The POST did go out, so the row survives because of the 500 answer and not because
        // nothing was sent.
        assertEquals("POST", server.takeRequest().getMethod());
        // The failed upload leaves its row in the store.
        assertEquals(1, new ReportBatch(app).query(10, false).size());
    }
}
