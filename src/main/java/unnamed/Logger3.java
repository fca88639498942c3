/*
 * Gathers static helpers for Android logging with remote error reporting, file and directory
 * handling, toasts and WebView setup. Logging methods derive a tag from any object via getLogTag
 * and forward errors to the ReportManager2 logger unless it chooses to ignore the throwable. File
 * helpers recurse through directories to create, size or delete them, and deletion renames each
 * entry before removing it. The toast helpers cancel every visible SuperToast before showing a new
 * one and obtain the application context through getAppContext.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.util.Log;
import android.view.Gravity;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;


import com.github.johnpersano.supertoasts.SuperToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Objects;

/**
 * a static class for logger, toast, path, dir, webview methods
 */
public abstract class Logger3 {

    /**
     * First makes the parent path a directory, replacing a plain file in its place. It then
     * returns false when the file already exists, as createNewFile does.
     */
    public static boolean createFile(File file) throws IOException {
        File parentFile = file.getParentFile();
        if (parentFile != null && !parentFile.isDirectory()) {
            ensureCleanDirectory(parentFile);
        }
        return file.createNewFile();
    }

    public static void logDebug(Object obj, String msg) {
        Log.d(getLogTag(obj), msg);
    }

    public static void logError(Object obj, String msg) {
        String tag = getLogTag(obj);
        Log.e(tag, msg);
        // Errors are both written to logcat and passed to the report logger with no throwable.
        ReportManager2.getInstance().logger.log(tag, msg, null);
    }

    public static void logThrowable(Object obj, String msg, Throwable throwable) {
        if (throwable == null) {
            logError(obj, msg);
        } else {
            // Throwables the report logger chooses to ignore are logged locally at warning level
            // and are not reported.
            if (ReportManager2.getInstance().logger.shouldIgnore(throwable)) {
                Log.w(getLogTag(obj), msg, throwable);
                return;
            }
            String tag = getLogTag(obj);
            Log.e(tag, msg, throwable);
            ReportManager2.getInstance().logger.log(tag, msg, throwable);
        }
    }

    /**
     * Returns whether the path exists afterwards, so a failed mkdirs yields false; an existing
     * plain file also yields true.
     */
    public static boolean ensureDirectory(File file) {
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.exists();
    }

    public static Context getAppContext() {
        // Requires the app environment singleton to exist before reading the context; a null
        // instance throws NullPointerException.
        Objects.requireNonNull(AppEnvironment.getInstance());
        return AppUtils2.getAppContext();
    }

    /**
     * Sums the sizes of the regular files beneath the directory, recursing into subdirectories. A
     * missing path, a plain file or any exception yields 0. For example, a folder holding a
     * 10-byte file and a subfolder with a 5-byte file returns 15.
     */
    public static long getDirectorySize(File file) {
        try {
            long size = 0L;
            if (file.exists() && file.isDirectory()) {
                File[] listFiles = file.listFiles();
                // listFiles returns null when the directory cannot be read, and such a directory
                // adds nothing.
                if (listFiles != null) {
                    for (File child : listFiles) {
                        size += child.isFile() ? getFileSize(child) : getDirectorySize(child);
                    }
                }
                return size;
            }
        } catch (Exception e) {
            logThrowable(Logger3.class.getSimpleName(), "", e);
        }
        return 0L;
    }

    /**
     * Searches the class, then each superclass in turn, so private fields declared higher up are
     * found too. Once a class with no superclass is reached, its NoSuchFieldException is rethrown.
     */
    public static Field getDeclaredFieldRecursive(Class<?> cls, String name) throws NoSuchFieldException {
        try {
            return cls.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            if (cls.getSuperclass() == null) {
                throw e;
            }
            return getDeclaredFieldRecursive(cls.getSuperclass(), name);
        }
    }

    /**
     * Directories and missing paths count as 0 bytes; only regular files report their length.
     */
    public static long getFileSize(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        return 0;
    }

