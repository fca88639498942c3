/*
 * Static facade that forwards room, engine and app-setup requests to the EngineManager singleton.
 * Each EngineManager call here sits between SqliteExtractorFactory.lockWriteLock and
 * LockRelease.unlockWriteLock, with the unlock in a finally block so the pair stays balanced when
 * the call throws. Methods returning int give back the manager's result, or -1 if it throws, while
 * the void methods let exceptions propagate after unlocking. Once onAppInit has completed, later
 * calls only log an error, and setUserConfig refuses to run without a default CookieHandler. The
 * version methods and loadLibraryFromPath take no lock.
 */
package com.vallenix.engine.sdk.api;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.engine.beauty.BeautyManager;
import com.vallenix.engine.common.Logger;
import com.vallenix.engine.sdk.impl.EngineManager;
import com.vallenix.engine.sdk.impl.FregataNative;

import java.net.CookieHandler;

import unnamed.SqliteExtractorFactory;
import unnamed.LockRelease;

public class EngineSdk {
    private static final String TAG = "EngineSdk";

    private static final String mVersion = "4.88.2";
    private static final String mBuildVersion = "4.88.2.11-withoutbeauty.withoutNNAEC";


    /**
     * Read and written only between the lock calls in onAppInit, and set only after every setup
     * step has returned; if a step throws, it stays false and the next onAppInit retries the whole
     * setup.
     */
    private static boolean initApp = false;

