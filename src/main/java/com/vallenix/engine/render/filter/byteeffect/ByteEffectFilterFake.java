/*
 * Overrides the ByteEffectFilter setters and check methods with the same neutral results: setters
 * do nothing, startFaceCheck and startConcentrationCheck return -1, and stopFaceCheck,
 * stopConcentrationCheck and currentConcentrationState return 0. release only calls the parent
 * release.
 */
package com.vallenix.engine.render.filter.byteeffect;

import android.content.Context;

import com.vallenix.engine.sdk.api.ConcentrationCallback;
import com.vallenix.engine.sdk.api.FaceCheckCallback;

public class ByteEffectFilterFake extends ByteEffectFilter {
    private static final String TAG = "beauty";

    public ByteEffectFilterFake(Context context, final ByteEffectCallback callback) {
        super(context);
        // Calls deactive() right after the BaseFilter constructor has run.
        deactive();
    }

    @Override
    public void setColorFilter(String filterStyle) {
    }

    @Override
    public void setSharpDegree(float degree) {
    }

    @Override
    public void setWhitenDegree(float degree) {
    }

    @Override
    public void setSmoothDegree(float degree) {
    }

    @Override
    public void setSticker(String pkgPath) {
    }

    @Override
    public void setReshapeDegree(float cheekDegree, float eyeDegree) {
    }

    @Override
    public void setVirtualBackground(boolean enable, String bgImagePath) {
    }

    @Override
    public int startFaceCheck(FaceCheckCallback cb) {
        return -1;
    }

    @Override
    public int stopFaceCheck() {
        return 0;
    }

    /**
     * Returns -1 whatever the callback, process id or numeric id.
     */
    @Override
    public int startConcentrationCheck(ConcentrationCallback cb, String processID, long id) {
        return -1;
    }

    @Override
    public int stopConcentrationCheck() {
        return 0;
    }

    @Override
    public int currentConcentrationState() {
        return 0;
    }

    @Override
    public void statisticByteEffectInfo() {
        return;
    }

    @Override
    public void release() {
        super.release();
        return;
    }
}
