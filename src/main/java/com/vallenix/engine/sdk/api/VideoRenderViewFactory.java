/*
 * Creates the org.webrtc TextureViewRenderer for a VideoRenderConfig and hands it back as a plain
 * Android View.
 */
package com.vallenix.engine.sdk.api;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import org.webrtc.TextureViewRenderer;

public class VideoRenderViewFactory {
    public static View CreateRenderer(@NonNull Context context, @NonNull VideoRenderConfig config){
        return new TextureViewRenderer(context, config);
    }
}