    static {
        // Failures are printed and swallowed, so the class still initializes without the library;
        // loadLibraryFromPath can then load it from an explicit file path.
        try {
            System.loadLibrary("engine_jni");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ret keeps its initial -1 when the manager throws, so callers cannot tell that case from a -1
     * the manager returns itself.
     */
    public static int createRecordEngine(@NonNull RecordConfig recordConfig, @NonNull RecordEngineCallback callback) {
        int ret = -1;
        // Called before the try, so the finally only unlocks after lockWriteLock has returned;
        // every locked method in this class uses the same shape.
        SqliteExtractorFactory.lockWriteLock();
        try {
            ret = EngineManager.getInstance().createRecordEngine(recordConfig, callback);
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            LockRelease.unlockWriteLock();
        }
        return ret;
    }

    /**
     * Reports -1 when EngineManager throws; any other value is the manager's own engine type code.
     */
    public static int currentEngineType() {
        int engineType = -1;
        SqliteExtractorFactory.lockWriteLock();
        try {
            engineType = EngineManager.getInstance().currentEngineType();
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            LockRelease.unlockWriteLock();
        }
        return engineType;
    }


    public static int destroyRecordEngine() {
        int ret = -1;
        SqliteExtractorFactory.lockWriteLock();
        try {
            ret = EngineManager.getInstance().destryRecordEngine();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            LockRelease.unlockWriteLock();
        }
        return ret;
    }

    /**
     * Creates a combined live and replay room with a separate callback for each side;
     * leaveLiveReplayRoom is its counterpart.
     */
    public static int enterLiveReplayRoom(@NonNull LiveConfig liveConfig, @NonNull LivePlayEngineCallback liveCallback, @NonNull ReplayEngineCallback replayCallback) {
        int ret = -1;
        SqliteExtractorFactory.lockWriteLock();
        try {
            ret = EngineManager.getInstance().createLiveReplayRoom(liveConfig, liveCallback, replayCallback);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            LockRelease.unlockWriteLock();
        }
        return ret;
    }

    public static int enterLiveRoom(@NonNull LiveConfig liveConfig, @NonNull LivePlayEngineCallback callback) {
        int ret = -1;
        SqliteExtractorFactory.lockWriteLock();
        try {
            ret = EngineManager.getInstance().createLiveEngine(liveConfig, callback);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            LockRelease.unlockWriteLock();
        }
        return ret;
    }

    /**
     * Takes only a callback, no config; the result is the manager's value, or -1 on exception.
     */
    public static int enterReplayRoom(@NonNull ReplayEngineCallback callback) {
        int ret = -1;
        SqliteExtractorFactory.lockWriteLock();
        try {
            ret = EngineManager.getInstance().createReplayEngine(callback);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            LockRelease.unlockWriteLock();
        }
        return ret;
    }

    public static int enterStreamingRoom(@NonNull LiveConfig liveConfig, @NonNull StreamingEngineCallback callback) {
        int ret = -1;
        SqliteExtractorFactory.lockWriteLock();
        try {
            ret = EngineManager.getInstance().createStreamingEngine(liveConfig, callback);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            LockRelease.unlockWriteLock();
        }
        return ret;
    }

    /**
     * Works in two stages: it builds a TvRsConfig from the room-side TvConfig fields and creates
     * the TV engine. Only on success does it build a TvPlayerConfig from the playback fields and
     * start async preparation with btisArr and selfView.
     */
    public static int enterTvRoom(@NonNull int[] btisArr, @NonNull View selfView, @NonNull TvConfig tvConfig, @NonNull TvEngineCallback callback) {
        int ret = -1;
        SqliteExtractorFactory.lockWriteLock();
        try {
            TvRsConfig.Builder tvRsConfigBuilder = new TvRsConfig.Builder();
            tvRsConfigBuilder.setRoomConfig(tvConfig.getRoomConfig());
            tvRsConfigBuilder.setRsReconnectCount(tvConfig.getRsReconnectCount());
            tvRsConfigBuilder.setAudioManagerMode(tvConfig.getAudioManagerMode());
            tvRsConfigBuilder.setAudioManagerStream(tvConfig.getAudioManagerStream());
            tvRsConfigBuilder.setEnableSdkRecording(tvConfig.getEnableSdkRecording());
            tvRsConfigBuilder.setHandleAudioDevice(tvConfig.getHandleAudioDevice());
            ret = EngineManager.getInstance().createTvEngine(tvRsConfigBuilder.build(), callback);
            // A negative create result is returned as is and skips player preparation.
            if (ret >= 0) {
                TvPlayerConfig.Builder tvPlayerConfigBuilder = new TvPlayerConfig.Builder();
                tvPlayerConfigBuilder.setLoop(tvConfig.getLoop());
                tvPlayerConfigBuilder.setMaxBytes(tvConfig.getMaxBytes());
                tvPlayerConfigBuilder.setStartTimeMs(tvConfig.getStartTimeMs());
                tvPlayerConfigBuilder.setToleranceMs(tvConfig.getToleranceMs());
                // The final result is prepareAsync's, so a failed preparation is reported by that
                // value; the TV engine created above is not destroyed here.
                ret = EngineManager.getInstance().getTv().prepareAsync(btisArr, selfView, tvPlayerConfigBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The reset is needed because ret may already hold createTvEngine's non-negative
            // result when the player builder or prepareAsync throws; without it the caller would
            // see success.
            ret = -1;
        } finally {
            LockRelease.unlockWriteLock();
        }
        return ret;
    }

    public static int leaveLiveReplayRoom() {
        int ret = -1;
        SqliteExtractorFactory.lockWriteLock();
        try {
            ret = EngineManager.getInstance().destroyLiveReplayRoom();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            LockRelease.unlockWriteLock();
        }
        return ret;
    }

    /**
     * There is no catch block: exceptions from either step reach the caller after the finally has
     * unlocked.
     */
    public static void leaveLiveRoom() {
        SqliteExtractorFactory.lockWriteLock();
        try {
            //停止获取服务器端配置
            EngineManager.getInstance().getEngineParametersManager().stopGettingEngineParameters();
            // Runs only if stopping parameter fetching returned normally; otherwise the live
            // engine is left in place and the exception propagates.
            EngineManager.getInstance().destroyLiveEngine();
        } finally {
            LockRelease.unlockWriteLock();
        }
    }

    public static void leaveReplayRoom() {
        SqliteExtractorFactory.lockWriteLock();
        try {
            EngineManager.getInstance().destroyReplayEngine();
        } finally {
            LockRelease.unlockWriteLock();
        }
    }

    public static int leaveStreamingRoom() {
        int ret = -1;
        SqliteExtractorFactory.lockWriteLock();
        try {
            ret = EngineManager.getInstance().destroyStreamingEngine();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            LockRelease.unlockWriteLock();
        }
        return ret;
    }

    public static void leaveTvRoom() {
        SqliteExtractorFactory.lockWriteLock();
        try {
            EngineManager.getInstance().destroyTvEngine();
        } finally {
            LockRelease.unlockWriteLock();
        }
    }

    /**
     * An alternative to the static-block load that takes an absolute file path. It returns true
     * once System.load succeeds and false when it throws, printing the error.
     */
    public static boolean loadLibraryFromPath(String absolutePath) {
        try {
            System.load(absolutePath);
            return true;
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static final String mainVersion() {
        return buildVersion().split("\\-")[0];
    }

    /**
     * The log line calls toString, so userConfig must be non-null. The cookie check and the throw
     * happen before the lock is taken, leaving nothing to release.
     */
    public static void setUserConfig(@NonNull UserConfig userConfig) throws NoCookieHandlerException{
        Logger.i(TAG, "setUserConfig: " + userConfig.toString());
        // Requires a process-wide default installed through java.net.CookieHandler.setDefault
        // before this call.
        if (CookieHandler.getDefault() == null) {
            throw new NoCookieHandlerException();
        }

        SqliteExtractorFactory.lockWriteLock();
        try {
            EngineManager.getInstance().setUserConfig(userConfig);
        } finally {
            LockRelease.unlockWriteLock();
        }
    }

    /**
     * The three overloads differ only in which extra arguments reach createLocalEngine. This one
     * passes callback and audioOutputMode, the next adds playoutBufferSizeMs, and the third also
     * an AudioDeviceErrorCallback.
     */
    public static int startLocalEngine(@NonNull LocalEngineCallback callback, int audioOutputMode) {
        SqliteExtractorFactory.lockWriteLock();
        int ret = -1;
        try {
            ret = EngineManager.getInstance().createLocalEngine(callback, audioOutputMode);
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            LockRelease.unlockWriteLock();
        }
        return ret;
    }

    /**
     * Exceptions from destroyLocalEngine are not caught and reach the caller.
     */
    public static void stopLocalEngine() {
        SqliteExtractorFactory.lockWriteLock();
        try {
            EngineManager.getInstance().destroyLocalEngine();
        } finally {
            LockRelease.unlockWriteLock();
        }
    }

    public static int startLocalEngine(@NonNull LocalEngineCallback callback, int audioOutputMode, int playoutBufferSizeMs) {
        SqliteExtractorFactory.lockWriteLock();
        int ret = -1;
        try {
            ret = EngineManager.getInstance().createLocalEngine(callback, audioOutputMode, playoutBufferSizeMs);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            LockRelease.unlockWriteLock();
        }
        return ret;
    }

    public static int startLocalEngine(@NonNull LocalEngineCallback callback, int audioOutputMode, int playoutBufferSizeMs, AudioDeviceErrorCallback audioDeviceErrorCallback) {
        SqliteExtractorFactory.lockWriteLock();
        int ret = -1;
        try {
            ret = EngineManager.getInstance().createLocalEngine(callback, audioOutputMode, playoutBufferSizeMs, audioDeviceErrorCallback);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            LockRelease.unlockWriteLock();
        }
        return ret;
    }

    /**
     * Creates the TV engine from a ready TvRsConfig, without the player preparation that the
     * array-taking overload performs.
     */
    public static int enterTvRoom(@NonNull TvRsConfig rsConfig, @NonNull TvEngineCallback callback) {
        int ret = -1;
        SqliteExtractorFactory.lockWriteLock();
        try {
            ret = EngineManager.getInstance().createTvEngine(rsConfig, callback);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            LockRelease.unlockWriteLock();
        }
        return ret;
    }

    /**
     * Registers the app context, initializes FregataNative with the download settings, then starts
     * async preparation of beauty resources.
     */
    public static void onAppInit(@NonNull Context context, @NonNull ILogger fregataloger, @NonNull DownloadConfig downloadConfig, @NonNull DownloaderCallback downloaderCallback) {
        SqliteExtractorFactory.lockWriteLock();
        try {
            if (initApp) {
                Logger.e(TAG, "onAppInit error: repeated call");
                return;
            }
            EngineManager.getInstance().registerAppContext(context);
            FregataNative.init(downloadConfig, downloaderCallback);
            BeautyManager.getInstance().asyncPrepareBeautyResources(context);
            // Set last, so a throw from any earlier step leaves the flag false and a later call
            // can retry.
            initApp = true;
        } finally {
            LockRelease.unlockWriteLock();
        }
    }

    /**
     * Runs the same one-time setup without FregataNative.init, so no download config or downloader
     * callback is registered.
     */
    public static void onAppInit(@NonNull Context context, @NonNull ILogger fregataloger) {
        SqliteExtractorFactory.lockWriteLock();
        try {
            if (initApp) {
                Logger.e(TAG, "onAppInit error: repeated call");
                return;
            }
            EngineManager.getInstance().registerAppContext(context);
            BeautyManager.getInstance().asyncPrepareBeautyResources(context);
            initApp = true;
        } finally {
            LockRelease.unlockWriteLock();
        }
    }

    public static final String version() {
        return mVersion;
    }

    public static final String buildVersion() {
        return mBuildVersion;
    }
}
