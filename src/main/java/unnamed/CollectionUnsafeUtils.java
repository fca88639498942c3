package unnamed;

import java.util.List;

import sun.misc.Unsafe;

public final class CollectionUnsafeUtils {

    /**
     * Get the element at position {@code index} counted back from the end of the list.
     *
     * @param list  The target list
     * @param index The 'reverse index' of the element (1 is the last element)
     * @return The element at {@code list.size() - index}
     */
    public static Object getFromEnd(List list, int index) {
        // Index 1 gives the last element; 0 or a value above size throws
        // IndexOutOfBoundsException.
        return list.get(list.size() - index);
    }

    /**
     * Retries while the field still holds expect; returns false once another writer has changed
     * it.
     */
    public static boolean compareAndSetObjectSpin(Unsafe unsafe, Object target, long offset, Object expect, Object newValue) {
        for (; ; ) {
            if (unsafe.compareAndSwapObject(target, offset, expect, newValue)) return true;
            // A failed swap while the value is still expect is retried rather than reported as
            // failure.
            if (unsafe.getObject(target, offset) != expect) return false;
        }
    }
}
