/*
 * Extends TypedSubscriber with tryOnNext, which takes an item and returns a boolean.
 */
package unnamed;

public interface TryOnNextObserver<T> extends TypedSubscriber<T> {
    boolean tryOnNext(T t);
}
