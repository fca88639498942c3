// Stand-in for the labcv effect SDK (com.bytedance.labcv.effectsdk; not served by any registry): the hand
// detector. It keeps the models and parameters it is given and detects no hand. Called members only.
package com.bytedance.labcv.effectsdk;

import android.content.Context;

import java.nio.ByteBuffer;
import java.util.EnumMap;
import java.util.Map;

public class HandDetect {
    private final Map<BytedEffectConstants.HandModelType, String> models = new EnumMap<>(BytedEffectConstants.HandModelType.class);
    private final Map<BytedEffectConstants.HandParamType, Float> params = new EnumMap<>(BytedEffectConstants.HandParamType.class);
    private boolean created;

    public int createHandle(Context context, String licensePath) {
        created = true;
        return 0;
    }

    public int setModel(BytedEffectConstants.HandModelType type, String path) {
        models.put(type, path);
        return 0;
    }

    public int setParam(BytedEffectConstants.HandParamType type, float value) {
        params.put(type, value);
        return 0;
    }

    public BefHandInfo detectHand(ByteBuffer buffer, BytedEffectConstants.PixlFormat format, int width, int height,
            int stride, BytedEffectConstants.Rotation rotation, int modelFlags, int delayFrameCount) {
        return new BefHandInfo(new BefHandInfo.BefHand[0]);
    }

    public void release() {
        created = false;
        models.clear();
        params.clear();
    }
}
