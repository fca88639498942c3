package com.vallenix.engine.record.codec;

/**
 * Where one coded sample lies in its buffer and when it is shown and decoded, as handed between the
 * codecs, the segment manager and the muxers.
 */
public class AVCodecBufferInfo {
    public int offset;
    public int size;
    public long presentationTimeUs;
    public long decodeTimeUs;
    public int flags;
}
