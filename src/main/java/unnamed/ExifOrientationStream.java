/*
 * Wraps an input stream and inserts 30 bytes after its first two: a fixed 29-byte header, then one
 * orientation byte. A single position counter, shared by skip and both read methods, picks which
 * source serves the next byte. Positions 0–1 come from the wrapped stream, 2–30 from EXIF_HEADER,
 * 31 is the orientation byte, and from 32 on reading resumes in the wrapped stream at its third
 * byte.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationStream extends FilterInputStream {
    public static final byte[] EXIF_HEADER = {(byte) -1, (byte) -31, (byte) 0, (byte) 28, (byte) 69, (byte) 120, (byte) 105, (byte) 102, (byte) 0, (byte) 0, (byte) 77, (byte) 77, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 8, (byte) 0, (byte) 1, (byte) 1, (byte) 18, (byte) 0, (byte) 2, (byte) 0, (byte) 0, (byte) 0, (byte) 1, (byte) 0};
    /**
     * Position of the orientation byte; positions 2 to 30 map to EXIF_HEADER indices 0 to 28.
     */
    public static final int ORIENTATION_INDEX = 31;
    public final byte orientation;
    public int position;

    @Override
    public void mark(int i) {
        // Marking is refused because a reset would rewind the wrapped stream but not the position
        // counter, so later reads would take bytes from the wrong region.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public void reset() throws IOException {
        throw new UnsupportedOperationException();
    }

    public ExifOrientationStream(InputStream inputStream, int i) {
        super(inputStream);
        // Only values from -1 through 8 are accepted; anything else fails before any bytes are
        // read.
        if (i < -1 || i > 8) {
            throw new IllegalArgumentException(StringUtil2.concatInt("Cannot add invalid orientation: ", i));
        }
        this.orientation = (byte) i;
    }

    @Override
    public long skip(long j) throws IOException {
        // Skipped bytes advance the position so later reads still choose the right region; a zero
        // or negative result leaves it unchanged.
        j = super.skip(j);
        if (j > 0) {
            this.position += (int) j;
        }
        return j;
    }

    @Override
    public int read(@NonNull byte[] bArr, int i, int i2) throws IOException {
        int read;
        if (this.position > ORIENTATION_INDEX) {
            read = super.read(bArr, i, i2);
        } else if (this.position == ORIENTATION_INDEX) {
            bArr[i] = this.orientation;
            read = 1;
        } else if (this.position < 2) {
            // Reads at most up to position 2 so the header starts exactly after the first two
            // bytes; from position 0 up to 2 bytes are requested.
            read = super.read(bArr, i, 2 - this.position);
        } else {
            // Copies as much of the header as remains and fits, e.g. at position 2 with room for
            // 100 bytes, min(29, 100) copies all 29.
            read = Math.min(ORIENTATION_INDEX - this.position, i2);
            System.arraycopy(EXIF_HEADER, this.position - 2, bArr, i, read);
        }
        if (read > 0) {
            this.position += read;
        }
        return read;
    }

    @Override
    public int read() throws IOException {
        int i = this.position;
        // Header bytes are masked with 255 so values are returned as 0–255, matching the
        // single-byte read contract.
        int read = (i < 2 || i > ORIENTATION_INDEX) ? super.read() : i == ORIENTATION_INDEX ? this.orientation : EXIF_HEADER[i - 2] & 255;
        if (read != -1) {
            this.position++;
        }
        return read;
    }
}
