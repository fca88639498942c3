/*
 * Lazily cuts a protobuf stream into one byte array per entry, each rebuilt as tag varint, length
 * varint and payload, without merging entries.
 */
package com.bramenia.android.frog.model

import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream

/**
 * 只分割不合并
 */
fun FrogPacket.splitData(
    input: CodedInputStream
): Sequence<ByteArray> = sequence {
    while (!input.isAtEnd) {
        // Each entry must be a tag then a length prefix.
        val tag = input.readRawVarint32()
        val length = input.readRawVarint32()
        val data = input.readRawBytes(length)

        val tagSize = CodedOutputStream.computeRawVarint32Size(tag)
        // Example: tag 10 and length 3 take one byte each, giving a 5-byte array.
        val output = ByteArray(CodedOutputStream.computeRawVarint32Size(length) + tagSize + length)
        CodedOutputStream.newInstance(output).apply {
            writeRawVarint32(tag)
            writeRawVarint32(length)
            writeRawBytes(data)
            // Flushes so buffered bytes reach the array before it is yielded.
            flush()
        }
        yield(output)
    }
}
