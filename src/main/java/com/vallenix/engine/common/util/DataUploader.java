/*
 * Process-wide singleton that gathers upload file lists per batch, keyed by batch id plus current
 * user id. It drives one native uploader, created on the first successful start and shared by
 * every batch. Each success or failure report for a file removes that file from every batch still
 * waiting on it. When a batch's waiting set empties, its listener is told, so completion means
 * every file reported, not that every file succeeded. Map access and native control are
 * synchronized on the instance.
 */
package com.vallenix.engine.common.util;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.sdk.api.EngineSdk;
import com.vallenix.engine.sdk.api.UserConfig;
import com.vallenix.engine.sdk.impl.EngineManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataUploader {
    private static final String TAG = "DataUploader";

    /**
     * Read only by nativeCreate; the object is built once, from whichever batch first triggers
     * creation.
     */
    public static class DataUploaderConfig {
        private boolean isTestEnvironment = false;
        private long userId = 0;
        private String platform = "";
        private String model = "";
        private String uploadDomain = "";
        private long liveClient = 0;

        private String sdkVersion = "";
        private String[] batchIdSet;
    }

    /**
     * fileList keeps every added path, including duplicates; waitForUploadComplete holds the
     * distinct paths not yet reported.
     */
    public class UploaderDataInfo {
        private final List<String> fileList = new ArrayList<>();
        private final Set<String> waitForUploadComplete = new HashSet<>();
        private DataUploaderListener dataUploadListener;
    }

    private native long nativeCreate(DataUploaderConfig config);

    private native int nativeDestroy(long nativePointer);

    private native int nativeStart(long nativePointer, List<String> fileList);

    private native int nativePause(long nativePointer);

    private native int nativeResume(long nativePointer);

    private native int nativeStop(long nativePointer);

    private static DataUploader instance = new DataUploader();

    /**
     * 0 means no native uploader exists; start creates one and stop destroys it and resets this to
     * 0.
     */
    private long nativePointer = 0;
    private final Map<String, UploaderDataInfo> uploaderDataInfoMap = new HashMap<>();


    private static final String kOnlineUploadDomain = "https://dump.example";
    private static final String kTestUploadDomain = "https://dump-test.example";

    private DataUploader() {

    }

    public static DataUploader getInstance() {
        return instance;
    }

    /**
     * Batch "b1" for user 42 gives "b1_42". The user id is read on each call, so a user change
     * between addUploadFileList and start makes start miss the entry.
     */
    private String makeId(String sessionId) {
        UserConfig userConfig = EngineManager.getInstance().getUserConfig();
        StringBuilder sb = new StringBuilder();
        sb.append(sessionId).append("_").append(userConfig.getUserId());
        return sb.toString();
    }

    private synchronized void checkHasUploadComplete(String file) {
        // Every batch that is still waiting for this file is examined.
        for (String sessionInfoKey : uploaderDataInfoMap.keySet()) {
            UploaderDataInfo sessionInfo = uploaderDataInfoMap.get(sessionInfoKey);
            if (sessionInfo == null) continue;
            // remove returns false when this batch is not waiting on the file, so a repeated
            // report cannot fire the listener twice.
            if (!sessionInfo.waitForUploadComplete.remove(file)) continue;
            // This fires when the last waiting file of the batch reports;
            // dataUploadListener is null if start() was never called for this batch.
            if (sessionInfo.waitForUploadComplete.isEmpty()) {
                Logger.d(TAG, "DataUploader checkHasUploadComplete, all files uploaded for id:" + sessionInfoKey);
                // The entry stays in the map after completion until clearCacheList removes it.
                sessionInfo.dataUploadListener.onUploadDataComplete();
            }
        }
    }

    /**
     * A failure counts as reported, so a batch still completes when some of its files fail.
     */
    private void onFileUploadFailed(String file, int errorCode, String errorMessage) {
        Logger.e(TAG, "DataUploader onFileUploadFailed, file:" + file + ", errorCode:" + errorCode + ", errorMessage:"
                + errorMessage);
        checkHasUploadComplete(file);
    }

    private void onFileUploadSuccess(String file) {
        checkHasUploadComplete(file);
    }

    /**
     * Calls for the same key accumulate. Adding ["a","b"] and then ["b"] leaves fileList a,b,b and
     * waiting {a,b}. A null or empty list changes nothing.
     */
    public synchronized void addUploadFileList(String batchId, List<String> fileList) {
        if (fileList == null || fileList.isEmpty()) {
            Logger.e(TAG, "DataUploader addUploadFileList(), fileList is null or empty");
            return;
        }

        String id = makeId(batchId);
        UploaderDataInfo sessionInfo = uploaderDataInfoMap.get(id);
        if (sessionInfo == null) {
            sessionInfo = new UploaderDataInfo();
        }

        sessionInfo.fileList.addAll(fileList);
        sessionInfo.waitForUploadComplete.addAll(fileList);

        uploaderDataInfoMap.put(id, sessionInfo);
    }

    /**
     * Only the Java bookkeeping is dropped; the native uploader keeps running, and later reports
     * for this batch's files find nothing to update.
     */
    public synchronized void clearCacheList(String batchId) {
        String id = makeId(batchId);
        uploaderDataInfoMap.remove(id);
        Logger.d(TAG, "DataUploader clearCacheList, id:" + id);
    }

    /**
     * Not synchronized and returns at once; the folder cleanup runs on a new thread each call.
     */
    public void clearCacheDir(String fileRootDirPath, int maxLiveAgeMinuteTime) {
        Thread clearCacheThread = new Thread(() -> {
            Logger.d(TAG, "DataUploader clearCacheDir, rootDir:" + fileRootDirPath + ", maxLiveAgeMin:" + maxLiveAgeMinuteTime);
            FileUtils.cleanFolder(fileRootDirPath, maxLiveAgeMinuteTime);
        });

        clearCacheThread.start();
    }

    /**
     * Needs a prior addUploadFileList for the same key, otherwise returns false. A repeat start
     * replaces the listener and passes the full accumulated fileList to nativeStart again.
     */
    public synchronized boolean start(String batchId, DataUploaderListener dataUploaderListener) {
        String id = makeId(batchId);
        UploaderDataInfo sessionInfo = uploaderDataInfoMap.get(id);
        if (sessionInfo == null) {
            Logger.e(TAG, "DataUploader start(), uploaderDataInfoMap.get(" + id + ") is null");
            return false;
        } else {
            sessionInfo.dataUploadListener = dataUploaderListener;
        }

        if (nativePointer == 0) {
            UserConfig userConfig = EngineManager.getInstance().getUserConfig();
            DataUploaderConfig config = new DataUploaderConfig();
            config.liveClient = EngineManager.getInstance().getClient().getNativeLiveClient();
            config.isTestEnvironment = userConfig.getIsTestEnvironment();
            config.model = userConfig.getModel();
            config.sdkVersion = EngineSdk.version();
            config.platform = userConfig.getPlatform();
            config.userId = userConfig.getUserId();
            // The test flag picks between the two fixed upload domains.
            config.uploadDomain = config.isTestEnvironment ? kTestUploadDomain: kOnlineUploadDomain;
            config.batchIdSet = new String[]{id};

            nativePointer = nativeCreate(config);
            // A failed create leaves the pointer at 0, so the next start tries again.
            if (nativePointer == 0) {
                Logger.e(TAG, "DataUploader start() create native pointer failed !");
                return false;
            }
        }

        int ret = nativeStart(nativePointer, sessionInfo.fileList);
        // Only negative results count as failure; the listener has already been stored by then.
        if (ret < 0) {
            Logger.e(TAG, "DataUploader start() failed, native ret:" + ret);
            return false;
        }
        return true;
    }

    /**
     * Returns false without a native uploader, as does resume.
     */
    public synchronized boolean pause() {
        if (nativePointer == 0) {
            return false;
        }
        int ret = nativePause(nativePointer);
        if (ret < 0) {
            Logger.e(TAG, "DataUploader pause() failed ! ret:" + ret);
            return false;
        }
        return true;
    }
    public synchronized boolean resume() {
        if (nativePointer == 0) {
            return false;
        }
        int ret = nativeResume(nativePointer);
        if (ret < 0) {
            Logger.e(TAG, "DataUploader resume() failed ! ret:" + ret);
            return false;
        }
        return true;
    }

    /**
     * The results of stop and destroy are ignored. Resetting to 0 makes the next start build a
     * fresh native uploader with the config current at that time.
     */
    public synchronized boolean stop() {
        if (nativePointer == 0) {
            return false;
        }
        nativeStop(nativePointer);
        nativeDestroy(nativePointer);

        nativePointer = 0;
        return true;
    }
}
