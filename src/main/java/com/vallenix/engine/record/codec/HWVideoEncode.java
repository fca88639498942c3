package com.vallenix.engine.record.codec;

/**
 * The hardware (MediaCodec) video encoder.
 */
public class HWVideoEncode extends BaseAvCodec {
}
