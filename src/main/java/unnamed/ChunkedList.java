/*
 * Append-only list kept as a chain of small arrays: add fills the tail chunk and, once it holds
 * four items, links a new chunk through the last slot; anyMatch walks the chain from head. count
 * is the fill of the tail chunk, not the total size.
 */
package unnamed;

public class ChunkedList<T> {
    public int count;
    public final Object[] head;
    public Object[] tail;

    public interface Predicate2<T> extends Predicate<T> {
        @Override
        boolean test(T t);
    }

    public ChunkedList(int chunkSize) {
        this.head = new Object[chunkSize + 1];
        this.tail = this.head;
    }

    /**
     * Example: after four adds count is 4, so the fifth add makes a chunk, stores it in tail[4],
     * writes the item at index 0 and sets count to 1.
     */
    public void add(T t) {
        Object[] chunk;
        int i = this.count;
        // the last slot of a full chunk links to the next chunk
        if (i == 4) {
            Object[] newChunk = new Object[5];
            this.tail[4] = newChunk;
            this.tail = newChunk;
            i = 0;
        }
        chunk = this.tail;
        chunk[i] = t;
        this.count = i + 1;
    }

    /**
     * Stops at the first item the predicate accepts and returns nothing. A null slot ends the scan
     * of that chunk, and the walk ends at a chunk whose link slot is still null.
     */
    public void anyMatch(Predicate2<? super T> predicate2) {
        for (Object[] chunk = this.head; chunk != null; chunk = (Object[]) chunk[4]) {
            for (int i = 0; i < 4; i++) {
                Object obj = chunk[i];
                if (obj == null) {
                    break;
                }
                if (predicate2.test((T) obj)) {
                    return;
                }
            }
        }
    }
}
