package unnamed

/**
 * One link of the Catalytic chain: [predicate] tells whether it takes an entry, [handle] turns the
 * entry into a result, or null when there is nothing to report yet.
 */
interface Handler<Plain : Item, SelfContained : GroupResult> {
    val predicate: ItemFilter<Plain>

    fun handle(entry: Plain): SelfContained?
}
