/*
 * An empty final class with one type parameter bounded by ModelState.
 */
package unnamed;

public final class BoundedHolder<U extends ModelState> {}
