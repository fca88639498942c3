/*
 * Receives a codec's encoded buffers and format changes; the two constants tag the track as audio
 * or video.
 */
package com.vallenix.engine.record.codec;

import java.nio.ByteBuffer;

public interface IMediaDataCallBack {

  // when encoded a data  
  int onMediaData(ByteBuffer data, AVCodecBufferInfo bufferInfo, boolean isKeyFrame, int trackType);

  void onMediaFormatChange(AVMediaFormat mediaFormat, int trackType);

  final int IMediaDataCallBackTrackTypeAudio = 1;
  final int IMediaDataCallBackTrackTypeVideo = 2;

}
