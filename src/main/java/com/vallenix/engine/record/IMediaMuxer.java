/*
 * Contract for writing encoded tracks, implemented by FFMediaMuxer: add or update track formats,
 * start, write samples per track value, stop, then release.
 */
package com.vallenix.engine.record;

import androidx.annotation.NonNull;

import com.vallenix.engine.record.codec.AVCodecBufferInfo;
import com.vallenix.engine.record.codec.AVMediaFormat;

import java.nio.ByteBuffer;

public interface IMediaMuxer {
    int addTrack(@NonNull AVMediaFormat format);
    void release();
    int start();
    void stop();
    void updateTrack(@NonNull AVMediaFormat format);
    void writeSampleData(int trackIndex, @NonNull ByteBuffer byteBuf, @NonNull AVCodecBufferInfo bufferInfo);
}
