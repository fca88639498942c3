/*
 * Generic holder of a double-ended queue of Clearable items, exposed as a mutable field.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PendingQueue<P extends Clearable> {
    public ArrayDeque<P> queue;
}
