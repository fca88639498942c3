/*
 * Audio recording settings (sample rate, channels and encoding) with value equality, plus a
 * constructor that fills in defaults chosen by a bitmask.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WaveConfig
{
    public int sampleRate;
    public int channels;
    public int audioEncoding;
    
    // each set bit of n replaces the matching argument with its default value
    public WaveConfig(final int sampleRate, final int channels, final int audioEncoding, final int n) {
        // For example, n = 5 sets bits 1 and 4, so sampleRate becomes 16000 and audioEncoding
        // becomes 2, while channels keeps the value passed in.
        this((n & 1) != 0 ? 16000 : sampleRate, (n & 2) != 0 ? 16 : channels, (n & 4) != 0 ? 2 : audioEncoding);
    }
    
    public WaveConfig(final int sampleRate, final int channels, final int audioEncoding) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.audioEncoding = audioEncoding;
    }
    
    public WaveConfig() {
        // Mask 7 sets all three bits, so the zeros passed in are ignored and the result is (16000,
        // 16, 2).
        this(0, 0, 0, 7);
    }
    
    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WaveConfig)) {
            return false;
        }
        final WaveConfig waveConfig = (WaveConfig)o;
        return this.sampleRate == waveConfig.sampleRate && this.channels == waveConfig.channels && this.audioEncoding == waveConfig.audioEncoding;
    }
    
    @Override
    public int hashCode() {
        // The fields are mutable, so the hash changes if one is set after the object is stored in
        // a hash set or map.
        return (this.sampleRate * 31 + this.channels) * 31 + this.audioEncoding;
    }
    
    @NotNull
    @Override
    public String toString() {
        return "WaveConfig(sampleRate=" + this.sampleRate + ", channels=" + this.channels + ", audioEncoding=" + this.audioEncoding + ')';
    }
}
