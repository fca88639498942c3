/*
 * Two-argument function whose apply may throw any checked exception.
 */
package unnamed;

public interface ThrowingBiFunction2<T1, T2, R> {
    R apply(T1 t1, T2 t2) throws Exception;
}
