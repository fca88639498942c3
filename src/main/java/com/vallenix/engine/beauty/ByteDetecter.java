/*
 * Runs a hand detector over camera frames and reports one gesture and its box per frame to a
 * HandActionCallback. The detector handle is created and given four models and three parameters on
 * the first processHandDetect call; until that succeeds, frames are skipped, and a failed setup is
 * tried again on the next frame. For a frame with at least one hand, the first hand's rectangle is
 * divided by the frame width and height, and the SDK gesture number is mapped to the callback's
 * own action code. Frames without hands report action 0 with an empty position unless a source
 * flag turns that off; release frees the detector.
 */
package com.vallenix.engine.beauty;

import android.content.Context;
import android.graphics.Rect;

import com.bytedance.labcv.effectsdk.BefHandInfo;
import com.bytedance.labcv.effectsdk.BytedEffectConstants;
import com.bytedance.labcv.effectsdk.BytedEffectConstants.HandModelType;
import com.bytedance.labcv.effectsdk.BytedEffectConstants.HandParamType;
import com.bytedance.labcv.effectsdk.HandDetect;
import com.vallenix.engine.common.Logger;
import com.vallenix.engine.render.filter.byteeffect.ResourceHelper;
import com.vallenix.engine.sdk.api.HandActionCallback;
import com.vallenix.engine.sdk.api.HandPosition;
import com.velvovan.engine.utils.YLSourceFlag;

import java.nio.ByteBuffer;

public class ByteDetecter {
    private static final String TAG = "ByteDetect";
    public HandActionCallback mActionResultCallback;
    private HandDetect mHandDetector;
    private Context mContext;
    /**
     * Target short-side and long-side sizes, used only by getPreferSampleSize.
     */
    private static final int HandDetectWidth = 360;
    private static final int HandDetectHeight = 640;
    /**
     * Passed to the detector as its maximum hand count; only the first reported hand is forwarded.
     */
    private static final int HandDetectCount = 2;
    /**
     * Divides the rectangle coordinates before normalisation; at 1.0 they pass through unchanged.
     */
    private float mResizeRatio = 1.0f;
    private boolean mIsInitialized = false;
    /**
     * Last mapped action, kept only so that a change of gesture is logged once.
     */
    private int mLastHandAction = 0;
    /**
     * When true, frames with no hand produce no callback at all instead of an action-0 report.
     */
    private boolean mDisableHandActionNone = false;
    public static final int DELAY_FRAME_COUNT = 0;

    public ByteDetecter(Context context) {
        mContext = context;
        mHandDetector = new HandDetect();
        
        // Read once at construction, so a later change of the flag does not affect this instance.
        mDisableHandActionNone = YLSourceFlag.isEnable("disableHandGestureNone20251231");
    }

    /**
     * Initialises the detector on demand, so the first call carries the model-loading cost. The
     * buffer is rewound so that it is passed from its start even if it was read before. The model
     * mask asks for the same four models that checkInitHandDetector loads.
     */
    public void processHandDetect(int width, int height, ByteBuffer buffer, BytedEffectConstants.Rotation rotation, BytedEffectConstants.PixlFormat pixlFormat, int pixelStride) {
        checkInitHandDetector();

        if (!mIsInitialized) {
            return;
        }

        buffer.position(0);
        BefHandInfo handInfo = mHandDetector.detectHand(buffer, pixlFormat, width, height, pixelStride, rotation, HandModelType.BEF_HAND_MODEL_DETECT.getValue() | HandModelType.BEF_HAND_MODEL_BOX_REG.getValue() |
                HandModelType.BEF_HAND_MODEL_GESTURE_CLS.getValue() | HandModelType.BEF_HAND_MODEL_KEY_POINT.getValue(), 0);

        // A hand is forwarded only when the count is positive and the array exists; anything else,
        // including a null result, is treated as no hand.
        if (handInfo != null && handInfo.getHandCount() > 0 && handInfo.getHands() != null) {

            handInfo.getHands();

            passGestureResult(handInfo, width, height);
        }
        else {
            if (!mDisableHandActionNone) {
                if (mActionResultCallback != null) {
                    HandPosition position = new HandPosition();
                    // Action 0 means no hand, and the position is a fresh HandPosition with its
                    // default field values.
                    mActionResultCallback.onHandActionCallback(0, position );
                }
            }
        }
    }

    public void release() {
        if (mHandDetector != null) {
            mHandDetector.release();
        }
    }

    public void setHandActionResultCallback(HandActionCallback handActionResultCallback) {
        mActionResultCallback = handActionResultCallback;
    }

