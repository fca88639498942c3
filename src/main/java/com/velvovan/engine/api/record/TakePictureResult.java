/*
 * Holds a captured picture's bytes, size, error code and encoding type; the fields are public and
 * the getters only read them.
 */
package com.velvovan.engine.api.record;

public class TakePictureResult {
    public byte[] data;
    public int pictureWidth;
    public int pictureHeight;
    public int errorCode;
    public int encodeType;

    public TakePictureResult() {
    }

    public byte[] getData() {
        return this.data;
    }

    public int getPictureWidth() {
        return this.pictureWidth;
    }

    public int getPictureHeight() {
        return this.pictureHeight;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public int getEncodeType() {
        return this.encodeType;
    }
}
