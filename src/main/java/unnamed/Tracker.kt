package unnamed

/** A device-maker install tracker: trackAll() reports this install once; its logs carry bizTag. */
interface Tracker : BizTagProvider {
    fun trackAll()
}
