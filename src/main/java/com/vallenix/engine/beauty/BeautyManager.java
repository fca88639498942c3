/*
 * Keeps one process-wide beauty configuration and applies it to a video effect filter. Engine
 * parameters given as JSON fill the retry settings and, when preset use is switched on, the four
 * beauty degrees. setBeautyParam stores the degrees as JSON in a preferences store and pushes them
 * to the filter. The filter is held through a weak reference, so each call that touches it first
 * checks that the reference exists and is not cleared, and otherwise only records the state.
 * Filter ready and error events arrive through ByteEffectCallback and go to one registered
 * BeautyCallback; an error also clears the ready flag, which blocks later activation.
 */
package com.vallenix.engine.beauty;

import android.content.Context;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.common.live.helper.PrefHelper;
import com.vallenix.engine.render.filter.byteeffect.ByteEffectFilter;
import com.vallenix.engine.sdk.api.BeautyParam;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONException;
import org.json.JSONObject;

public class BeautyManager implements ByteEffectFilter.ByteEffectCallback {
    private static final String TAG = "beauty";
    /**
     * Preference key under which the four degrees are kept as one JSON string, written by
     * writeBeautyParamToCache and read by loadBeautyParamFromCache.
     */
    private static final String BeautyParamsStoreKey = "beautyParamsStoreKey";

    private BeautyManagerConfig beautyManagerConfig;
    /**
     * Fair read-write lock handed out through getRwLock for callers to coordinate with; no method
     * in this class acquires it.
     */
    private ReentrantReadWriteLock rwLock;
    /**
     * Starts true and is cleared only by onByteEffectError; once false, enableBeauty always
     * deactivates the filter and isBeautyReady reports false.
     */
    private boolean beautyReady;
    /**
     * Runtime switch set by enableBeauty, ORed with the config's enable flag when choosing whether
     * to activate the filter.
     */
    private boolean beautyEnabled;
    private boolean virtualBackgroundEnabled;
    private String virtualBackgroundPath;

    private BeautyCallback beautyCallback;
    /**
     * Weak, so this singleton does not keep the filter alive; get() can return null once the
     * filter has been collected.
     */
    private WeakReference<ByteEffectFilter> mBeautyFilterRef;

    /**
     * Eagerly created singleton; the constructor is private, so getInstance is the only way to
     * reach it.
     */
    private static BeautyManager instance = new BeautyManager();
    private PrefHelper prefHelper;

    public interface BeautyCallback {
        void onBeautyReady();

        void onBeautyError(int errorCode);
    }

    /**
     * Opens the preference store on first use and reuses it afterwards; both callers are
     * synchronized, so the lazy null check does not race.
     */
    private PrefHelper getEngineConfigPref() {
        if (prefHelper == null) {
            prefHelper = PrefHelper.get("engineSDKInternalEngineParams");
        }
        return prefHelper;
    }

    public static BeautyManager getInstance(){
        return instance;
    }

    private BeautyManager() {
        this.beautyManagerConfig = new BeautyManagerConfig();
        this.beautyReady = true;
        this.beautyEnabled = false;
        this.rwLock = new ReentrantReadWriteLock(true);
        this.virtualBackgroundEnabled = false;
        this.virtualBackgroundPath = "";
    }

