/*
 * Passes codec output and format changes to native code, sending along the stored native pointer
 * on every call so the native side can find its receiver.
 */
package com.vallenix.engine.record.codec;

import java.nio.ByteBuffer;

public class NativeMediaDataCallback implements IMediaDataCallBack {
  private final long nativePtr;

  public NativeMediaDataCallback(long nativePtr) {
    this.nativePtr = nativePtr;
  }

  /**
   * Copies from a duplicate that is rewound to position 0, so it reads up to the limit and the
   * caller's buffer position does not move; returns null for a null buffer.
   */
  private static byte[] toByteArray(ByteBuffer buffer) {
    // copy ByteBuffer to byte array
    if (buffer == null) return null;
    ByteBuffer copy = buffer.duplicate();
    copy.rewind();
    byte[] arr = new byte[copy.remaining()];
    copy.get(arr);
    return arr;
  }

  @Override
  public int onMediaData(ByteBuffer data, AVCodecBufferInfo bufferInfo, boolean isKeyFrame, int trackType) {
    // A null buffer is acknowledged with 0, and the native side is not called.
    if (data == null) return 0;
    // The buffer goes through unchanged, with the offset and size marking its valid bytes.
    return nativeOnMediaData(nativePtr, data, bufferInfo.offset, bufferInfo.size,
        bufferInfo.presentationTimeUs, bufferInfo.flags);
  }
  @Override
  public void onMediaFormatChange(AVMediaFormat mediaFormat, int trackType) {
    // Each codec-specific data entry is copied out when present and passed as null when absent.
    byte[] sps = toByteArray(mediaFormat.containsKey("csd-0")
        ? mediaFormat.getByteBuffer("csd-0") : null);
    byte[] pps = toByteArray(mediaFormat.containsKey("csd-1")
        ? mediaFormat.getByteBuffer("csd-1") : null);
    nativeOnMediaFormatChange(nativePtr, sps, pps);
  }

  private native int nativeOnMediaData(long nativePtr, ByteBuffer data, int offset, int size, long timeUs, int flags);
  private native void nativeOnMediaFormatChange(long nativePtr, byte[] sps, byte[] pps);
}
