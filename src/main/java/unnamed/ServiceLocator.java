/*
 * Process-wide holder, created lazily on first access, for the application, storage config, event
 * tracker and reporter, with static getters that read from that single instance. Directory paths
 * are computed once from the storage config's path and cached in static fields, so later config
 * changes do not affect them.
 */
package unnamed;

import android.app.Application;

import java.io.File;

public class ServiceLocator {
    public static String cachedDataDir;
    public static String cachedHprofDir;
    public static String cachedReportDir;
    public static ServiceLocator instance;
    public Application application;
    public KoomConfig storageConfig;
    public EventTracker eventTracker;
    public Reporter reporter;

    public static ServiceLocator getInstance() {
        if (instance == null) {
            instance = new ServiceLocator();
        }
        return instance;
    }

    public static Application getApplication() {
        return getInstance().application;
    }

    public static EventTracker getEventTracker() {
        return getInstance().eventTracker;
    }

    public static Reporter getReporter() {
        // When no reporter was set, an anonymous Reporter that overrides nothing is installed and
        // kept for later calls.
        if (getInstance().reporter == null) {
            getInstance().reporter = new Reporter() {
            };
        }
        return getInstance().reporter;
    }

    public static String getDataDir() {
        if (cachedDataDir != null) {
            return cachedDataDir;
        }
        // storageConfig must be set before the first call; otherwise reading path throws
        // NullPointerException.
        cachedDataDir = getInstance().storageConfig.path;
        return cachedDataDir;
    }

    public static String getHprofDir() {
        if (cachedHprofDir != null) {
            return cachedHprofDir;
        }
        // E.g. a data path /sdcard/app yields /sdcard/app/hprof on Android, where the separator is
        // a slash.
        cachedHprofDir = getDataDir() + File.separator + "hprof";
        return cachedHprofDir;
    }

    public static String getReportDir() {
        if (cachedReportDir != null) {
            return cachedReportDir;
        }
        cachedReportDir = getDataDir() + File.separator + "report";
        return cachedReportDir;
    }
}
