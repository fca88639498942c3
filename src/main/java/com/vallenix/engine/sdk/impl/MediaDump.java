/*
 * Static bridge to native dump and upload routines. init hands over the directory, API strings,
 * base name, enable flag and native client handle, and the other methods start, stop or refresh
 * uploading or pass new rules. Every method holds the class monitor, so no two of these native
 * calls are entered from Java at once.
 */
package com.vallenix.engine.sdk.impl;

import androidx.annotation.NonNull;

import com.vallenix.engine.client.LiveClient;
import com.vallenix.engine.common.Logger;
import com.vallenix.engine.common.live.helper.NetworkHelper;

import org.json.JSONObject;

public class MediaDump {
    private static final String TAG = "MediaDump";

    /**
     * liveClient must be non-null, since its native handle is read here.
     */
    public static synchronized void init(long nativeEngine, @NonNull String dirPath, @NonNull String uploadTokenApi,
                                         @NonNull String logBaseName, @NonNull String uploadUrlApi, boolean isEnabled,
                                         LiveClient liveClient) {
        nativeInit(nativeEngine, dirPath, uploadTokenApi, logBaseName, uploadUrlApi, isEnabled,
                    liveClient.getNativeLiveClient());
    }

    /**
     * Does nothing when there is no network. On a non-Wi-Fi connection it stops uploading, and on
     * Wi-Fi it leaves the upload state unchanged rather than restarting it.
     */
    public static synchronized void onNetworkChange() {
        if (!NetworkHelper.isNetworkAvailable(EngineManager.getInstance().getAppContext()))  {
            return;
        }

        if (!NetworkHelper.isConnectWifi(EngineManager.getInstance().getAppContext())) {
            nativeStopUpload();
        }
    }

    public static synchronized void refreshUploadDataInLiveScene() {
        nativeRefreshUploadDataInLiveScene();
    }

    public static synchronized void startUpload() {
        nativeStartUpload();
    }

    public static synchronized void stopUpload() {
        nativeStopUpload();
    }

    /**
     * Only the string under "dumpSalvageParam" is passed on, and a missing key means no native
     * call. Any failure, such as null or invalid JSON, is logged at info level and ignored.
     */
    public static synchronized void updateSalvageRules(String engineParam) {
        try {
            JSONObject rawConfig = new JSONObject(engineParam);
            if (rawConfig.has("dumpSalvageParam")) {
                nativeUpdateSalvageRules(rawConfig.getString("dumpSalvageParam"));
            }
        } catch (Exception e) {
            Logger.i(TAG, "MediaDump.updateSalvageRules, " +
                    "failed to parse param, exception:" + e.getMessage());
        }
    }

    private static native void nativeInit(
            long nativeEngine, String dirPath, String uploadTokenApi, String logBaseName, String uploadUrlApi, boolean isEnabled,
            long nativeLiveClient);

    private static native void nativeStartUpload();

    private static native void nativeRefreshUploadDataInLiveScene();

    private static native void nativeStopUpload();

    private static native void nativeUpdateSalvageRules(String strSalvageRules);
}
