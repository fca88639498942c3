/*
 * Declares no members, so it serves only as a typed marker.
 */
package unnamed;

public interface ResultType<R> {
}
