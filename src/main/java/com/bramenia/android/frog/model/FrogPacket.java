/*
 * Holds one packet either as a single byte array or as a list of byte chunks, and converts lazily
 * between the two forms. Each conversion caches its result in the other field. assembleData
 * concatenates the chunks, and splitChunks parses the array into chunks through
 * FrogPacketKt.splitData.
 */
package com.bramenia.android.frog.model;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class FrogPacket {
    @Nullable
    public byte[] data;
    @Nullable
    public List<byte[]> chunks;

    public FrogPacket(@NotNull byte[] data) {
        this.data = data;
    }

    public FrogPacket(@NotNull List<byte[]> chunks) {
        this.chunks = chunks;
    }


    @Nullable
    public final byte[] assembleData() throws IOException {
        byte[] d = data;
        // Existing data is returned as is; when data is null and chunks are null or empty, the
        // result is null.
        if (d == null
                && chunks != null
                && !chunks.isEmpty()) {
            // The first pass sums the lengths so the stream writes into an exactly sized array;
            // for example, chunks of 3 and 5 bytes give 8 bytes.
            int dataSize = 0;

            List<byte[]> bytes = chunks;
            Iterator sizeIterator = bytes.iterator();

            while (sizeIterator.hasNext()) {
                dataSize += ((byte[]) sizeIterator.next()).length;
            }

            d = new byte[dataSize];
            CodedOutputStream o = CodedOutputStream.newInstance(d);
            Iterator<byte[]> chunkIterator = bytes.iterator();
            while (chunkIterator.hasNext()) {
                byte[] chunk = chunkIterator.next();
                o.writeRawBytes(chunk);
            }
            o.flush();
            data = d;
        }
        return d;
    }

    @Nullable
    public final List<byte[]> splitChunks() throws IOException {
        List<byte[]> localChunks = chunks;
        // The split runs only while chunks is null; after that, the cached list is returned even
        // if data is reassigned.
        if (localChunks == null) {
            if (data != null) {
                CodedInputStream s = CodedInputStream.newInstance(data);
                localChunks = SequencesKt.toList(FrogPacketKt.splitData(this, s));
            } else {
                localChunks = null;
            }

            this.chunks = localChunks;
        }
        return localChunks;
    }
}
