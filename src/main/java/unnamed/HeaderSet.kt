package unnamed

interface HeaderSet {

    /**
     * May return null; callers must handle its absence.
     */
    val context: String?
}
