/*
 * Frames each record as one type byte, a varint32 length and the payload. split reads a buffer of
 * such records one by one and copies each into its own framed array. serializeWithType builds one
 * framed record from a protobuf message.
 */
package com.bramenia.android.carp.utils

import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.MessageLite
import com.bramenia.android.carp.data.DataType

/**
 * The sequence is lazy, so records are parsed only as the caller iterates; a truncated record
 * throws at that point.
 */
fun ByteArray.split(): Sequence<Pair<DataType, ByteArray>> = sequence<Pair<DataType, ByteArray>> {
    val inStream = CodedInputStream.newInstance(this@split)
    while (inStream.isAtEnd.not()) {
        val type = inStream.readRawByte()
        val size = inStream.readRawVarint32()
        val bytes = inStream.readRawBytes(size)

        // Re-encodes the header, so a 200-byte payload needs a 2-byte varint and gives a 203-byte
        // array.
        val lenSize = CodedOutputStream.computeRawVarint32Size(size)
        val outBytes = ByteArray(1 + lenSize + size)
        val outStream = CodedOutputStream.newInstance(outBytes)
        outStream.writeRawByte(type)
        outStream.writeRawVarint32(size)
        outStream.writeRawBytes(bytes)
        outStream.flush()

        // Type codes that match no DataType are kept as UNKNOWN rather than dropped.
        yield((DataType.values().firstOrNull { it.typeCode == type.toInt() } ?: DataType.UNKNOWN) to outBytes)
    }
}

fun MessageLite.serializeWithType(type: DataType): ByteArray {
    val lenSize = CodedOutputStream.computeRawVarint32Size(serializedSize)

    val out = ByteArray(1 + lenSize + serializedSize)

    val outStream = CodedOutputStream.newInstance(out)

    outStream.writeRawByte(type.typeCode)
    // Writes the varint length before the message bytes, the same framing that split reads.
    outStream.writeMessageNoTag(this)
    outStream.flush()
    return out
}