    /**
     * Uses the absolute difference, so a timestamp more than the interval in the future also
     * counts as expired. With interval 1000 and a timestamp 1500 ms ago, this returns true.
     */
    public static boolean isTimeExpired(long timestamp, long interval) {
        return Math.abs(System.currentTimeMillis() - timestamp) > interval;
    }

    /**
     * A zero at either end counts as exceeding. For example, start 100, end 250 and threshold 100
     * give 150 > 100, so true.
     */
    public static boolean isChangeExceeding(long start, long end, long threshold) {
        return start == 0 || end == 0 || Math.abs(end - start) > threshold;
    }

    public static String getLogTag(Object obj) {
        StringBuilder builder = StringBuilderFactory.create("L(log)-");
        // Strings are used as they are, Class objects give their simple name, other objects give
        // their runtime class's simple name and null gives the word null, each appended after the
        // fixed prefix.
        builder.append(obj == null ? "null" : obj instanceof String ? (String) obj : obj instanceof Class ? ((Class<?>) obj).getSimpleName() : obj.getClass().getSimpleName());
        return builder.toString();
    }

    /**
     * A plain file in the way is deleted before the directory is created; an existing directory is
     * left as it is, with its contents.
     */
    public static void ensureCleanDirectory(File file) {
        if (!file.exists()) {
            file.mkdirs();
        } else if (file.isFile()) {
            deleteRecursively(file);
            file.mkdirs();
        }
    }

    public static void deleteRecursively(File file) {
        if (file.exists()) {
            if (file.isDirectory()) {
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    for (File child : listFiles) {
                        deleteRecursively(child);
                    }
                }
            }
            // Children are handled first, then each entry is renamed by appending the current
            // millisecond time to its absolute path and deleted under that new name.
            File renamed = new File(file.getAbsolutePath() + System.currentTimeMillis());
            file.renameTo(renamed);
            renamed.delete();
        }
    }

    public static void deletePath(String path) {
        deleteRecursively(new File(path));
    }

    public static void showToastByResId(int resId, boolean useGravity) {
        // Looks up the string resource and shows it for 1500 ms, centered when useGravity is true.
        showToastWithDurationAndGravity(getAppContext().getString(resId), 1500, useGravity);
    }

    public static void showToastWithDuration(String message, int duration) {
        Context appContext = getAppContext();
        // Cancelling every toast on screen first means only the newest message is visible.
        SuperToast.cancelAllSuperToasts();
        SuperToast superToast = new SuperToast(appContext);
        superToast.setText(message);
        // Durations above 4500 ms are clamped (by setDuration), so 6000 shows for 4500.
        superToast.setDuration(duration);
        superToast.show();
    }

    public static void showToastWithDurationAndGravity(String message, int duration, boolean useGravity) {
        Context appContext = getAppContext();
        SuperToast.cancelAllSuperToasts();
        SuperToast superToast = new SuperToast(appContext);
        if (useGravity) {
            // Without gravity the toast keeps SuperToast's default position.
            superToast.setGravity(Gravity.CENTER, 0, 0);
        }
        superToast.setText(message);
        superToast.setDuration(duration);
        superToast.show();
    }

    /**
     * Enables JavaScript, automatic window opening, database, DOM storage, file access and an app
     * cache in the app's cache directory. It turns off built-in zoom controls, allows mixed
     * content in compatibility mode and accepts third-party cookies for this view.
     */
    @SuppressLint({"NewApi"})
    public static void configureWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(false);
        settings.setDatabaseEnabled(true);
        PackageInfo packageInfo = DeviceUtils.packageInfo;
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(AppUtils2.getAppContext().getCacheDir().getAbsolutePath());
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        // The user agent becomes the existing one, a space, then the app name, a slash and the
        // version name.
        settings.setUserAgentString(String.format("%s %s/%s", settings.getUserAgentString(), ReportManager2.getInstance().getAppName(), DeviceUtils.getVersionName()));
    }
}
