/*
 * Builds bare 206 responses with or without a Content-Range header and reads them through
 * AppUtils3.parseContentRange. The returned Triple holds start, end and total as Longs or nulls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import kotlin.Triple;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The downloader reads (start, end, total) of a partial download from the Content-Range header. */
@RunWith(RobolectricTestRunner.class)
public class AppUtils3ContentRangeTest {

    /**
     * okhttp's Response builder requires a request, protocol, code and message, so all four are
     * set here. The URL is never fetched.
     */
    private static Response response(String contentRange) {
        Response.Builder builder = new Response.Builder()
                .request(new Request.Builder().url("http://localhost/file.bin").build())
                .protocol(Protocol.HTTP_1_1)
                .code(206)
                .message("Partial Content");
        if (contentRange != null) {
            builder.header("Content-Range", contentRange);
        }
        return builder.build();
    }

    @Test
    public void rangeAndTotalAreRead() {
        // Surrounding spaces are accepted: "bytes 100-199/1000" gives 100, 199 and 1000.
        Triple range = AppUtils3.parseContentRange(response(" bytes 100-199/1000 "));
        assertEquals(100L, range.getFirst());
        assertEquals(199L, range.getSecond());
        assertEquals(1000L, range.getThird());
    }

    @Test
    public void unsatisfiedRangeGivesOnlyTheTotal() {
        // A * in place of a range leaves start and end null but still yields the total.
        Triple range = AppUtils3.parseContentRange(response("bytes */1000"));
        assertNull(range.getFirst());
        assertNull(range.getSecond());
        assertEquals(1000L, range.getThird());
    }

    @Test
    public void missingOrBrokenHeaderGivesNothing() {
        // With no header, the total is null.
        Triple missing = AppUtils3.parseContentRange(response(null));
        assertNull(missing.getThird());
        // A unit with no range and no total gives a null start and a null total.
        Triple broken = AppUtils3.parseContentRange(response("bytes"));
        assertNull(broken.getFirst());
        assertNull(broken.getThird());
    }
}
