/*
 * Listener receiving a boolean that says whether a face is present.
 */
package com.vallenix.engine.sdk.api;

public interface FaceCheckCallback {
    void onFaceStateChanged(boolean bHasFace);
}
