package unnamed

/**
 * A page of the offline manager that can enter an editing (select and delete) mode; the title bar's
 * edit button reads and switches it on the page shown.
 */
interface EditableTab {
    fun isEditing(): Boolean

    fun setEditing(editing: Boolean)

    /** The pager adapter's callback, told each time the page enters or leaves editing. */
    fun setOnEditingChangedListener(listener: (Boolean) -> Unit)
}
