/*
 * Holds one video frame in one of three forms, chosen by the constructor: a packed byte array,
 * three separate I420 planes in ByteBuffers with their strides, or a long handle to a frame owned
 * by native code. The constructor fixes the buffer type and color space. Callers read getType or
 * getBufferType to learn which accessors carry data; the others keep their defaults of null
 * buffers and zero strides. Timestamp, camera delay, rotation and the sample aspect ratio can be
 * set afterwards on a frame of any form.
 */
package com.velvovan.engine.api;

import java.nio.ByteBuffer;

public class YLVideoFrame {
    /**
     * Tags which storage a frame uses; value() gives the integer code 0, 1 or 2 that getType
     * returns.
     */
    public enum BufferType {
        TYPE_NATIVE(0),
        TYPE_I420(1),
        TYPE_NV21(2);

        private final int value;

        private BufferType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    /**
     * 色彩空间
     */
    public enum ColorSpace {
        kColorSpaceUnknown(0),
        kColorSpaceI420(1),
        kColorSpaceNV21(2),
        kColorSpaceNV12(3),
        kColorSpaceBGRA(4),
        kColorSpaceRGBA(5),
        kColorSpaceARGB(6),
        kColorSpaceABGR(7);

        private final int value;

        private ColorSpace(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    private byte[] data;
    private long mNativeFrame;
    private int width;
    private int height;
    private long timestamp = 0;
    /**
     * Starts at -1, and both getTexId and getTextureId return it.
     */
    private int textureId = -1;
    private int cameraDelay = 0;
    /**
     * Sample aspect ratio kept as numerator over denominator; the 1/1 default means square
     * samples.
     */
    private int sarNum = 1;
    private int sarDen = 1;
    private BufferType bufferType = BufferType.TYPE_I420;
    private YLVideoFrame.ColorSpace colorSpaceFourcc;
    private int rotation = 0;
    /**
     * Row strides of the three planes; only the planar constructor fills them, so they stay 0 for
     * the other two forms.
     */
    private int strideY = 0;
    private int strideU = 0;
    private int strideV = 0;
    public ByteBuffer i420DataY;
    private ByteBuffer i420DataU;
    private ByteBuffer i420DataV;
    public long nativeBufferPointer = 0;

    public int getTexId() {
        return this.textureId;
    }

    public void setColorSpaceFourcc(ColorSpace colorSpace) {
        this.colorSpaceFourcc = colorSpace;
    }

    /**
     * Keeps a reference to the array without copying it. The last two assignments tag the frame
     * NV21 in both buffer type and color space, overriding the I420 values set first.
     */
    public YLVideoFrame(byte[] data, int width, int height) {
        this.colorSpaceFourcc = YLVideoFrame.ColorSpace.kColorSpaceI420;
        this.bufferType = YLVideoFrame.BufferType.TYPE_I420;
        this.data = data;
        this.width = width;
        this.height = height;
        this.bufferType = YLVideoFrame.BufferType.TYPE_NV21;
        this.colorSpaceFourcc = YLVideoFrame.ColorSpace.kColorSpaceNV21;
    }

    public byte[] getData() {
        return this.data;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getTextureId() {
        return this.textureId;
    }

    /**
     * Returns the numeric code of the buffer type, for example 2 for a frame built from a byte
     * array, since that frame is NV21.
     */
    public int getType() {
        return this.bufferType.value();
    }

    public YLVideoFrame.BufferType getBufferType() {
        return this.bufferType;
    }

    public void setCameraDelay(int delay) {
        this.cameraDelay = delay;
    }

    public int getCameraDelay() {
        return this.cameraDelay;
    }

    public ColorSpace getColorSpaceFourcc() {
        return this.colorSpaceFourcc;
    }

    public int getStrideY() {
        return this.strideY;
    }

    public int getStrideU() {
        return this.strideU;
    }

    public int getStrideV() {
        return this.strideV;
    }

    public ByteBuffer dataY() {
        return this.i420DataY;
    }

    public ByteBuffer dataU() {
        return this.i420DataU;
    }

    public ByteBuffer dataV() {
        return this.i420DataV;
    }

    public void setSarNum(int sarNum) {
        this.sarNum = sarNum;
    }

    public int getSarNum() {
        return this.sarNum;
    }

    public void setSarDen(int den) {
        this.sarDen = den;
    }

    public int getSarDen() {
        return this.sarDen;
    }

    public int getRotation() {
        return this.rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    /**
     * Stores the planes and strides in Y, U, V order, so buffer1 and stride1 must belong to the
     * luma plane. Buffers are kept by reference, and the frame is tagged I420.
     */
    public YLVideoFrame(int width, int height, ByteBuffer buffer1, ByteBuffer buffer2, ByteBuffer buffer3, int stride1, int stride2, int stride3, int rotation, int sarNum, int sarDen) {
        this.colorSpaceFourcc = YLVideoFrame.ColorSpace.kColorSpaceI420;
        this.bufferType = YLVideoFrame.BufferType.TYPE_I420;
        this.width = width;
        this.height = height;
        this.bufferType = YLVideoFrame.BufferType.TYPE_I420;
        this.strideY = stride1;
        this.strideU = stride2;
        this.strideV = stride3;
        this.i420DataY = buffer1;
        this.i420DataU = buffer2;
        this.i420DataV = buffer3;
        this.rotation = rotation;
        this.sarNum = sarNum;
        this.sarDen = sarDen;
    }

    /**
     * Keeps only the native handle. The buffer type becomes TYPE_NATIVE while the color space
     * stays I420, and width, height and all planes stay at their defaults.
     */
    public YLVideoFrame(long nativeFrame) {
        this.colorSpaceFourcc = YLVideoFrame.ColorSpace.kColorSpaceI420;
        this.bufferType = YLVideoFrame.BufferType.TYPE_I420;
        this.mNativeFrame = nativeFrame;
        this.bufferType = YLVideoFrame.BufferType.TYPE_NATIVE;
    }
}
