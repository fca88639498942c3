/*
 * Callback contract for a completion-only stream: subscription, completion or error.
 */
package unnamed;

public interface CompletionObserver {
    void onComplete();

    void onError(Throwable th);

    void onSubscribe(Disposable disposable);
}
