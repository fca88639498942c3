package unnamed;

import android.app.Application;

/**
 * Holds the application, set by ZebraApplication as soon as its base context is attached; the
 * getters return it to code that has no context of its own.
 */
public final class AppContextProvider {
    public static Application context;
    public static Application application;

    public static void setApplication(Application application) {
        context = application;
        AppContextProvider.application = application;
    }

    public static Application getApplication() {
        return context;
    }

    public static Application getApp() {
        return context;
    }

    public static Application getContext() {
        return context;
    }

    public static Application getAppContext() {
        return context;
    }

    public static Application getApplicationContext() {
        return context;
    }

    public static Application get() {
        return context;
    }

    public static Application context() {
        return context;
    }
}
