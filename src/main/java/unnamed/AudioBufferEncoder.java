package unnamed;

import java.nio.ByteBuffer;

/**
 * An encoder of recorded audio chunks, as AudioRecorder uses it: init with the format, then
 * encode each input buffer of getInputBufferSize() bytes into an output buffer of up to
 * getMaxOutputBufferSize() bytes, then release. AACAudioEncoder and PcmAudioEncoder implement it.
 */
public interface AudioBufferEncoder {
    boolean init(int sampleRate, int channelCount, int bitsPerSample, int bitRate);

    void encode(ByteBuffer input, ByteBuffer output);

    int getInputBufferSize();

    int getMaxOutputBufferSize();

    void release();
}
