package unnamed

/**
 * The card detail's 3D container events: the page, device and preload state and the session that each
 * container event carries; the path loader and the container are given it to tag theirs.
 */
class HandbookContainerFrogData : PathResolverConfig {
    var page: String? = null
    var isOldDevice: String? = null
    var isPreload: String? = null
    var sessionId: String? = null

    /** The events' name prefix (the card detail's, as its other client log events). */
    val eventPrefix: String = "Catalog/CardDetail"
}
