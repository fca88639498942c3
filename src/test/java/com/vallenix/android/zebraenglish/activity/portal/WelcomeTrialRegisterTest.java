package com.vallenix.android.zebraenglish.activity.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.vallenix.android.zebraenglish.ShadowMMKV;
import com.vallenix.android.zebraenglish.StartRun;
import com.vallenix.android.zebraenglish.TlsStandIn;
import com.vallenix.android.zebraenglish.ZebraApplication;
import com.zebra.android.common.model.ZBAccount;
import com.zebra.pedia.home.frame.activity.HomeActivity;

import java.time.Duration;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;


/**
 * The welcome screen after privacy consent: with no user yet it registers a trial user. The app's
 * host setting points the account api at a local stand-in server (TlsStandIn). A failed
 * registration is retried once by itself, then shows the failure dialog (from the main thread);
 * its retry button registers again, the stand-in's answer is stored as the trial user, and the
 * welcome screen goes on to home.
 */
@RunWith(RobolectricTestRunner.class)
// Its own sandbox (the extra instrumented package makes it one): the app's classes load afresh, as in
// a new process, so the app's default http client is built with this run's trust store.
@Config(application = ZebraApplication.class, shadows = ShadowMMKV.class,
        instrumentedPackages = {"com.vallenix.android.zebraenglish.log", "com.vallenix.android.network.api.okhttp"})
public class WelcomeTrialRegisterTest {

    private static final String REGISTER_PATH = "/accounts/android/trial/register";

    private final MockWebServer server = new MockWebServer();
    /** The stand-in knows only the trial registration: it answers in this order; other requests get 404. */
    private final Queue<MockResponse> registerAnswers = new ConcurrentLinkedQueue<>();
    private final BlockingQueue<RecordedRequest> registrations = new LinkedBlockingQueue<>();
    private TlsStandIn tls;

    @Before
    public void setUp() throws Exception {
        tls = new TlsStandIn(server);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!REGISTER_PATH.equals(request.getRequestUrl().encodedPath())) {
                    return new MockResponse().setResponseCode(404);
                }
                registrations.add(request);
                MockResponse answer = registerAnswers.poll();
                return answer != null ? answer : new MockResponse().setResponseCode(500);
            }
        });
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        StartRun.endProcess();
        server.shutdown();
        tls.close();
    }

    @Test
    public void failedRegistrationShowsTheDialogAndItsRetryRegisters() throws Exception {
        registerAnswers.add(new MockResponse().setResponseCode(500));
        registerAnswers.add(new MockResponse().setResponseCode(500));
        registerAnswers.add(new MockResponse().setBody("{\"id\":4242,\"accountType\":\"trial\"}"));

        WelcomeActivity activity = startAndAgree();

        RecordedRequest request = registrations.poll(10, TimeUnit.SECONDS);
        assertNotNull("the trial registration did not reach the stand-in", request);
        assertEquals("POST", request.getMethod());
        assertTrue(request.getBody().readUtf8().startsWith("deviceToken="));
        // the first failure retries by itself after 3 s, the second shows the dialog
        settle(5);
        assertNotNull(registrations.poll(10, TimeUnit.SECONDS));
        settle(2);
        DialogFragment dialog = failureDialog(activity);
        assertNotNull("no failure dialog after the second failure", dialog);
        // shown from the main thread: the dialog helper logged no error
        assertTrue(ShadowLog.getLogsForTag("L(log)-ContextDelegate").isEmpty());

        int retry = activity.getResources().getIdentifier("btn_positive", "id", activity.getPackageName());
        dialog.getDialog().findViewById(retry).performClick();
        settle(2);
        assertNotNull(registrations.poll(10, TimeUnit.SECONDS));
        settle(6);
        assertNotNull(ZBAccount.getInstance().getTrialUser());
        assertEquals(4242, ZBAccount.getInstance().getTrialUser().getId());
        // the welcome screen goes on to the home screen
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Starts the app and the launcher screen, points the api hosts at the stand-in, agrees to the dialogs. */
    private WelcomeActivity startAndAgree() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartRun.installProviders(app);
        TlsStandIn.pointHostsAt("https://localhost:" + server.getPort());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        int agree = app.getResources().getIdentifier("tvAgree", "id", app.getPackageName());
        // the privacy dialog, then the child-protection dialog
        for (int round = 0; round < 4; round++) {
            settle(1);
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                    View button = ((DialogFragment) f).getDialog().findViewById(agree);
                    if (button != null) {
                        button.performClick();
                    }
                }
            }
        }
        return activity;
    }

    private static DialogFragment failureDialog(WelcomeActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TrialRegisterFailedAlertDialog && ((DialogFragment) f).getDialog() != null) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** Lets the main looper and the network threads run for about n seconds. */
    private static void settle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        }
    }
}
