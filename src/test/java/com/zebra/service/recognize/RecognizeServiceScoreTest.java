/*
 * Robolectric test that drives the speaking recognizer from RecognizeServiceApi against a
 * MockWebServer, reached over TLS through TlsStandIn. The server upgrades the request to a
 * WebSocket, records each text frame, and answers the frame containing "type":3 with a score
 * frame. The callback hands out two 4-byte audio chunks through getData, then null. It collects
 * either onSuccess or an onFail string. After stop, the test idles the main looper until a result
 * arrives or 10 s pass. It then checks the request path, the single score, the first and last
 * frames and the request id.
 */
package com.zebra.service.recognize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.vallenix.android.zebraenglish.ShadowMMKV;
import com.vallenix.android.zebraenglish.StartRun;
import com.vallenix.android.zebraenglish.TlsStandIn;
import com.vallenix.android.zebraenglish.ZebraApplication;
import com.vallenix.android.zebraenglish.record.RecognizerType;
import com.vallenix.android.zebraenglish.record.data.ScoreResult;
import com.vallenix.android.zebraenglish.startup.JsonMapperStartUp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ByteBufferHolder;
import unnamed.Recognizer;
import unnamed.ScoreQuery;
import unnamed.SuccessCallback;

/**
 * The recognize service's speaking recognizer, reached through its ARouter provider: it opens the
 * recognition socket on the app's host, sends the opening message with the text, the audio the
 * recorder hands out and the stop message, and hands the server's score to the callback.
 */
@RunWith(RobolectricTestRunner.class)
// Its own sandbox (TlsStandIn; an instrumented package set no other test uses): the app's default
// client is built afresh with this run's trust store and host.
@Config(application = ZebraApplication.class, shadows = ShadowMMKV.class,
        instrumentedPackages = {"com.vallenix.android.zebraenglish.log", "com.vallenix.android.network.api.okhttp",
                "com.zebra.service.recognize"})
public class RecognizeServiceScoreTest {

    @Test
    public void speakingScoreComesBackFromTheSocket() throws Exception {
        MockWebServer server = new MockWebServer();
        TlsStandIn tls = new TlsStandIn(server);
        // MockWebServer calls onMessage on its own threads while the test thread reads this list,
        // hence a CopyOnWriteArrayList.
        List<String> received = new CopyOnWriteArrayList<>();
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                // Closing with the client's code and reason completes the close handshake from the
                // server side.
                webSocket.close(code, reason);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                received.add(text);
                // Only the frame containing "type":3 triggers the score reply; earlier frames are
                // just recorded.
                if (text.contains("\"type\":3")) {
                    webSocket.send("{\"type\":1,\"score\":88.5,\"star\":3}");
                }
            }
        }));
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        StartRun.installProviders(app);
        new JsonMapperStartUp().create(app); // runs after privacy consent in the program
        // The mock server's address is applied after the providers are installed, before the
        // recognizer below is created.
        TlsStandIn.pointHostsAt("https://localhost:" + server.getPort());
        try {
            Recognizer<ScoreQuery, ScoreResult> recognizer = RecognizeServiceApi.INSTANCE.createNormalAudioRecognizer(0);
            List<Object> results = new CopyOnWriteArrayList<>();
            // The count is held in an array so the anonymous callback can change it; locking on it
            // keeps the zero check and the decrement together.
            int[] chunks = {2};
            recognizer.start("audio/8/0x0/abc-123.aac", "hello", new ScoreQuery(), RecognizerType.Speaking,
                    new SuccessCallback<ScoreResult>() {
                        @Override public ByteBufferHolder getData() {
                            synchronized (chunks) {
                                // After two chunks have been handed out, every further call
                                // returns null.
                                if (chunks[0] == 0) return null;
                                chunks[0]--;
                            }
                            ByteBufferHolder holder = new ByteBufferHolder();
                            holder.data = new byte[]{1, 2, 3, 4};
                            // length equals the array size, so all four bytes count as audio.
                            holder.length = 4;
                            return holder;
                        }
                        @Override public int getSpeakingTimeBeforeBeep() { return 0; }
                        @Override public void onConnected() { }
                        @Override public void onFail(int code, String msg) { results.add("fail " + code + " " + msg); }
                        @Override public void onSuccess(ScoreResult result) { results.add(result); }
                    }, null);
            // stop comes right after start; the assertions below require the "type":3 frame to
            // still be the last one sent.
            recognizer.stop();
            long deadline = System.currentTimeMillis() + 10000;
            // Each round idles the main looper so callbacks posted there can run; the loop ends at
            // the first result or after 10 s.
            while (System.currentTimeMillis() < deadline && results.isEmpty()) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }

            // The path of the upgrade request carries the recognizer type's name.
            assertTrue(server.takeRequest().getPath().contains("Speaking"));
            // A failure would add a "fail code msg" string, so exactly one entry plus the cast
            // below demand a success.
            assertEquals(1, results.size());
            ScoreResult score = (ScoreResult) results.get(0);
            assertEquals(88.5, score.getScore(), 0.001);
            assertEquals(3, score.getStar());
            assertTrue(received.get(0).contains("\"type\":1") && received.get(0).contains("hello"));
            assertTrue(received.get(received.size() - 1).contains("\"type\":3"));
            // The expected id is the part of the start path after its last slash and before
            // ".aac".
            assertEquals("abc-123", recognizer.currentRequestId());
        } finally {
            StartRun.endProcess();
            server.shutdown();
            tls.close();
        }
    }
}
