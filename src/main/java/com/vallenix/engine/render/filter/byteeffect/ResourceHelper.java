/*
 * Builds every path from a root under the files folder of EngineManager's app context, so each
 * getter needs that context to be set. asyncPrepareBeautyResources copies the asset tree on a
 * background thread named byteeffect-resource. It sets the ready flag only after the whole copy
 * returns without an IOException. On failure it logs the error, and the flag keeps whatever value
 * it had before.
 */
package com.vallenix.engine.render.filter.byteeffect;

import android.content.Context;
import android.content.res.AssetManager;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.sdk.impl.EngineManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Where the beauty effect SDK finds its license, models and effect packages: the assets folder
 * "byteeffect" copied once into the app's files folder (asyncPrepareBeautyResources). Whether the
 * copy is complete is kept in the app's preferences.
 */
public class ResourceHelper {
    private static final String TAG = "ResourceHelper";
    private static final String ASSET_DIR = "byteeffect";
    private static final String PREF_NAME = "byteeffect_resource";
    private static final String KEY_READY = "resource_ready";

    private static String getResourceRoot() {
        return new File(EngineManager.getInstance().getAppContext().getFilesDir(), ASSET_DIR).getAbsolutePath();
    }

    public static String getLicensePath() {
        return getResourceRoot() + "/license/license.licbag";
    }

    public static String getModelDir() {
        return getResourceRoot() + "/model";
    }

    public static String getHandDetectParamPath() {
        return getModelDir() + "/hand/hand_detect.model";
    }

    public static String getHandBoxRegParamPath() {
        return getModelDir() + "/hand/hand_box_reg.model";
    }

    public static String getHandGestureParamPath() {
        return getModelDir() + "/hand/hand_gesture.model";
    }

    public static String getHandKeyPointParamPath() {
        return getModelDir() + "/hand/hand_keypoint.model";
    }

    public static String getComposePath() {
        return getResourceRoot() + "/compose/";
    }

    public static String getVirtualBackgroundPath() {
        return getResourceRoot() + "/background/";
    }

    /**
     * listFiles returns null when the makeup folder does not exist, for example before the copy
     * has run.
     */
    public static File[] getMakeUpResource() {
        return new File(getResourceRoot(), "makeup").listFiles();
    }

    public static boolean isResourceReady(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(KEY_READY, false);
    }

    /**
     * apply changes the in-memory value at once and writes it to disk in the background.
     */
    public static void setResourceReady(Context context, boolean ready) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_READY, ready).apply();
    }

    public static void asyncPrepareBeautyResources(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    copyAssets(context.getAssets(), ASSET_DIR, new File(getResourceRoot()));
                    setResourceReady(context, true);
                } catch (IOException e) {
                    Logger.e(TAG, "prepare beauty resources failed: " + e);
                }
            }
        }, "byteeffect-resource").start();
    }

    private static void copyAssets(AssetManager assets, String assetPath, File target) throws IOException {
        // list returns the children of a folder path. A file path, like an empty folder, returns
        // an empty array, and that sends it to the file-copy branch below.
        String[] children = assets.list(assetPath);
        if (children != null && children.length > 0) {
            // mkdirs also creates any missing parents, so the first call creates the resource root
            // as well.
            target.mkdirs();
            for (String child : children) {
                copyAssets(assets, assetPath + "/" + child, new File(target, child));
            }
            return;
        }
        InputStream in = assets.open(assetPath);
        // FileOutputStream truncates an existing file, so running the copy again overwrites the
        // earlier copy instead of appending to it.
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
            out.close();
        }
    }
}
