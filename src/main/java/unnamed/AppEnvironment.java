package unnamed;

import android.content.pm.ApplicationInfo;

/** The app's running environment: debug build or not, and its preference store. */
public final class AppEnvironment {
    private static final AppEnvironment INSTANCE = new AppEnvironment();

    private AppEnvironment() {
    }

    public static AppEnvironment getInstance() {
        return INSTANCE;
    }

    /** True for a debuggable build of the app. */
    public boolean isDebug() {
        return (AppContextProvider.getApplication().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public CookieEntity getPreferences() {
        return UserSessionManager.getInstance().getPreferences();
    }
}
