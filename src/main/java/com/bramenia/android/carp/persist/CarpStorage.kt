package com.bramenia.android.carp.persist

/**
 * Where the request logger keeps the header and entry frames it could not upload yet; the members
 * CarpPersister implements.
 */
internal interface CarpStorage {

    /** Up to [count] stored entries, packed to at most [limitSize] bytes, with their entry ids. */
    suspend fun peek(count: Int, limitSize: Int): Pair<ByteArray?, List<Long>>

    suspend fun remove(ids: List<Long>): Boolean

    suspend fun clearOutdatedData(dateBefore: Long): Boolean

    suspend fun put(data: ByteArray): Boolean
}
