/*
 * Rewrites the first 44 bytes of an existing audio file as a WAV header worked out from the file's
 * length and the wave configuration. The file must already hold room for the header, followed by
 * the audio data, which is left untouched.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WavHeaderWriter {

    @NotNull
    public final String filePath;

    @NotNull
    public final WaveConfig waveConfig;

    public WavHeaderWriter(@NotNull String filePath, @NotNull WaveConfig waveConfig) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(waveConfig, "waveConfig");
        this.filePath = filePath;
        this.waveConfig = waveConfig;
    }

    public final void writeWavHeader() throws IOException {
        // The audio data length is the file size minus the 44 header bytes, and the chunk size
        // field is that plus 36, e.g. 88200 data bytes give 88236.
        long size = new FileInputStream(new File(this.filePath)).getChannel().size() - 44;
        // The channel count is 1 when channels equals 16, and 2 otherwise.
        int i = (16 == this.waveConfig.channels ? 1 : 2) * 1;
        long j = (long) this.waveConfig.sampleRate;
        // Byte rate is channels × sample rate × getFlagsForType / 8, the last used as bits per
        // sample; e.g. 2 channels, 44100 Hz and 16 bits give 176400, and block align is 2 × 16 / 8
        // = 4.
        long j2 = (i * this.waveConfig.sampleRate * ShareHelper.getFlagsForType(this.waveConfig.audioEncoding)) / 8;
        int flagsForType = ShareHelper.getFlagsForType(this.waveConfig.audioEncoding);
        // Multi-byte fields are written low byte first by shifting 8, 16 and 24 bits.
        byte[] bArr = {82, 73, 70, 70, (byte) ((int) ((36 + size) & 255)), (byte) ((int) (((36 + size) >> 8) & 255)), (byte) ((int) (((36 + size) >> 16) & 255)), (byte) ((int) (((36 + size) >> 24) & 255)), 87, 65, 86, 69, 102, 109, 116, 32, 16, 0, 0, 0, 4 == this.waveConfig.audioEncoding ? (byte) 3 : 1, 0, (byte) i, 0, (byte) ((int) (j & 255)), (byte) ((int) ((j >> 8) & 255)), (byte) ((int) ((j >> 16) & 255)), (byte) ((int) ((j >> 24) & 255)), (byte) ((int) (j2 & 255)), (byte) ((int) ((j2 >> 8) & 255)), (byte) ((int) ((j2 >> 16) & 255)), (byte) ((int) ((j2 >> 24) & 255)), (byte) ((flagsForType * i) / 8), 0, (byte) flagsForType, 0, 100, 97, 116, 97, (byte) ((int) (size & 255)), (byte) ((int) ((size >> 8) & 255)), (byte) ((int) ((size >> 16) & 255)), (byte) ((int) ((size >> 24) & 255))};
        RandomAccessFile randomAccessFile = new RandomAccessFile(new File(this.filePath), "rw");
        randomAccessFile.seek(0L);
        randomAccessFile.write(bArr);
        randomAccessFile.close();
    }
}
