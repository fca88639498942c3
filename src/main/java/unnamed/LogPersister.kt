package unnamed

interface LogPersister {
    /**
     * Returns up to count entries, packed behind their headers into at most limitSize bytes, paired with the
     * ids of the entries packed.
     */
    suspend fun peek(count: Int, limitSize: Int): Pair<ByteArray?, List<Long>>

    suspend fun clearOutdatedData(dateBefore: Long): Boolean

    /**
     * Removes the entries with these ids. The Boolean reports the outcome.
     */
    suspend fun remove(ids: List<Long>): Boolean

    suspend fun put(bytes: ByteArray): Boolean
}