    /**
     * Overwrites only the degrees present in the stored JSON and leaves the rest unchanged, so a
     * stored {"whitenDegree":0.5} changes whitenDegree alone. No stored string means no change. A
     * value that fails to parse throws after earlier keys may already have been applied, and the
     * exception is only logged.
     */
    private synchronized void loadBeautyParamFromCache() {
        String beautyParamsJSONObjStr = getEngineConfigPref().getString(BeautyParamsStoreKey, null);
        if (beautyParamsJSONObjStr == null) { return; }

        try {
            JSONObject beautyParamsJSONObj = new JSONObject((beautyParamsJSONObjStr));
            if (beautyParamsJSONObj.has("whitenDegree")) {
                this.beautyManagerConfig.beautyParam.whitenDegree = (float) beautyParamsJSONObj.getDouble("whitenDegree");
            }
            if (beautyParamsJSONObj.has("smoothDegree")) {
                this.beautyManagerConfig.beautyParam.smoothDegree = (float) beautyParamsJSONObj.getDouble("smoothDegree");
            }
            if (beautyParamsJSONObj.has("cheekDegree")) {
                this.beautyManagerConfig.beautyParam.cheekDegree = (float) beautyParamsJSONObj.getDouble("cheekDegree");
            }
            if (beautyParamsJSONObj.has("eyeDegree")) {
                this.beautyManagerConfig.beautyParam.eyeDegree = (float) beautyParamsJSONObj.getDouble("eyeDegree");
            }
        } catch (JSONException jsonException) {
            Logger.i(TAG, "BeautyManager.loadBeautyParamFromCache: JSONException:" + jsonException.toString());
        }
    }

    private synchronized void printBeautyManagerConfig() {
        Logger.i(TAG, "BeautyManager.printBeautyManagerConfig, " +
                "BeautyManagerConfig, enable: " + this.beautyManagerConfig.enable + ", tryOnError: " + this.beautyManagerConfig.tryOnError + ", tryTimesMax: " + this.beautyManagerConfig.tryTimesMax + ", tryTimeout: " + this.beautyManagerConfig.tryTimeout +
                ", whitenDegree: " + this.beautyManagerConfig.beautyParam.whitenDegree + ", smoothDegree: " + this.beautyManagerConfig.beautyParam.smoothDegree + ", cheekDegree: " + this.beautyManagerConfig.beautyParam.cheekDegree + ", eyeDegree: " + this.beautyManagerConfig.beautyParam.eyeDegree);
    }

    /**
     * The beautyParams entry is read as a string and parsed again as its own JSON object. Retry
     * fields are copied only when present. Any parse error stops at that point and keeps the
     * fields set so far, and the finally block logs the resulting config whether parsing succeeded
     * or not.
     */
    public synchronized void setConfigFromEngineParams(String optionalEngineParams) {
        if (null == optionalEngineParams) {
            Logger.i(TAG, "BeautyManager.setConfigFromEngineParams: engineParams is null, set default param");
            printBeautyManagerConfig();
            return;
        }
        try {
            JSONObject beautyParamJSONObj = new JSONObject(optionalEngineParams);
            if (beautyParamJSONObj.has("beautyParams")) {
                String beautyParamsJSONObjStr = beautyParamJSONObj.getString("beautyParams");
                JSONObject beautyParamsJSONObj = new JSONObject((beautyParamsJSONObjStr));

                if (beautyParamsJSONObj.has("enable")) {
                    this.beautyManagerConfig.enable = beautyParamsJSONObj.getBoolean("enable");
                }
                if (beautyParamsJSONObj.has("tryOnError")) {
                    this.beautyManagerConfig.tryOnError = beautyParamsJSONObj.getBoolean("tryOnError");
                }
                if (beautyParamsJSONObj.has("tryTimesMax")) {
                    this.beautyManagerConfig.tryTimesMax = beautyParamsJSONObj.getInt("tryTimesMax");
                }
                if (beautyParamsJSONObj.has("tryTimeout")) {
                    this.beautyManagerConfig.tryTimeout = beautyParamsJSONObj.getInt("tryTimeout");
                }

                // Preset degrees are ignored unless this flag is explicitly true, even when
                // presetParams is present.
                boolean usePresetParams = false;
                if (beautyParamsJSONObj.has("usePresetParams")) {
                    usePresetParams = beautyParamsJSONObj.getBoolean("usePresetParams");
                }
                if (usePresetParams && beautyParamsJSONObj.has("presetParams")) {
                    String presetParamsJSONObjStr = beautyParamsJSONObj.getString("presetParams");
                    JSONObject presetParamsJSONObj = new JSONObject((presetParamsJSONObjStr));
                    if (presetParamsJSONObj.has("whitenDegree")) {
                        this.beautyManagerConfig.beautyParam.whitenDegree = (float) presetParamsJSONObj.getDouble("whitenDegree");
                    }
                    if (presetParamsJSONObj.has("smoothDegree")) {
                        this.beautyManagerConfig.beautyParam.smoothDegree = (float) presetParamsJSONObj.getDouble("smoothDegree");
                    }
                    if (presetParamsJSONObj.has("cheekDegree")) {
                        this.beautyManagerConfig.beautyParam.cheekDegree = (float) presetParamsJSONObj.getDouble("cheekDegree");
                    }
                    if (presetParamsJSONObj.has("eyeDegree")) {
                        this.beautyManagerConfig.beautyParam.eyeDegree = (float) presetParamsJSONObj.getDouble("eyeDegree");
                    }
                }
            }
        } catch (JSONException jsonException) {
            Logger.i(TAG, "BeautyManager.setConfigFromEngineParams: JSONException:" + jsonException.toString());
        } finally {
            printBeautyManagerConfig();
        }
    }

