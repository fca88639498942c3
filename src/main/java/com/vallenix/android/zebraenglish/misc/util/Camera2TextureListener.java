/*
 * Forwards TextureView surface events to a Camera2Helper. When the surface becomes available or
 * changes size, the helper is told so it can act on it. Destruction and per-frame updates are only
 * logged. Every callback first fails on a null texture.
 */
package com.vallenix.android.zebraenglish.misc.util;

import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.TextureView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger;

public final class Camera2TextureListener implements TextureView.SurfaceTextureListener {

    public final Camera2Helper helper;

    public Camera2TextureListener(Camera2Helper helper) {
        this.helper = helper;
    }

    @Override
    public void onSurfaceTextureAvailable(@NotNull SurfaceTexture texture, int width, int height) {
        Intrinsics.checkNotNullParameter(texture, "texture");
        String TAG = "Camera2Helper";
        Log.i(TAG, "onSurfaceTextureAvailable: ");
        // Only the signal goes on to the helper; the width and height given here are not passed
        // along, unlike in the size-change callback.
        helper.onSurfaceAvailable();

    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NotNull SurfaceTexture texture) {
        Intrinsics.checkNotNullParameter(texture, "texture");
        String TAG = "Camera2Helper";
        Log.i(TAG, "onSurfaceTextureDestroyed: ");
        // Returning true tells the TextureView that it may release the SurfaceTexture once this
        // returns, so nothing should draw into it afterwards.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NotNull SurfaceTexture texture, int width, int height) {
        Intrinsics.checkNotNullParameter(texture, "texture");
        String TAG = "Camera2Helper";
        Log.i(TAG, "onSurfaceTextureSizeChanged: ");
        // The new width and height go straight to the helper, which decides how to adjust to them.
        helper.onSurfaceSizeChanged(width, height);
    }

    @Override
    public void onSurfaceTextureUpdated(@NotNull SurfaceTexture texture) {
        Intrinsics.checkNotNullParameter(texture, "texture");
        // Runs once for every new frame, so the only work here is a log call through Logger rather
        // than android.util.Log.
        Logger.instance.log("onSurfaceTextureUpdated", new Object[0]);
    }

}
