/*
 * Computes a 64-bit CRC through the java.util.zip.Checksum interface. The static block builds
 * eight 256-entry tables once, and update uses them to fold eight input bytes into the crc field
 * per step. checksumFile streams a whole file through update in 64 KiB reads. The value starts at
 * zero, and reset returns it there.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.zip.Checksum;

// CRC-64 computed with slice-by-8 lookup tables.
public class Crc64Checksum implements Checksum {
    private static final long POLY64REV = -3932672073523589310L;
    public static final long[][] SLICE_TABLE;
    public long crc = 0;

    static {
        long[][] jArr = (long[][]) Array.newInstance(Long.TYPE, 8, 256);
        SLICE_TABLE = jArr;
        // Row 0 is the byte-at-a-time table: each byte value is shifted right eight times, with
        // the reflected polynomial XORed in whenever the low bit is set.
        for (int i = 0; i < 256; i++) {
            long j = i;
            for (int i2 = 0; i2 < 8; i2++) {
                j = (j & 1) == 1 ? (j >>> 1) ^ POLY64REV : j >>> 1;
            }
            jArr[0][i] = j;
        }
        // Row k gives the effect of a byte followed by k zero bytes. Each step pushes the previous
        // row's entry through row 0 once more.
        for (int i3 = 0; i3 < 256; i3++) {
            long j2 = SLICE_TABLE[0][i3];
            for (int i4 = 1; i4 < 8; i4++) {
                j2 = jArr[0][(int) (j2 & 255)] ^ (j2 >>> 8);
                jArr[i4][i3] = j2;
            }
        }
    }

    /**
     * The finally block closes the stream even when read throws. An empty file makes no update
     * calls and so returns a checksum of 0.
     */
    public static Crc64Checksum checksumFile(File file) throws IOException {
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            Crc64Checksum crc64Checksum = new Crc64Checksum();
            byte[] bArr = new byte[65536];
            while (true) {
                int read = fileInputStream.read(bArr);
                if (read != -1) {
                    crc64Checksum.update(bArr, 0, read);
                } else {
                    return crc64Checksum;
                }
            }
        } finally {
            fileInputStream.close();
        }
    }

    @Override // java.util.zip.Checksum
    public long getValue() {
        return this.crc;
    }

    @Override // java.util.zip.Checksum
    public void reset() {
        this.crc = 0L;
    }

    @Override // java.util.zip.Checksum
    public void update(byte[] bArr, int i, int i2) {
        // The register is inverted on entry and again on exit, so splitting input across several
        // update calls gives the same value as a single call over all of it.
        long j = this.crc ^ (-1);
        this.crc = j;
        while (i2 >= 8) {
            long[][] table = SLICE_TABLE;
            // Byte i meets the lowest register byte and uses row 7, since its effect must still
            // pass through seven more byte shifts; byte i+7 uses row 0.
            this.crc = table[7][(int) ((j & 255) ^ (bArr[i] & 255))]
                    ^ table[6][(int) ((bArr[i + 1] & 255) ^ ((j >>> 8) & 255))]
                    ^ table[5][(int) (((j >>> 16) & 255) ^ (bArr[i + 2] & 255))]
                    ^ table[4][(int) (((j >>> 24) & 255) ^ (bArr[i + 3] & 255))]
                    ^ table[3][(int) (((j >>> 32) & 255) ^ (bArr[i + 4] & 255))]
                    ^ table[2][(int) (((j >>> 40) & 255) ^ (bArr[i + 5] & 255))]
                    ^ table[1][(int) (((j >>> 48) & 255) ^ (bArr[i + 6] & 255))]
                    ^ table[0][(int) ((j >>> 56) ^ (bArr[i + 7] & 255))];
            i += 8;
            i2 -= 8;
            j = this.crc;
        }
        // Fewer than eight bytes remain here, and each is folded in singly with row 0.
        while (i2 > 0) {
            long[] jArr2 = SLICE_TABLE[0];
            long j3 = this.crc;
            this.crc = jArr2[(int) (255 & (bArr[i] ^ j3))] ^ (j3 >>> 8);
            i++;
            i2--;
        }
        this.crc ^= -1;
    }

    @Override // java.util.zip.Checksum
    public void update(int i) {
        // Only the low eight bits of i count, because the byte cast drops the rest.
        update(new byte[]{(byte) i}, 0, 1);
    }
}
