/*
 * A generic interface whose single method produces a T from a ResultFactory of T.
 */
package unnamed;

public interface ValueResolver<T> {
    T resolve(ResultFactory<T> factory);
}
