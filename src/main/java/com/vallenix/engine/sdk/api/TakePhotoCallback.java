/*
 * Delivers a captured picture to the caller as a ByteBuffer.
 */
package com.vallenix.engine.sdk.api;

import java.nio.ByteBuffer;

public interface TakePhotoCallback {

    public void onPictureData(ByteBuffer data);
}
