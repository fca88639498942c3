/*
 * Receives the TakePictureResult for a picture requested through a TakePictureConfig that carries
 * this listener.
 */
package com.velvovan.engine.api.record;

public interface YLTakePictureResultListener {
    void onTakePictureResult(TakePictureResult result);
}
