package unnamed

/**
 * Told when a panel of the catalog detail page (its share or tag panel) is closed by its own button.
 */
interface OnCloseListener {
    fun close()
}
