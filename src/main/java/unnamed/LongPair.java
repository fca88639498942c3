/*
 * Immutable pair of two longs: a time in milliseconds and an id.
 */
package unnamed;

public final class LongPair {
    public final long dateInMs;
    public final long id;

    public LongPair(final long dateInMs, final long id) {
        this.dateInMs = dateInMs;
        this.id = id;
    }
}
