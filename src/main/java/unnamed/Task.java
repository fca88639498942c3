/*
 * Abstract base whose subclasses supply an exception and a result of type TResult.
 */
package unnamed;

public abstract class Task<TResult> {
    public abstract Exception getException();

    public abstract TResult getResult();

    public abstract boolean c();
}
