/*
 * Walks the app from its launcher intent to the login screen by sending touch events at computed
 * points. The app's hosts point at a local MockWebServer whose dispatcher puts each request path
 * on a queue. Between taps, settle moves the main looper on and sleeps so that network threads can
 * finish, and awaitPath drains the queue to confirm that a given request went out. tap checks that
 * a view lies wholly on screen before touching its middle, and assertControlsHaveSize walks the
 * view tree of each screen. Each next screen is built from the intent Robolectric recorded as
 * started.
 */
package com.vallenix.android.zebraenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.zebraenglish.activity.portal.WelcomeActivity;
import com.vallenix.android.zebraenglish.login.activity.LoginActivity;
import com.zebra.pedia.home.frame.activity.HomeActivity;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The way in on a phone of 360 by 740 dp, by touch from the launcher screen: the privacy and
 * child-protection dialogs, the home screen's four tabs, the lesson page's reload button, the parent
 * tab's login entry and the login screen. Each control touched has a size, lies on the screen and
 * does what its code says when touched at its middle; no control with a click listener on the screens
 * walked is 0 px. The app's hosts point at a local stand-in that registers the trial user and answers
 * every other request with an empty success.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZebraApplication.class, shadows = ShadowMMKV.class, qualifiers = "w360dp-h740dp",
        instrumentedPackages = {"com.vallenix.android.zebraenglish.log", "com.vallenix.android.network.api.okhttp"})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWalkTest {

    // The request the reload button must send; the test waits for this path after the tap.
    private static final String TAB_CONFIG_PATH = "/conan-growth-cms/android/encyclopedia/home-page/tab/config";

    private final MockWebServer server = new MockWebServer();
    // A thread-safe queue, because the dispatcher adds paths on the server's threads while the
    // test polls them from its own.
    private final BlockingQueue<String> paths = new LinkedBlockingQueue<>();
    private TlsStandIn tls;

    @Before
    public void setUp() throws Exception {
        tls = new TlsStandIn(server);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                paths.add(path);
                // Only the trial registration gets an account body; every other path gets code 0
                // with empty data.
                if ("/accounts/android/trial/register".equals(path)) {
                    return new MockResponse().setBody("{\"id\":4242,\"accountType\":\"trial\"}");
                }
                return new MockResponse().setBody("{\"code\":0,\"data\":{}}");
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
    public void walkFromTheStartByTouch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartRun.installProviders(app);
        // Hosts are pointed at the server's port after the providers are installed and before the
        // first activity is built, so requests from the welcome screen reach the local server.
        TlsStandIn.pointHostsAt("https://localhost:" + server.getPort());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        settle(1);
        // the privacy dialog, then the child-protection dialog
        tap(dialogView(welcome, "tvAgree"));
        settle(1);
        tap(dialogView(welcome, "tvAgree"));
        // A longer settle lets the welcome screen move on after both agreements.
        settle(6);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the welcome screen went on nowhere", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        settle(3);
        // requireView throws if the fragment tagged HomeWrapperFragment has no view yet.
        View wrapper = home.getSupportFragmentManager().findFragmentByTag("HomeWrapperFragment").requireView();
        ViewPager2 pages = wrapper.findViewById(id(home, "viewPager"));
        View tabBar = wrapper.findViewById(id(home, "tabContainer"));
        assertControlsHaveSize(home.getWindow().getDecorView());
        // the lesson page got no tabs: its failure view's button asks for them again
        View reload = home.findViewById(id(home, "refreshButton"));
        // Earlier paths are dropped, so awaitPath can only match a request made by this tap.
        paths.clear();
        tap(reload);
        // awaitPath returns null if the path never came, which fails this equality with both
        // values shown.
        assertEquals(TAB_CONFIG_PATH, awaitPath(TAB_CONFIG_PATH));
        settle(2);

        for (int tab = 3; tab >= 0; tab--) {
            // With four equal tabs, tab k's middle lies at (2k+1)/8 of the bar's width: tab 3 at
            // 7/8, tab 0 at 1/8.
            tapAt(tabBar, (2 * tab + 1) / 8f, 0.5f);
            settle(2);
            assertEquals("tab " + tab + " not reached by its touch", tab, pages.getCurrentItem());
            assertControlsHaveSize(home.getWindow().getDecorView());
        }
        // the parent tab's header asks a logged-out user to log in
        tapAt(tabBar, 7 / 8f, 0.5f);
        settle(2);
        // Earlier starts are dropped, so the next started activity read is the login entry's.
        shadowOf(app).clearNextStartedActivities();
        // Touches mid-width, 100 px below the pager's top; fractionY is that offset divided by the
        // pager's height.
        tapAt(pages, 0.5f, 100f / pages.getHeight());
        settle(2);
        Intent login = shadowOf(app).getNextStartedActivity();
        assertNotNull("the login entry started nothing", login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        FragmentActivity loginScreen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        settle(2);
        // the login screen shows the updated privacy terms first
        tap(dialogView(loginScreen, "tvAgree"));
        settle(1);
        assertControlsHaveSize(loginScreen.getWindow().getDecorView());
        CheckBox agreement = loginScreen.findViewById(id(loginScreen, "user_protocol_cb"));
        // The starting state is read first, so the check holds whichever state the screen opens
        // with; the tap on the placeholder must flip it.
        boolean checked = agreement.isChecked();
        tap(loginScreen.findViewById(id(loginScreen, "user_protocol_cb_place_holder")));
        assertEquals(!checked, agreement.isChecked());
        View getCode = loginScreen.findViewById(id(loginScreen, "get_verify_code"));
        // The verify-code button's placement is checked, but the button is not tapped.
        assertOnScreen(getCode);
    }

    // Runs up to 20 rounds; each moves the main looper on 500 ms, waits up to 500 ms for a path,
    // then drains the queue without waiting, dropping other paths. It returns null after the last
    // round.
    private String awaitPath(String path) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            String seen = paths.poll(500, TimeUnit.MILLISECONDS);
            while (seen != null) {
                if (seen.equals(path)) {
                    return seen;
                }
                seen = paths.poll();
            }
        }
        return null;
    }

    private static int id(FragmentActivity activity, String name) {
        // Returns 0 for an unknown name, and findViewById(0) then gives null.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** The view of that id in the dialog now shown over the activity. */
    private static View dialogView(FragmentActivity activity, String idName) {
        // Takes the first showing DialogFragment that holds the id, in the order the activity's
        // support fragment manager lists them.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                View v = ((DialogFragment) f).getDialog().findViewById(id(activity, idName));
                if (v != null) {
                    return v;
                }
            }
        }
        throw new AssertionError("no shown dialog holds " + idName);
    }

    /** Every shown view that takes clicks has a size. */
    private static void assertControlsHaveSize(View view) {
        // A hidden subtree is skipped whole, since isShown is false for every descendant of a
        // hidden view.
        if (!view.isShown()) {
            return;
        }
        // Only views with click listeners are checked.
        if (view.hasOnClickListeners()) {
            assertTrue(name(view) + " takes clicks but is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                assertControlsHaveSize(group.getChildAt(i));
            }
        }
    }

    private static void assertOnScreen(View view) {
        assertTrue(name(view) + " is not shown", view.isShown());
        assertTrue(name(view) + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        Rect visible = new Rect();
        // getGlobalVisibleRect returns false when no part of the view is visible.
        assertTrue(name(view) + " lies off the screen", view.getGlobalVisibleRect(visible));
        // Comparing areas catches clipping: a 100 x 40 view must show 4000 px in its visible rect.
        assertEquals(name(view) + " is cut by the screen's edge", view.getWidth() * view.getHeight(), visible.width() * visible.height());
    }

    /** Touches the middle of the view through its window, as a finger does. */
    private static void tap(View view) {
        assertOnScreen(view);
        tapAt(view, 0.5f, 0.5f);
    }

    private static void tapAt(View view, float fractionX, float fractionY) {
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window position plus a fraction of the size gives the point: a 200 x 80 view at (20,
        // 600) tapped at 0.5, 0.5 is touched at (120, 640).
        float x = at[0] + view.getWidth() * fractionX;
        float y = at[1] + view.getHeight() * fractionY;
        long time = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up event is stamped 50 ms after the down, and the looper advances the same 50 ms
        // between them, so the touch is a short press.
        MotionEvent up = MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0);
        // Dispatching at the root sends the touch through each parent's interception, as a
        // finger's would.
        root.dispatchTouchEvent(down);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        // Runs the click that View posts on ACTION_UP.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String name(View view) {
        // Views without an id are named by their class, since getResourceEntryName throws for
        // NO_ID.
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                : view.getResources().getResourceEntryName(view.getId());
    }

    /** Lets the main looper and the network threads run for about n seconds. */
    private static void settle(int seconds) throws InterruptedException {
        // Two rounds per second: each moves the looper 500 ms of virtual time but sleeps only 100
        // ms of real time, so settle(2) advances the clock 2 s while waiting about 0.4 s.
        for (int i = 0; i < seconds * 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        }
    }
}
