/*
 * Sparse list keyed by integer index, backed by a nullable array that grows by doubling. Size
 * counts occupied slots, not capacity, and iteration visits filled slots in index order.
 */
package unnamed

class ArrayMap2<T : Any> : AbstractIndexedList<T>() {

    private var items = arrayOfNulls<Any>(20)

    override var size: Int = 0
        private set

    override fun set(i: Int, value: T) {
        // Doubling repeats until the capacity covers the index; e.g. 20 becomes 40, then 80 for
        // index 45.
        while (items.size <= i) {
            items = items.copyOf(items.size * 2)
        }

        // Only a previously empty slot raises size, so overwriting an index leaves the count
        // unchanged.
        if (items[i] == null) {
            size++
        }

        items[i] = value
    }

    override fun get(i: Int): T? {
        // getOrNull makes an index beyond capacity return null instead of throwing.
        return items.getOrNull(i) as T?
    }

    override fun iterator(): Iterator<T> {
        return object : AbstractIterator<T>() {
            private var index = -1

            /**
             * Index starts at -1 so the first pre-increment examines slot 0.
             */
            override fun computeNext() {
                do {
                    index += 1
                } while (index < items.size && items[index] == null)

                if (index >= items.size) {
                    done()
                } else {
                    setNext(items[index] as T)
                }
            }
        }
    }
}
