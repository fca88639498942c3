/*
 * Feeds NetworkResultFactory three Retrofit responses for one url and header set: a Result with
 * code 0, a Result with code 4001 and a message, and an HTTP 503 error. Each must come back as its
 * own ZResponse subtype; this plain JUnit test needs no Android runner.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vallenix.android.network.data.Result;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Response;

public class ZResponseTest {

    private final HttpUrl url = HttpUrl.get("http://localhost/api/test");
    private final Headers headers = Headers.of("X-Test", "1");

    @Test
    public void sortsRepliesIntoSuccessServerAndHttpErrors() {
        ZResponse ok = NetworkResultFactory.fromResponse(
                Response.success(new Result<>(0, null, "payload")), url, headers);
        assertTrue(ok instanceof ZResponse.Success);
        // Code 0 gives Success, whose value is the whole Result, so the payload is read through
        // getData.
        assertEquals("payload", ((Result<?>) ok.getValue()).getData());

        ZResponse failed = NetworkResultFactory.fromResponse(
                Response.success(new Result<>(4001, "bad", null)), url, headers);
        // An HTTP success whose Result carries code 4001 becomes a ServerError holding that code
        // and message.
        assertTrue(failed instanceof ZResponse.ServerError);
        assertEquals(Integer.valueOf(4001), ((ZResponse.ErrorBase<?>) failed).getErrorCode());
        assertEquals("bad", ((ZResponse.ErrorBase<?>) failed).getErrorMessage());

        ZResponse http = NetworkResultFactory.fromResponse(
                Response.error(503, ResponseBody.create("", MediaType.get("text/plain"))), url, headers);
        // An HTTP 503 error reply becomes HttpError with the status kept in httpCode.
        assertTrue(http instanceof ZResponse.HttpError);
        assertEquals(503, ((ZResponse.HttpError) http).httpCode);
    }
}
