package unnamed

/**
 * One attribute of a setAttrs block: it remembers whether the block assigned it, so a view applies
 * only the attributes that were given and leaves the others as they are.
 */
class StateValue<T> {

    var isSet: Boolean = false
        private set

    var value: T? = null
        set(value) {
            field = value
            isSet = true
        }

    fun set(value: T?) {
        this.value = value
    }

    fun update(value: T?) {
        this.value = value
    }

    /** Runs the block with the value when it was assigned a non-null value. */
    fun ifSet(block: (T) -> kotlin.Unit) {
        val current = value
        if (isSet && current != null) {
            block(current)
        }
    }

    /** Runs the block when the value was assigned, null included. */
    fun ifSetNullable(block: (T?) -> kotlin.Unit) {
        if (isSet) {
            block(value)
        }
    }
}
