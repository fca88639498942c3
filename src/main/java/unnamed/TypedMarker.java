/*
 * Declares an empty generic interface over a type parameter R, with no methods for implementers to
 * provide.
 */
package unnamed;

public interface TypedMarker<R> {
}
