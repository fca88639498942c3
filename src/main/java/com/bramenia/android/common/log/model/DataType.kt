package com.bramenia.android.common.log.model

/**
 * Type byte in front of each stored record; UNKNOWN marks records that are neither headers nor entries.
 */
enum class DataType(val typeCode: Byte) {
    UNKNOWN(-1),
    HEADER(1),
    ENTRY(2)
}
