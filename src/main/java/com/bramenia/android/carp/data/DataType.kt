/*
 * Enumerates segment kinds, header or entry, each with an integer type code.
 */
package com.bramenia.android.carp.data

enum class DataType(val typeCode: Int) {
    UNKNOWN(-1),
    HEADER(1),
    ENTRY(2);

    companion object {}
}
