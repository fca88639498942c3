/*
 * Declares beauty and face-analysis operations on top of BaseFilter with neutral results: every
 * setter has an empty body, the start calls return -1, the stop calls and the state query return
 * 0, and getFaceDetectResult returns null. renderFrame only delegates to BaseFilter.
 * ByteEffectCallback carries error codes and ready notifications.
 */
package com.vallenix.engine.render.filter.byteeffect;

import android.content.Context;

import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.filter.BaseFilter;
import com.vallenix.engine.sdk.api.ConcentrationCallback;
import com.vallenix.engine.sdk.api.FaceCheckCallback;
import com.vallenix.engine.sdk.api.FaceDetectCallback;
import com.vallenix.engine.sdk.api.FaceDetectResult;

public class ByteEffectFilter extends BaseFilter {

    public void setSharpDegree(float degree) {
    }

    public void setWhitenDegree(float degree) {
    }

    public void setSmoothDegree(float degree) {
    }

    public void setSticker(String pkgPath) {
    }

    public void setReshapeDegree(float cheekDegree, float eyeDegree) {

    }

    public void setVirtualBackground(boolean needBackground, String backgroundPicPath) {
    }

    public void setColorFilter(String filterStyle) {
    }

    public ByteEffectFilter(Context context) {
        super(context);
    }

    @Override
    public void release() {
        super.release();
    }

    /**
     * Returns -1 without using the callback.
     */
    public int startFaceCheck(FaceCheckCallback cb) {
        return -1;
    }

    public int stopFaceCheck() {
        return 0;
    }

    public int startConcentrationCheck(ConcentrationCallback cb, String processID, long id) {
        return -1;
    }

    public int stopConcentrationCheck() {
        return 0;
    }

    public int currentConcentrationState() {
        return 0;
    }

    public void statisticByteEffectInfo() {
    }

    @Override
    public Frame renderFrame(Frame inputFrame) {
        return super.renderFrame(inputFrame);
    }

    public void registerFaceDetectCallback(FaceDetectCallback callback) {
    }

    /**
     * Returns null, so callers need a null check before reading a result.
     */
    public FaceDetectResult getFaceDetectResult() {
        return null;
    }

    public interface ByteEffectCallback {
        void onByteEffectError(int errorCode);

        void onByteEffectReady();
    }
}
