/*
 * Builds protobuf wire data with CodedOutputStream, each field a length-delimited bytes value. It
 * then splits the data with FrogPacket.splitChunks and rebuilds it with assembleData, checking the
 * chunk count and that the bytes round-trip exactly.
 */
package com.bramenia.android.frog.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.Test;

/** A frog packet splits into one chunk per field, and the chunks join back into the same bytes. */
public class FrogPacketTest {

    @Test
    public void splitsPerFieldAndReassembles() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Field 1 written twice gives two entries, each a tag byte, a length byte and the text, so
        // two chunks are expected.
        out.writeBytes(1, ByteString.copyFromUtf8("first frog"));
        out.writeBytes(1, ByteString.copyFromUtf8("second"));
        out.flush();
        byte[] data = bytes.toByteArray();

        List<byte[]> chunks = new FrogPacket(data).splitChunks();

        assertEquals(2, chunks.size());
        assertArrayEquals(data, new FrogPacket(chunks).assembleData());
    }

    @Test
    public void fieldsPastTheFirstSplitWithoutExtraBytes() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Field numbers 2 and 3 give tags other than field 1's. The second test uses them to check
        // that such fields split the same way and that reassembly adds no bytes.
        out.writeBytes(2, ByteString.copyFromUtf8("second field"));
        out.writeBytes(3, ByteString.copyFromUtf8("third"));
        out.flush();
        byte[] data = bytes.toByteArray();

        List<byte[]> chunks = new FrogPacket(data).splitChunks();

        assertEquals(2, chunks.size());
        assertArrayEquals(data, new FrogPacket(chunks).assembleData());
    }
}
