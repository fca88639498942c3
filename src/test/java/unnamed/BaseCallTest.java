/*
 * Drives an ApiCall against a local MockWebServer through a Retrofit interface with Gson: once
 * with a host and once without. Host and Recorder append to one shared event list, so a single
 * string comparison checks how dialog calls and callback steps interleave. The Recorder's latch
 * opens in onFinish, and each test waits on it before reading data or error, since the answer may
 * arrive on another thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vallenix.android.network.data.ApiCall;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/** An ApiCall made for a loading host: the body reaches the callback, and the host's loading dialog is shown and dismissed. */
public class BaseCallTest {

    /**
     * Gson fills score from the JSON field of the same name, so the body {"score":42} becomes a
     * Point with score 42.
     */
    public static class Point {
        public int score;
    }

    interface Api {
        @GET("/point")
        Call<Point> point();
    }

    /**
     * SendingDialog serves only as a class token: the Recorder returns it and the Host logs its
     * simple name, so the expected events read "show SendingDialog".
     */
    interface SendingDialog extends DialogType2 {
    }

    /**
     * Records each show and dismiss call by the dialog's simple name, and always reports its owner
     * as not destroyed.
     */
    static class Host implements LoadingHost {
        final TaskCanceller requests = new TaskCanceller();
        final List<String> events = new ArrayList<>();

        @Override
        public TaskCanceller getRequestManager() {
            return requests;
        }

        @Override
        public void showLoadingDialog(Class<? extends DialogType2> cls) {
            events.add("show " + cls.getSimpleName());
        }

        @Override
        public void dismissLoadingDialog(Class<? extends DialogType2> cls) {
            events.add("dismiss " + cls.getSimpleName());
        }

        @Override
        public boolean isOwnerDestroyed() {
            return false;
        }
    }

    /**
     * Keeps the received data or error and appends one event per callback step to the list it was
     * given.
     */
    static class Recorder extends ApiCallback<Point> {
        final CountDownLatch done = new CountDownLatch(1);
        final List<String> events;
        Point data;
        Throwable error;

        Recorder(List<String> events) {
            this.events = events;
        }

        @Override
        public void onStart() {
            events.add("start");
        }

        @Override
        public void onSuccess(Point data) {
            this.data = data;
            events.add("success");
        }

        @Override
        public void onError(Throwable error) {
            this.error = error;
            events.add("error");
        }

        @Override
        public void onFinish() {
            events.add("finish");
            // Counting down here, not in onSuccess or onError, makes the wait cover the whole
            // sequence through finish, which the event assertions rely on.
            done.countDown();
        }

        @Override
        public Class<? extends DialogType2> getLoadingDialogClass() {
            return SendingDialog.class;
        }
    }

    private MockWebServer server;
    private Api api;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The base url is the server root, so GET "/point" lands on the mock server; each test
        // enqueues its answer before making the call.
        api = new Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void successfulCallParsesTheBodyForTheCallback() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"score\":42}"));
        Host host = new Host();
        Recorder callback = new Recorder(host.events);
        ApiCall<Point> call = new ApiCall<>(api.point());
        call.call(host, callback);
        // False here means onFinish never came within five seconds.
        assertTrue(callback.done.await(5, TimeUnit.SECONDS));
        assertEquals(42, callback.data.score);
        // The expected order puts show before start and dismiss before finish, for the dialog
        // class the Recorder returns.
        assertEquals("[show SendingDialog, start, success, dismiss SendingDialog, finish]", host.events.toString());
        // The call object itself is expected in the host TaskCanceller's pendingTasks once the
        // call has finished.
        assertTrue(host.requests.pendingTasks.contains(call));
    }

    @Test
    public void httpErrorReachesOnError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        Recorder callback = new Recorder(new ArrayList<>());
        // With a null host no dialog events are expected, so the list holds only the callback
        // steps.
        new ApiCall<>(api.point()).call(null, callback);
        assertTrue(callback.done.await(5, TimeUnit.SECONDS));
        // The 404 is expected as a retrofit2 HttpException whose code is the status; the cast
        // fails the test if another error type arrives.
        assertEquals(404, ((HttpException) callback.error).code());
        assertEquals("[start, error, finish]", callback.events.toString());
    }
}
