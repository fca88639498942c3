package unnamed

/**
 * Last link of the APM chain: takes any record and merges its tags with its attributes, each
 * attribute key prefixed with the record name ("end" with "t" gives "end.t"), into one entry.
 * [merge] joins two validation results (passed, messages).
 */
object PairMerger : Handler<LogRecord, CatalyticEntry> {
    override val predicate: ItemFilter<LogRecord> = ItemFilter { true }

    override fun handle(entry: LogRecord): CatalyticEntry = toEntry(entry, 1, emptyList())

    /**
     * A record that broke its rules is marked with _validated = fail and the reasons in _reason.
     */
    @JvmStatic
    fun toEntry(record: LogRecord, category: Int, errors: List<String>): CatalyticEntry {
        val props = LinkedHashMap(record.tags)
        if (errors.isNotEmpty()) {
            props["_validated"] = "fail"
            props["_reason"] = errors.joinToString("\n")
        }
        record.attributes.forEach { (key, value) -> props["${record.name}.$key"] = value }
        return CatalyticEntry(record.url, category, props)
    }

    @JvmStatic
    fun merge(first: kotlin.Pair<Boolean, List<String>>, second: kotlin.Pair<Boolean, List<String>>?): kotlin.Pair<Boolean, List<String>> {
        second ?: return first
        return kotlin.Pair(first.first && second.first, first.second + second.second)
    }
}