    public synchronized void asyncPrepareBeautyResources(Context context) {
    }

    /**
     * Stores the caller's object by reference and persists it before touching the filter, so the
     * degrees are saved even when no filter is reachable. Cheek and eye degrees reach the filter
     * together through one reshape call, and the log line is written only after a successful push.
     */
    public synchronized void setBeautyParam(BeautyParam beautyParam) {
        this.beautyManagerConfig.beautyParam = beautyParam;

        writeBeautyParamToCache();

        if (null == mBeautyFilterRef) {
            Logger.i(TAG, "BeautyManager.setBeautyParam: mBeautyFilterRef is null ");
            return;
        }

        ByteEffectFilter byteEffectFilter = mBeautyFilterRef.get();
        if (null == byteEffectFilter) {
            return;
        }

        byteEffectFilter.setWhitenDegree(beautyParam.whitenDegree);
        byteEffectFilter.setSmoothDegree(beautyParam.smoothDegree);
        byteEffectFilter.setReshapeDegree(beautyParam.cheekDegree, beautyParam.eyeDegree);

        Logger.i(TAG, "BeautyManager.setBeautyParam: , whitenDegree: " + this.beautyManagerConfig.beautyParam.whitenDegree +
                ", smoothDegree: " + this.beautyManagerConfig.beautyParam.smoothDegree + ", cheekDegree: " + this.beautyManagerConfig.beautyParam.cheekDegree +
                ", eyeDegree: " + this.beautyManagerConfig.beautyParam.eyeDegree);
    }

    /**
     * Returns the object held in the config itself, so a caller who edits its fields changes the
     * live degrees without persisting them.
     */
    public synchronized BeautyParam getBeautyParam() {
        return this.beautyManagerConfig.beautyParam;
    }

    /**
     * The flag is recorded first so that it holds even when no filter is attached. The filter is
     * activated only if no effect error has been seen and either the configured enable or this
     * runtime flag is true; with config enable true, enableBeauty(false) still activates it.
     */
    public synchronized void enableBeauty(boolean enable) {
        this.beautyEnabled = enable;

        if (null == mBeautyFilterRef) {
            Logger.i(TAG, "BeautyManager.enableBeauty: mBeautyFilterRef is null ");
            return;
        }

        ByteEffectFilter byteEffectFilter = mBeautyFilterRef.get();
        if (null == byteEffectFilter) {
            return;
        }

        if (this.beautyReady && (this.beautyManagerConfig.enable || this.beautyEnabled)) {
            byteEffectFilter.active();
        } else {
            byteEffectFilter.deactive();
        }
    }

