package com.vallenix.android.zebraenglish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.rousetime.android_startup.manager.StartupCacheManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import unnamed.ActivityManager2;
import unnamed.KvStorage;
import unnamed.ViewClickBinder;

/**
 * The start command: {@code mvn -B -ntp test -Dtest=StartRun}. Robolectric creates ZebraApplication
 * as Android does, then this starts the launcher intent (resolved like a launcher: ACTION_MAIN +
 * CATEGORY_LAUNCHER in the app's package), follows the screens it goes on to, prints the screen
 * that shows and the startup tasks that ran, and saves the shown window to
 * target/start-screenshot.png. Not a test of its own (surefire's default pattern skips it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZebraApplication.class, shadows = ShadowMMKV.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    /** The startup stand-in logs each task it ran as "ran <class> on <thread>" under this tag. */
    private static final String STARTUP_TAG = "StartupTrack";
    private static final int MAX_SCREENS = 5;
    private static final Duration SETTLE = Duration.ofSeconds(5);
    private static Thread.UncaughtExceptionHandler crashHandlerBefore;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();
        System.out.println("[start] application: " + app.getClass().getName());
        installProviders(app);

        Intent launch = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> launchers = packageManager.queryIntentActivities(launch, 0);
        if (launchers.isEmpty()) {
            throw new AssertionError("no launcher activity in " + app.getPackageName());
        }
        ActivityInfo launcher = launchers.get(0).activityInfo;
        launch.setClassName(launcher.packageName, launcher.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        System.out.println("[start] launcher intent -> " + launcher.name);

        ActivityController<? extends Activity> current =
                Robolectric.buildActivity(activityClass(launcher.name), launch).setup();
        for (int screen = 1; screen < MAX_SCREENS; screen++) {
            shadowOf(Looper.getMainLooper()).idleFor(SETTLE);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                break;
            }
            ComponentName target = next.getComponent();
            if (target == null) {
                ResolveInfo resolved = packageManager.resolveActivity(next, 0);
                if (resolved == null) {
                    System.out.println("[start] started an intent no activity takes: " + next);
                    break;
                }
                target = new ComponentName(resolved.activityInfo.packageName, resolved.activityInfo.name);
            }
            System.out.println("[start] " + current.get().getClass().getName() + " goes on to " + target.getClassName());
            // as Android: the shown screen pauses, the next one comes up, then the first one stops
            ActivityController<? extends Activity> following =
                    Robolectric.buildActivity(activityClass(target.getClassName()), next);
            current.pause();
            following.setup();
            current.stop();
            if (current.get().isFinishing()) {
                current.destroy();
            }
            current = following;
        }

        Activity shown = current.get();
        System.out.println("[start] shown: " + shown.getClass().getName()
                + (shown.isFinishing() ? " (finishing)" : ""));

        List<String> ran = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(STARTUP_TAG)) {
            if (item.msg != null && item.msg.startsWith("ran ")) {
                ran.add(item.msg.substring("ran ".length()));
            }
        }
        System.out.println("[start] startup tasks that ran: " + ran.size());
        for (String task : ran) {
            System.out.println("[start]   " + task);
        }

        File png = new File(System.getProperty("basedir", "."), "target/start-screenshot.png");
        saveScreenshot(shown, png);
        System.out.println("[start] screenshot: " + png.getAbsolutePath());
    }

    /**
     * Creates the content providers the manifest declares, as Android does when the process starts
     * (Robolectric leaves them to the first query); the startup provider runs the startup graph.
     */
    public static void installProviders(Application app) throws Exception {
        // a new process: no startup has run, no preferences store is open, the JVM's crash handler is the one before
        StartupCacheManager.a().getA().clear();
        Field stores = KvStorage.class.getDeclaredField("stores");
        stores.setAccessible(true);
        ((Map<?, ?>) stores.get(null)).clear();
        forgetClicks();
        pointRouterAt(app);
        // a new process: its start registers the activity tracker on its own application
        Field registered = ActivityManager2.class.getDeclaredField("registered");
        registered.setAccessible(true);
        registered.setBoolean(null, false);
        crashHandlerBefore = Thread.getDefaultUncaughtExceptionHandler();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        if (info.providers == null) {
            return;
        }
        String mainProcess = app.getApplicationInfo().processName != null
                ? app.getApplicationInfo().processName : app.getPackageName();
        for (ProviderInfo provider : info.providers) {
            if (provider.processName != null && !provider.processName.equals(mainProcess)) {
                continue; // another process's provider (the push process's startup graph)
            }
            // the manifest's own ProviderInfo: FileProvider checks grantUriPermissions, the startup provider its meta-data
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                    .create(provider);
        }
    }

    /** No click yet: the app-wide guard against rapid taps (a static of the process) starts afresh. */
    private static void forgetClicks() throws ReflectiveOperationException {
        Field lastClick = ViewClickBinder.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
    }

    /**
     * ARouter starts once per JVM, as once per process: a route opened with no activity starts from the
     * context it started with, which must be this test's application.
     */
    public static void pointRouterAt(Application app) throws Exception {
        Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, app);
    }

    /**
     * Ends the process that installProviders began: the crash SDKs started with it (Bugly, xCrash)
     * would end the test JVM on a later test's uncaught exception, as they end the app's process;
     * Koin, started by the graph, stops; the process's activities are gone from the app's activity stack.
     */
    public static void endProcess() {
        Thread.setDefaultUncaughtExceptionHandler(crashHandlerBefore);
        GlobalContext.INSTANCE.stopKoin();
        ActivityManager2.activities.clear();
        try {
            forgetClicks();
            Field resumed = ActivityManager2.class.getDeclaredField("resumed");
            resumed.setAccessible(true);
            resumed.set(ActivityManager2.getInstance(), null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<? extends Activity> activityClass(String name) throws ClassNotFoundException {
        return Class.forName(name).asSubclass(Activity.class);
    }

    private static void drawWindow(Canvas canvas, Window window, int width, int height) {
        WindowManager.LayoutParams params = window.getAttributes();
        View view = window.getDecorView();
        if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
            canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
        }
        view.measure(spec(params.width, width), spec(params.height, height));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Rect frame = new Rect();
        Gravity.apply(params.gravity == 0 ? Gravity.CENTER : params.gravity, view.getMeasuredWidth(), view.getMeasuredHeight(),
                new Rect(0, 0, width, height), params.x, params.y, frame);
        canvas.save();
        canvas.translate(frame.left, frame.top);
        view.draw(canvas);
        canvas.restore();
    }

    private static int spec(int size, int max) {
        if (size == WindowManager.LayoutParams.MATCH_PARENT) return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY);
        if (size == WindowManager.LayoutParams.WRAP_CONTENT) return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    private static void saveScreenshot(Activity activity, File png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        // the dialogs shown over the screen are windows of their own: drawn on top, where their gravity puts them
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                drawWindow(canvas, dialog.getWindow(), decor.getWidth(), decor.getHeight());
            }
        }
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
