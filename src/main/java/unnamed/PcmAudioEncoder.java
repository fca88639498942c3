package unnamed;

import java.nio.ByteBuffer;

/**
 * The "encoder" of AudioRecorder's PCM mode (encoderType 0): it passes the recorded 16-bit PCM
 * through unchanged, one chunk of 1024 frames at a time.
 */
public class PcmAudioEncoder implements AudioBufferEncoder {
    private int bufferSize;

    @Override
    public boolean init(int sampleRate, int channelCount, int bitsPerSample, int bitRate) {
        bufferSize = 1024 * channelCount * (bitsPerSample / 8);
        return bufferSize > 0;
    }

    @Override
    public void encode(ByteBuffer input, ByteBuffer output) {
        output.clear();
        output.put(input);
        output.flip();
    }

    @Override
    public int getInputBufferSize() {
        return bufferSize;
    }

    @Override
    public int getMaxOutputBufferSize() {
        return bufferSize;
    }

    @Override
    public void release() {
        bufferSize = 0;
    }
}
