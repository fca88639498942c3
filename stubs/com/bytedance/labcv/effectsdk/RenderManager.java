// Stand-in for the labcv effect SDK (com.bytedance.labcv.effectsdk; not served by any registry): the effect
// renderer. It applies no effect (processing reports failure, so callers keep their input) and
// detects no face; it keeps the nodes, sticker, filter and intensities it is given. Called members only.
package com.bytedance.labcv.effectsdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class RenderManager {
    private String[] composerNodes = new String[0];
    private final Map<String, Float> nodeValues = new HashMap<>();
    private final Map<Integer, Float> intensities = new HashMap<>();
    private final Map<String, String> cacheTextures = new HashMap<>();
    private String sticker;
    private String filter;
    private String makeUp;

    public static void loadLib() {
    }

    public int init(Context context, String modelDir, String licensePath, boolean useBuiltinSensor, int flags) {
        return 0;
    }

    public int setComposerNodes(String[] nodes) {
        composerNodes = nodes;
        return 0;
    }

    public int updateComposerNodes(String node, String key, float value) {
        nodeValues.put(node + ":" + key, value);
        return 0;
    }

    public boolean setSticker(String path) {
        sticker = path;
        return true;
    }

    public boolean setFilter(String path) {
        filter = path;
        return true;
    }

    public boolean setMakeUp(String path) {
        makeUp = path;
        return true;
    }

    public boolean updateIntensity(int intensityType, float intensity) {
        intensities.put(intensityType, intensity);
        return true;
    }

    public boolean setRenderCacheTexture(String key, String path) {
        cacheTextures.put(key, path);
        return true;
    }

    public boolean processTexture(int srcTexture, int dstTexture, int width, int height,
            BytedEffectConstants.Rotation rotation, long timeStamp) {
        return false;
    }

    public BefFaceInfo getFaceDetectResult() {
        return new BefFaceInfo(new BefFaceInfo.Face106[0]);
    }

    public void release() {
        composerNodes = new String[0];
        nodeValues.clear();
        intensities.clear();
        cacheTextures.clear();
        sticker = null;
        filter = null;
        makeUp = null;
    }
}
