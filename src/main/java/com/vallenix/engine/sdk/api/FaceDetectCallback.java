/*
 * Listener for face detection output; the result argument may be null.
 */
package com.vallenix.engine.sdk.api;

import androidx.annotation.Nullable;

public interface FaceDetectCallback {
    void onFaceDetectResult(@Nullable FaceDetectResult result);
}