    /**
     * Uses only hands[0], even though up to two hands may be detected, and it modifies the Rect
     * returned by getRect in place. Rect fields are ints, so the compound division truncates,
     * while the normalised edges are floats: on a 1280x720 frame, left 320 and top 180 give left
     * 0.25 and top 0.25.
     */
    private void passGestureResult(BefHandInfo handInfo, int width, int height) {
        BefHandInfo.BefHand[] hands = handInfo.getHands();
        Rect rect = hands[0].getRect();
        rect.top /= mResizeRatio;
        rect.bottom /= mResizeRatio;
        rect.left /= mResizeRatio;
        rect.right /= mResizeRatio;


        HandPosition handPosition = new HandPosition();
        handPosition.top = rect.top / (float)height;
        handPosition.bottom = rect.bottom / (float)height;
        handPosition.left = rect.left / (float)width;
        handPosition.right = rect.right / (float)width;

        // map the SDK gesture type to the callback's action code
        int action = handInfo.getHands()[0].getAction();
        // SDK values the switch does not list, such as 5, stay 0, the same code used for no hand;
        // listed ones remap, so 0 becomes 1 and 25 becomes 12.
        int newAction = 0;
        switch (action) {
            case 0:
                newAction = 1;
                break;
            case 1:
                newAction = 2;
                break;
            case 2:
                newAction = 3;
                break;
            case 3:
                newAction = 4;
                break;
            case 4:
                newAction = 11;
                break;
            case 6:
                newAction = 5;
                break;
            case 25:
                newAction = 12;
                break;
            case 21:
                newAction = 9;
                break;
            case 22:
                newAction = 10;
                break;
            case 11:
                newAction = 6;
                break;
            case 12:
                newAction = 7;
                break;
            case 14:
                newAction = 8;
                break;
            case 13:
                newAction = 13;
                break;
        }

        // Logging only on change keeps a steady gesture from logging every frame; the callback
        // below still fires on each frame.
        if (mLastHandAction != newAction) {
            mLastHandAction = newAction;

            Logger.i(TAG, "hand action changed action=" + actionToString(newAction));
        }

        if (mActionResultCallback != null) {
            mActionResultCallback.onHandActionCallback(newAction, handPosition);
        }
    }

    /**
     * Gives a log label for an action code produced by the mapping above; 0 and any unlisted code
     * read "None".
     */
    private String actionToString(int action) {
        String result = "None";
        switch (action) {
            case 1:
                result = "HeartA";
                break;
            case 2:
                result = "HeartB";
                break;
            case 3:
                result = "HeartC";
                break;
            case 4:
                result = "HeartD";
                break;
            case 5:
                result = "ThumbUp";
                break;
            case 6:
                result = "Fist";
                break;
            case 7:
                result = "NumOne";
                break;
            case 8:
                result = "NumTwo";
                break;
            case 9:
                result = "NumThree";
                break;
            case 10:
                result = "NumFour";
                break;
            case 11:
                result = "OK";
                break;
            case 12:
                result = "Swear";
                break;
            case 13:
                result = "FingerUp";
                break;
        }
        return  result;
    }




    /**
     * Creates the handle with the license path, loads four models and sets three detector
     * parameters. At the first non-zero status it releases the detector and returns that status,
     * or -1 when createHandle fails. Once initialised, later calls skip straight to the end. The
     * success path also returns -1, and processHandDetect ignores the result and checks
     * mIsInitialized instead.
     */
    public int checkInitHandDetector() {
        if (!mIsInitialized) {
            int ret = mHandDetector.createHandle(mContext, ResourceHelper.getLicensePath());
            if (ret != 0) {
                Logger.e(TAG, "mHandDetector createHandle fail！ret =" + ret);
                release();
                return -1;
            }

            ret = mHandDetector.setModel(HandModelType.BEF_HAND_MODEL_DETECT, ResourceHelper.getHandDetectParamPath());
            if (ret != 0) {
                Logger.e(TAG, "mHandDetector set model fail, path =" + ResourceHelper.getHandDetectParamPath());
                release();
                return ret;
            }

            ret = mHandDetector.setModel(HandModelType.BEF_HAND_MODEL_BOX_REG, ResourceHelper.getHandBoxRegParamPath());
            if (ret != 0) {
                Logger.e(TAG, "mHandDetector set model fail, path =" + ResourceHelper.getHandBoxRegParamPath());
                release();
                return ret;
            }

            ret = mHandDetector.setModel(HandModelType.BEF_HAND_MODEL_GESTURE_CLS, ResourceHelper.getHandGestureParamPath());
            if (ret != 0) {
                Logger.e(TAG, "mHandDetector set model fail, path =" + ResourceHelper.getHandGestureParamPath());
                release();
                return ret;
            }

            ret = mHandDetector.setModel(HandModelType.BEF_HAND_MODEL_KEY_POINT, ResourceHelper.getHandKeyPointParamPath());
            if (ret != 0) {
                Logger.e(TAG, "mHandDetector set model fail, path =" + ResourceHelper.getHandKeyPointParamPath());
                release();
                return ret;
            }

            ret = mHandDetector.setParam(HandParamType.BEF_HAND_MAX_HAND_NUM, (float) HandDetectCount);
            if (ret != 0) {
                Logger.e(TAG, "mHandDetector setParam fail！ret =" + ret);
                release();
                return ret;
            }

            ret = mHandDetector.setParam(HandParamType.BEF_HNAD_ENLARGE_FACTOR_REG, 2.0f);
            if (ret != 0) {
                Logger.e(TAG, "mHandDetector setParam fail！ret =" + ret);
                release();
                return ret;
            }

            ret = mHandDetector.setParam(HandParamType.BEF_HAND_NARUTO_GESTUER, 1.0f);
            if (ret != 0) {
                Logger.e(TAG, "mHandDetector setParam fail！ret =" + ret);
                release();
                return ret;
            }
        }

        // Reached only when every step returned 0 or the detector was already set up; failures
        // return earlier and leave the flag false.
        mIsInitialized = true;
        return -1;
    }

    /**
     * Compares the frame's short side with 360 and its long side with 640. Taking the max with 1
     * and then clamping pins the result at 1.0: 720x1280 gives ratios 0.5 and 0.5, so max(1, 0.5)
     * = 1, and 180x320 gives 2.0 and 2.0, so the result is 2, which is clamped to 1.
     */
    public float getPreferSampleSize(int width, int height) {
        float ratioW = HandDetectWidth / (float)Math.min(width, height);
        float ratioH = HandDetectHeight / (float)Math.max(width, height);
        float ratio = Math.max(1, Math.max(ratioW, ratioH));

        if (ratio > 1) {
            ratio = 1.0f;
        }
        return ratio;
    }
}
