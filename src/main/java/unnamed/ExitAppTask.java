package unnamed;

import com.vallenix.android.zebraenglish.misc.activity.DebugActivity;

/**
 * The delayed end of DebugActivity.exitApp: exits at once when its countdown has run.
 */
public final class ExitAppTask implements Runnable {
    public static final ExitAppTask INSTANCE = new ExitAppTask();

    @Override
    public void run() {
        DebugActivity.DebugSettings.exitApp(0L);
    }
}