    /**
     * Stores the choice and path even when no filter is reachable, then forwards both to the
     * filter unchanged.
     */
    public synchronized void setVirtualBackground(boolean enable, String path) {
        this.virtualBackgroundEnabled = enable;
        this.virtualBackgroundPath = path;

        if (null == mBeautyFilterRef) {
            Logger.i(TAG, "BeautyManager.setVirtualBackground: mBeautyFilterRef is null ");
            return;
        }

        ByteEffectFilter byteEffectFilter = mBeautyFilterRef.get();
        if (null == byteEffectFilter) {
            return;
        }

        byteEffectFilter.setVirtualBackground(enable, path);
    }

    /**
     * Serializes the current four degrees as one JSON object string under BeautyParamsStoreKey and
     * replaces any earlier value. JSONObject.put rejects NaN or infinite numbers with a
     * JSONException, which is logged and leaves the stored value as it was.
     */
    public synchronized void writeBeautyParamToCache() {
        JSONObject beautyParamsJSONObj = new JSONObject();
        try {
            beautyParamsJSONObj.put("whitenDegree", Float.valueOf(this.beautyManagerConfig.beautyParam.whitenDegree));
            beautyParamsJSONObj.put("smoothDegree", Float.valueOf(this.beautyManagerConfig.beautyParam.smoothDegree));
            beautyParamsJSONObj.put("cheekDegree", Float.valueOf(this.beautyManagerConfig.beautyParam.cheekDegree));
            beautyParamsJSONObj.put("eyeDegree", Float.valueOf(this.beautyManagerConfig.beautyParam.eyeDegree));

            String beautyParamsJSONObjStr = beautyParamsJSONObj.toString();
            getEngineConfigPref().put(BeautyParamsStoreKey, beautyParamsJSONObjStr);
        } catch (JSONException jsonException) {
            Logger.i(TAG, "BeautyManager.writeBeautyParamToCache: JSONException:" + jsonException.toString());
        }
    }

    public ReentrantReadWriteLock getRwLock() {
        return this.rwLock;
    }

    public synchronized ByteEffectFilter getBeautyFilter() {
        Logger.i(TAG, "BeautyManager.getBeautyFilter");
        return null;
    }

    /**
     * Ready here needs both no effect error and the configured enable flag; the runtime flag from
     * enableBeauty is not part of this check.
     */
    public synchronized boolean isBeautyReady() {
        return this.beautyReady && this.beautyManagerConfig.enable;
    }

    public synchronized void unregisterBeautyCallback() {
        if (this.beautyCallback != null) {
            beautyCallback = null;
        }
    }

    public synchronized void registerBeautyCallback(BeautyCallback callback) {
        this.beautyCallback = callback;
    }

    public synchronized void asyncUpdateLicense(Context context, boolean enableBeauty, String appId, long sandboxTimeout) {
    }

    /**
     * Not synchronized, so the callback is read once into a local; an unregister on another thread
     * cannot null it between the check and the call.
     */
    @Override
    public void onByteEffectReady() {
        Logger.i(TAG, "BeautyManager.onByteEffectReady");
        BeautyCallback callback = this.beautyCallback;
        if (callback != null) {
            callback.onBeautyReady();
        }
    }

    @Override
    public void onByteEffectError(int errorCode) {
        // Cleared before the reference check, so later enableBeauty calls keep the filter inactive
        // even when no filter is reachable now.
        beautyReady = false;
        // With no reference set, the method returns here, and the registered callback hears about
        // the error only when a reference exists.
        if (null == mBeautyFilterRef) {
            Logger.i(TAG, "BeautyManager.onByteEffectError: mBeautyFilterRef is null ");
            return;
        }

        ByteEffectFilter byteEffectFilter = mBeautyFilterRef.get();
        if (null != byteEffectFilter) {
            byteEffectFilter.deactive();
        }
        BeautyCallback callback = this.beautyCallback;
        if (callback != null) {
            callback.onBeautyError(errorCode);
        }
        Logger.i(TAG, "BeautyManager.onByteEffectError: error code: " + errorCode);
    }
}
