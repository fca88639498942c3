package com.vallenix.engine.record.codec;

/**
 * The hardware (MediaCodec) audio encoder.
 */
public class HWAudioEncode extends BaseAvCodec {
}
