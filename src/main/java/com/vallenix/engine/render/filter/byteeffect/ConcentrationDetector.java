/*
 * Connects face-tracking results to a native concentration engine. setParams parses a JSON config
 * with Gson, creates the native engine from the given pointer and starts it with the config
 * serialized back to JSON. Each ConcentrationDetect call then sends the first detected face as
 * JSON to the native side and returns its int result, and stopDetect stops the engine. setParams
 * must run first, because nativeEngine stays 0 until then.
 */
package com.vallenix.engine.render.filter.byteeffect;

import android.util.Log;

import com.bytedance.labcv.effectsdk.BefFaceInfo;
import com.vallenix.engine.common.Logger;
import com.vallenix.engine.common.helper.GsonHelper;

public class ConcentrationDetector {
    private static final String TAG = "ConcentrationDetector";
    private int detectTimes = 0;
    private int closeEyesTimes = 0;
    private int headRotateTimes = 0;
    private int noFaceTimes = 0;
    private int intervalCount = 0;
    private int lastState = 0;

    private long nativeEngine = 0;

    /**
     * Native entry points: JSON strings carry the data across JNI, and the long handle is the one
     * returned by nativeCreate.
     */
    private static native int nativeConcentrationDetect(long ptr, String jniData);

    private static native int nativeStart(long ptr, String jniData);

    private static native int nativeStop(long ptr);

    private native long nativeCreate(long ptr);

    /**
     * Used as is when setParams receives JSON without a concentrationCheck object.
     */
    private EngineParams.ConcentrationDetectConfig config = new EngineParams.ConcentrationDetectConfig();

    public int ConcentrationDetect(BefFaceInfo faceInfo) {
        // A null result returns 0 without calling native code.
        if (faceInfo == null) {
            return 0;
        }
        // With no faces, native code is still called, with an empty string in place of face JSON.
        if (faceInfo.getFace106s().length <= 0) {
            return nativeConcentrationDetect(nativeEngine, "");
        }
        // Only the first face is used; Gson writes the fields under their Java names, such as
        // points_array.
        FaceInfo faceInfo1 = new FaceInfo();
        faceInfo1.roll = faceInfo.getFace106s()[0].getRoll();
        faceInfo1.pitch = faceInfo.getFace106s()[0].getPitch();
        faceInfo1.yaw = faceInfo.getFace106s()[0].getYaw();
        faceInfo1.points_array = faceInfo.getFace106s()[0].getPoints_array();
        faceInfo1.score = faceInfo.getFace106s()[0].getScore();

        return nativeConcentrationDetect(nativeEngine, GsonHelper.toJson(faceInfo1));
    }

    public int setParams(String jsonStr, long ptr) {
        EngineParams param = GsonHelper.fromJson(jsonStr, EngineParams.class);
        // A null parse result returns -1 before any native call.
        if (param == null) {
            Logger.e(TAG, "ConcentrationDetector set params failed");
            return -1;
        }
        // A missing concentrationCheck keeps the current config, which is the defaults on the
        // first call, so "{}" starts with defaults.
        if (param.concentrationCheck != null) {
            Log.e(TAG, "params.concentrationCheck" + GsonHelper.toJson(param.concentrationCheck));
            config = param.concentrationCheck;
        }
        // A new native engine is created on every setParams call, replacing the previous handle in
        // nativeEngine.
        nativeEngine = nativeCreate(ptr);

        Log.e(TAG, "params=" + GsonHelper.toJson(config));
        return nativeStart(nativeEngine, GsonHelper.toJson(config));
    }

    public int stopDetect() {
        // Returns -1 when no engine has been created.
        return nativeEngine == 0 ? -1 : nativeStop(nativeEngine);
    }

    public static class EngineParams {
        public ConcentrationDetectConfig concentrationCheck;

        /**
         * Private no-arg constructors still let Gson create these objects through reflection,
         * while code outside ConcentrationDetector cannot construct them.
         */
        private EngineParams() {
        }

        public static class ConcentrationDetectConfig {
            /**
             * Fields absent from the JSON keep these initializer values, because Gson builds the
             * object through the no-arg constructor.
             */
            public int frameInterval = 15;
            public int period = 60;
            public double closeEyesPercent = 0.2;
            public int closeEyesThreshold = 40;
            public int noFaceThreshold = 10;
            public float headYawThreshold = 50;
            public float headPitchThreshold = 20;
            public int headRotateTimes = 15;

            private ConcentrationDetectConfig() {
            }
        }
    }

    /**
     * Per-call payload for nativeConcentrationDetect, filled from the first face's pose angles,
     * landmark points and score.
     */
    public static class FaceInfo {
        public float roll;
        public float pitch;
        public float yaw;
        public BefFaceInfo.FacePoint[] points_array;
        public float score;

        private FaceInfo() {
        }
    }

    public static class FacePoint {
        public int x;
        public int y;

        private FacePoint() {
        }
    }
}
