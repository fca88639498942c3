package unnamed;

import java.nio.ByteBuffer;

/**
 * Holds a 1024-sample float buffer and a 2-byte buffer; the sample rate is ignored.
 */
public class AudioBuffer {
    public final float[] samples = new float[1024];
    public ByteBuffer buffer = ByteBuffer.allocate(2);

    public AudioBuffer(double sampleRate) {
    }
}
