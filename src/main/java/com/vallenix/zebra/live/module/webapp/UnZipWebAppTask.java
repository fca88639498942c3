/*
 * Unpacks a downloaded web app zip on a background thread and reports the outcome to registered
 * callbacks on the main thread. doInBackground returns success at once if the final directory
 * already exists. Otherwise it clears any leftover ".unzipping" directory, extracts the zip there
 * and renames it to the final path, so a half-extracted tree never sits at the target name.
 * onPostExecute stores the result, removes this task from UnzipWebAppTaskFactory's map and
 * notifies each queued callback. appendCallback answers immediately once the task status is
 * FINISHED and otherwise queues the callback for onPostExecute.
 */
package com.vallenix.zebra.live.module.webapp;

import android.os.AsyncTask;
import android.os.Build;
import android.os.StatFs;
import android.os.storage.StorageManager;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.common.util.FileUtils;
import com.vallenix.zebra.live.engine.conan.oral.WebAppConfig;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Logger3;
import unnamed.VersionComparator;

public final class UnZipWebAppTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * Holds the shared logger and the free-space check used to choose the error code after a
     * failure.
     */
    @NotNull public static final Companion Companion = new Companion(null);
    private static final ICLogger clog = LiveClogFactory.createBaseLog("webappUnzip", "webApp");
    /**
     * Set only in onPostExecute; until then notifyCallback would report an error.
     */
    private boolean webAppResourceUnzipped;
    @NotNull private final String webAppDir;
    @NotNull private final ArrayList<UnZipWebAppTaskCallback> callbacks;
    @NotNull private final String url;
    /**
     * When present, callbacks receive this config instead of the url, on both success and error.
     */
    @Nullable private WebAppConfig webAppConfig;
    /**
     * Code passed to onResourceError: after a failure it is 1 when more than 1 MiB is free and
     * 1002 when storage is nearly full.
     */
    private int errorCode;

    public UnZipWebAppTask(@NotNull String webAppDir, @NotNull String url) {
        super();
        this.webAppDir = webAppDir;
        this.url = url;
        this.callbacks = new ArrayList();
        this.errorCode = 1;
    }

    public UnZipWebAppTask(@NotNull String webAppDir, @NotNull String url, @Nullable WebAppConfig webAppConfig) {
        this(webAppDir, url);
        this.webAppConfig = webAppConfig;
    }

    /**
     * Calls exactly one of the four callback methods: ready or error according to
     * webAppResourceUnzipped, and the config overload when a config was supplied, otherwise the
     * url overload.
     */
    private final void notifyCallback(UnZipWebAppTaskCallback callback) {
        if (this.webAppResourceUnzipped) {
            WebAppConfig webAppConfig = this.webAppConfig;
            if (webAppConfig != null) {
                callback.onResourceReady(webAppConfig);
            } else {
                callback.onResourceReady(url);
            }
        } else {
            WebAppConfig webAppConfig = this.webAppConfig;
            if (webAppConfig != null) {
                callback.onResourceError(webAppConfig, this.errorCode);
            } else {
                callback.onResourceError(url, this.errorCode);
            }
        }
    }

    /**
     * Synchronized with onPostExecute, so the callback list is not changed while the notify loop
     * walks it.
     */
    public synchronized void appendCallback(@NotNull UnZipWebAppTaskCallback cb) {
        if (getStatus() == AsyncTask.Status.FINISHED) {
            clog.i("appendCallbackWhenFinished");
            notifyCallback(cb);
        } else {
            clog.i("appendCallbackAndAddToList");
            this.callbacks.add(cb);
        }
    }

    @NotNull
    public Boolean doInBackground(@NotNull Void... params) {
        // The zip lives at webAppDir/url, extraction goes to the url name without ".zip" plus
        // ".unzipping", and the final directory is the url name without ".zip"; for url "a.zip"
        // these are "a.zip", "a.unzipping" and "a".
        File file = new File(WebAppInfo.getAppZipFilePath(this.url, this.webAppDir));
        String unzippingPath = WebAppInfo.getUnzippingFilePath(this.url, this.webAppDir);
        String targetFilePath = WebAppInfo.getAppTargetFilePath(this.url, this.webAppDir);
        // An existing target means an earlier run already finished, so extraction is not repeated.
        if (FileUtils.exist(targetFilePath)) {
            return Boolean.valueOf(true);
        }
        // A leftover temp directory comes from an interrupted earlier run; extracting over it
        // could mix old and new files.
        if (FileUtils.exist(unzippingPath)) {
            FileUtils.rmIfExists(unzippingPath);
            clog.e("illegalState", "unzippingPath exists when unzip! remove it!");
        }
        boolean unzipSucceed = false;
        // checkWebAppFileExists also removes the path when it reports it missing, so a missing zip
        // skips extraction and ends in the failure branch below.
        if (WebAppInfo.checkWebAppFileExists(file.getPath())) {
            try {
                VersionComparator.unzip(file, unzippingPath, null, 2);
                unzipSucceed = true;
            } catch (Exception e) {
                Logger3.logThrowable("FileUtils", "Unzip " + file.getAbsolutePath() + " to " + unzippingPath + " failed.", e);
                // A failed extraction deletes the partial temp tree so the next attempt starts
                // clean.
                Logger3.deletePath(unzippingPath);
            }
            this.errorCode = 1003;
        }
        boolean success = false;
        if (unzipSucceed) {
            try {
                // The rename makes the extracted tree appear at the target name in one step; an
                // exception here counts as a failed rename.
                success = FileUtils.renameFile(unzippingPath, targetFilePath);
            } catch (Exception e) {
            }
        }

        // Every failure ends here: missing zip, extraction error or rename error. The error code
        // is chosen by free space, and any target path is removed.
        if (!success) {
            if (UnZipWebAppTask.Companion.hasEnoughSpace()) {
                this.errorCode = 1;
            } else {
                this.errorCode = 1002;
            }
            FileUtils.rmIfExists(WebAppInfo.getAppTargetFilePath(this.url, this.webAppDir));
        }
        return success;
    }

    @Override
    public void onPostExecute(Boolean result) {
        // Unboxes the AsyncTask result and forwards it to the primitive overload, which does the
        // work.
        onPostExecute(result.booleanValue());
    }

    public synchronized void onPostExecute(boolean result) {
        super.onPostExecute(result);
        this.webAppResourceUnzipped = result;
        // Drops this task's entry from the factory map, keyed by dir and url, and logs how many
        // unzip tasks remain.
        UnzipWebAppTaskFactory taskFactory = UnzipWebAppTaskFactory.INSTANCE;
        taskFactory.getMap().remove(taskFactory.getTaskKey(this.webAppDir, this.url));
        clog.i("onRemoveFromMap", "remainingNumOfUnzippingTask", taskFactory.getMap().size());
        if (this.callbacks.isEmpty()) {
            return;
        }
        Iterator<UnZipWebAppTaskCallback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            notifyCallback(it.next());
        }
    }

    public final static class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Reports whether more than 1048576 bytes (1 MiB) is available for the app files
         * directory. Below API 26 it multiplies the StatFs free block count by the block size;
         * from API 26 it asks StorageManager for allocatable bytes on that volume. Any exception
         * yields false, which leads callers to the low-space code 1002.
         */
        public final boolean hasEnoughSpace() {
            boolean hasEnoughSpace = false;
            try {
                if (Build.VERSION.SDK_INT < 26) {
                    StatFs statFs = new StatFs(LiveAndroid.getApplication().getFilesDir().getPath());
                    if (statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong() > (long)1048576) {
                        hasEnoughSpace = true;
                    }
                } else {
                    StorageManager storageManager = LiveAndroid.getApplication().getSystemService(StorageManager.class);
                    UUID uuid = storageManager.getUuidForPath(LiveAndroid.getApplication().getFilesDir());
                    hasEnoughSpace = storageManager.getAllocatableBytes(uuid) > (long)1048576;
                }
            } catch (Exception e) {
            }
            return hasEnoughSpace;
        }

        @NotNull
        public final ICLogger getClog() {
            return UnZipWebAppTask.clog;
        }
    }

    /**
     * Each outcome has a config overload and a url overload; notifyCallback calls one of the four
     * per callback.
     */
    public interface UnZipWebAppTaskCallback {

        void onResourceError(@Nullable WebAppConfig webAppConfig, int code);

        void onResourceError(@Nullable String url, int code);

        void onResourceReady(@Nullable WebAppConfig webAppConfig);

        void onResourceReady(@Nullable String url);
    }
}
