/*
 * Two-argument consumer whose accept may throw any exception.
 */
package unnamed;

public interface ThrowingConsumer<T1, T2> {
    void accept(T1 t1, T2 t2) throws Exception;
}
