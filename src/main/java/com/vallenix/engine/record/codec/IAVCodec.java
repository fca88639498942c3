/*
 * Common interface for a media codec: open it, start it, feed it buffers, and receive its output
 * through the callback set with setCallBack.
 */
package com.vallenix.engine.record.codec;

import android.view.Surface;

import java.nio.ByteBuffer;

public interface IAVCodec {
  int openCodec(String mime, AVMediaFormat format, Surface surface, boolean encoder);

  int closeCodec();

  int start();

  int sendData(ByteBuffer data, AVCodecBufferInfo bufferInfo);

  int sendEndFlag();

  // 停掉调用线程
  int foreEndThread();

  // 编码时，surface来自编码器
  Surface getInputSurface();

  int setCallBack(IMediaDataCallBack cb);
}
