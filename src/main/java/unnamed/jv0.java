/*
 * Receives items, an error, or a completion signal as separate calls.
 */
package unnamed;

public interface jv0<T> {
    void innerNext(T item);

    void innerError(Throwable t);

    void innerComplete();
}
