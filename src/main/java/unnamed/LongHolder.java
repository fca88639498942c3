/*
 * Wraps a single long in an object whose value cannot change after construction.
 */
package unnamed;

public final class LongHolder {
    public final long value;

    public LongHolder(long value) {
        this.value = value;
    }
}
