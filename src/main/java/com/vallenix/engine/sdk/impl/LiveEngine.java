/*
 * Process-wide singleton that owns at most one native engine handle, plus static helpers that
 * check string arguments before forwarding them to native engine-param and source-flag calls. A
 * handle of 0 means no native engine exists. createNativeEngine refuses to run while a handle
 * exists, and deleteNativeEngine refuses to run when none does, so create and delete alternate.
 */
package com.vallenix.engine.sdk.impl;

import android.content.Context;

import com.vallenix.engine.common.Logger;

public class LiveEngine {

    private static final String TAG = "LiveEngine";

    /**
     * Set by createNativeEngine and reset to 0 by deleteNativeEngine; 0 is the "none" marker both
     * methods test.
     */
    private long nativeLiveEngine;

    private static LiveEngine liveEngine;

    static {
        // Built eagerly in the static initializer, so getInstance never returns null.
        liveEngine = new LiveEngine();
    }

    public static LiveEngine getInstance() {
        return liveEngine;
    }

    private LiveEngine() {
        nativeLiveEngine = 0;
    }

    /**
     * Returns -1 and keeps the existing handle if one is already held; otherwise it stores the new
     * handle and returns 0.
     */
    public int createNativeEngine() {
        if (nativeLiveEngine != 0) {
            Logger.e(TAG, "nativeLiveEngine has already existed!");
            return -1;
        }
        Logger.i(TAG, "createNativeEngine");
        this.nativeLiveEngine = nativeCreate();
        return 0;
    }

    public long getNativeLiveEngine() {
        return this.nativeLiveEngine;
    }

    private native long nativeCreate();

    /**
     * Null or empty paths are logged and dropped. clearEngineParams sends an empty path directly
     * to the native call, bypassing this check.
     */
    public static void updateEngineParams(int isTest, String unzippedPath) {
        if (unzippedPath == null || unzippedPath.isEmpty()) {
            Logger.e(TAG, "updateEngineParams. invalid engine params.");
            return;
        }
        nativeUpdateEngineParams(isTest, unzippedPath);
    }

    public static void clearEngineParams(int isTest) {
        nativeUpdateEngineParams(isTest, "");
    }

    private static native void nativeUpdateEngineParams(int isTest, String unzippedPath);

    public static void setSourceFlag(String sourceFlag) {
        if (sourceFlag == null || sourceFlag.isEmpty()) {
            Logger.e(TAG, "setSourceFlag. invalid source flag.");
            return;
        }
        nativeSetSourceFlag(sourceFlag);
    }

    private static native void nativeSetSourceFlag(String sourceFlag);

    /**
     * A false result can mean an invalid key as well as a native false.
     */
    public static boolean getSourceFlag(String sourceFlagKey) {
        if (sourceFlagKey == null || sourceFlagKey.isEmpty()) {
            Logger.e(TAG, "getSourceFlag. invalid source flag key.");
            return false;
        }
        return nativeGetSourceFlag(sourceFlagKey);
    }

    private static native boolean nativeGetSourceFlag(String sourceFlagKey);

    public static boolean getAudioEngineSourceFlag(String sourceFlagKey) {
        if (sourceFlagKey == null || sourceFlagKey.isEmpty()) {
            Logger.e(TAG, "getAudioEngineSourceFlag. invalid source flag key.");
            return false;
        }
        return nativeGetAudioEngineSourceFlag(sourceFlagKey);
    }

    private static native boolean nativeGetAudioEngineSourceFlag(String sourceFlagKey);

    /**
     * Same key check as the one-argument form; checkApollo is forwarded unchanged to the native
     * call.
     */
    public static boolean getSourceFlag(String sourceFlagKey, boolean checkApollo) {
        if (sourceFlagKey == null || sourceFlagKey.isEmpty()) {
            Logger.e(TAG, "getSourceFlag. invalid source flag key.");
            return false;
        }
        return nativeGetSourceFlagWithDefault(sourceFlagKey, checkApollo);
    }

    private static native boolean nativeGetSourceFlagWithDefault(String sourceFlagKey, boolean checkApollo);

    /**
     * A second delete only logs. The handle is reset to 0 after the native delete, so
     * createNativeEngine can run again.
     */
    public void deleteNativeEngine() {
        if (nativeLiveEngine == 0) {
            Logger.e(TAG, "nativeLiveEngine has already been deleted!");
            return;
        }
        Logger.i(TAG, "deleteNativeEngine");
        nativeDelete(nativeLiveEngine);
        this.nativeLiveEngine = 0;
    }

    private native int nativeDelete(long liveEnginePtr);

    private native String nativeGetVersion();

    private static native int nativeSetAndroidObjects(Context androidContext ,boolean isTest, boolean confidential_mode);

    /**
     * Both native flags are passed as true for every caller; the native result is returned as is.
     */
    public static int  setAndroidObjects(Context context) {
        return nativeSetAndroidObjects(context, true, true);
    }
}
