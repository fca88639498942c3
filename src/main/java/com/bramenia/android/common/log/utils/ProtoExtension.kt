/*
 * Frames protobuf messages as type-tagged records and splits a concatenated buffer back into them.
 * encodeWithType writes one record. splitAsCommonLog lazily walks a buffer of such records and
 * copies each into its own array.
 */
package com.bramenia.android.common.log.utils

import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.MessageLite
import com.bramenia.android.common.log.model.DataType

// Each record is a type byte followed by a varint length and that many payload bytes;
// every yielded array holds one whole record, header included.
fun ByteArray.splitAsCommonLog(): Sequence<Pair<DataType, ByteArray>> {
    return sequence {
        val cis = CodedInputStream.newInstance(this@splitAsCommonLog)
        while (!cis.isAtEnd) {
            val typeCode = cis.readRawByte()
            val dataLength = cis.readRawVarint32()
            val data = cis.readRawBytes(dataLength)
            val bytes = ByteArray(
                1 + CodedOutputStream.computeRawVarint32Size(dataLength) + dataLength
            )
            val cos = CodedOutputStream.newInstance(bytes)
            cos.writeRawByte(typeCode)
            cos.writeRawVarint32(dataLength)
            cos.writeRawBytes(data)
            cos.flush()
            // An unrecognised type byte maps to DataType.UNKNOWN instead of failing, so the record
            // is still yielded.
            val type = DataType.values().find { it.typeCode == typeCode } ?: DataType.UNKNOWN
            yield(type to bytes)
        }
    }
}

fun encodeWithType(lite: MessageLite, type: DataType): ByteArray {
    // The size counts the type byte, the varint length that writeMessageNoTag writes before the
    // body, and the body itself; a 200-byte message needs 1 + 2 + 200 = 203 bytes.
    val size = 1 + CodedOutputStream.computeRawVarint32Size(lite.serializedSize) + lite.serializedSize
    val bytes = ByteArray(size)
    val cos = CodedOutputStream.newInstance(bytes)
    cos.writeRawByte(type.typeCode)
    cos.writeMessageNoTag(lite)
    cos.flush()
    return bytes
}
