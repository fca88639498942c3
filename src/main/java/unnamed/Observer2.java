/*
 * Callback interface with hooks for the subscription, each item, an error and completion.
 */
package unnamed;

public interface Observer2<T> {
    void onNext(T item);
    void onError(Throwable error);
    void onComplete();
    void onSubscribe(Disposable disposable);
}
