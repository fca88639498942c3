/*
 * Reads and writes non-negative integer type codes on byte streams, using the UTF-8 multi-byte
 * layout of one to four bytes. Parsing reads the lead byte, counts its leading one bits to learn
 * the total length, checks that enough bytes are available, then assembles the value from the
 * payload bits. Writing picks the length from the value's range, builds the lead byte, then emits
 * six-bit continuation bytes. Errors surface as RuntimeException.
 */
package com.vallenix.zebra.live.engine.lecture.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;

import unnamed.StringBuilderFactory;
import unnamed.StringUtil2;

public class Utf8Coding {

    private Utf8Coding() {

    }

    /**
     * 根据开头11000000计算总共有几个字节
     */
    private static int calcTotalBytes(int b) {
        // Counts the leading one bits: 0xE2 (1110_0010) has 0x80, 0x40 and 0x20 set, so the result
        // is 3. Any byte below 0x80 gives 1.
        int result = 1;
        if (b == 0x80) {
            throw new RuntimeException("It's not allowed to be 0x80 for utf8's first byte!");
        }
        if ((b & 0x80) != 0) {
            int compareBit = 0x40;
            while ((b & compareBit) != 0) {
                ++result;
                compareBit >>= 1;
            }
        }
        return result;
    }

    private static int getUtf8EncodedNumber(int[] bytes) {
        if (bytes == null) {
            return 0;
        }
        int length = Array.getLength(bytes);
        if (length == 0) {
            return 0;
        } else if (length == 1) {
            // A single byte carries seven payload bits.
            return bytes[0] & 0x7f;
        } else if (length > 4) {
            throw new RuntimeException(StringUtil2.concatInt("Not allowed to be more than 4 bytes! length=", length));
        } else {
            int b;
            int initBits;
            int result = 0;
            // Walks the bytes from last to first. Each continuation byte contributes its low six
            // bits, shifted by 6*(i-1). For the lead byte, the top length+1 bits are cleared.
            for (int i = 1; i <= length; ++i) {
                b = bytes[length - i];
                initBits = 0x3f;
                if (i == length) {
                    initBits = 0xff;
                    // For length 3, this clears 0x80, 0x40, 0x20 and 0x10, leaving the mask 0x0F.
                    // For E2 82 AC, that gives 0x2C | 0x02<<6 | 0x2<<12 = 0x20AC.
                    for (int j = 0; j <= length; ++j) {
                        initBits ^= (0x80 >> j);
                    }
                }
                b = b & initBits;
                result |= b << (6 * (i - 1));
            }
            return result;
        }
    }

    /**
     * <pre>
     * Parse utf8 encoded type code from given inputstream.
     * </pre>
     */
    public static int parseUtf8EncodedTypeCode(InputStream is) throws IOException {
        if (is.available() < 1) {
            throw new RuntimeException("InputStream is smaller than 1.");
        }
        int firstByte = is.read();
        int needBytes = calcTotalBytes(firstByte);
        // The lead byte is already consumed, so only needBytes-1 more must be available.
        if (is.available() < needBytes - 1) {
            throw new RuntimeException(StringBuilderFactory.create("InputStream is smaller than needed, available=")
                    .append(is.available()).append(", need=").append(needBytes - 1).toString());
        }
        int[] bytes = new int[needBytes];
        bytes[0] = firstByte;
        for (int i = 1; i < needBytes; ++i) {
            bytes[i] = is.read();
        }
        return getUtf8EncodedNumber(bytes);
    }

    /**
     * 写入utf8编码的typecode到OutputStream中
     * 
     * @return total bytes written
     */
    public static int writeUtf8EncodedTypeCode(OutputStream os, int typeCode) throws IOException {
        if (typeCode <= 0x7f) {
            os.write(typeCode);
            return 1;
        } else if (typeCode > 0x1fffff) {
            throw new RuntimeException(StringBuilderFactory.create("Utf8 does not support number larger than 0x10ffff, type=0x")
                    .append(Integer.toHexString(typeCode)).toString());
        } else {
            int totalByte;
            // The ranges match the payload capacity: 11 bits for 2 bytes, 16 bits for 3 bytes, 21
            // bits for 4 bytes.
            if (typeCode <= 0x7ff) {
                totalByte = 2;
            } else if (typeCode <= 0xffff) {
                totalByte = 3;
            } else {
                totalByte = 4;
            }
            int firstByte = 0xff;
            int compareBit = 0;
            for (int i = 0; i < totalByte; ++i) {
                compareBit |= (0x80 >> i);
                firstByte ^= (0x80 >> i);
            }
            firstByte ^= (0x80 >> totalByte);
            firstByte &= (typeCode >> (6 * (totalByte - 1)));
            firstByte |= compareBit;
            os.write(firstByte);
            // Emits the remaining six-bit groups, highest first, each tagged with 0x80. For 0x20AC
            // these are 0x82 and 0xAC, the exact bytes that parseUtf8EncodedTypeCode decodes back
            // to 0x20AC.
            for (int i = 2; i <= totalByte; ++i) {
                int otherByte = typeCode >> (6 * (totalByte - i));
                otherByte &= 0x3f;
                otherByte |= 0x80;
                os.write(otherByte);
            }
            return totalByte;
        }
    }
}
