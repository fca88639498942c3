package unnamed;

import java.nio.ByteBuffer;

/**
 * The silence detector of SilenceAudioRecognizer: a chunk of 16-bit little-endian PCM is silent
 * when its level, 20·log10 of the RMS sample value, is below the threshold in dB given to the
 * constructor.
 */
public class AudioBuffer {
    public final float[] samples = new float[1024];
    public ByteBuffer buffer = ByteBuffer.allocate(2);
    public final double threshold;

    public AudioBuffer(double threshold) {
        this.threshold = threshold;
    }

    public boolean isSilence(byte[] data, int length) {
        int count = length / 2;
        if (count == 0) {
            return true;
        }
        double sum = 0;
        for (int i = 0; i + 1 < length; i += 2) {
            short sample = (short) (((data[i + 1] & 0xFF) << 8) | (data[i] & 0xFF));
            sum += (double) sample * sample;
        }
        double rms = Math.sqrt(sum / count);
        return 20 * Math.log10(rms) < threshold;
    }
}
