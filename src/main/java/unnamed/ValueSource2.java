/*
 * Marker subtype of Producer that adds no members of its own.
 */
package unnamed;

public interface ValueSource2<T> extends Producer<T> {}
