/*
 * Listener given to openCamera, with the integer error codes that may be delivered through
 * onError.
 */
package com.vallenix.engine.sdk.api;

import android.view.View;

import java.nio.ByteBuffer;

public interface YLCameraModuleCallback {
    int YLCameraOpenFailure = 101;

    int YLCameraSwitchFailure = 201;

    int YLCameraPictureSizeError = 301;

    void onRenderViewReady(View view);

    void onCameraSwitchDone(YLCameraModule.YLCameraType type);

    void onPictureData(ByteBuffer bytes);

    void onError(int error);

}
