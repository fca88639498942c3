/*
 * A CompletionAction that, when run, signals completion to the wrapped observer by calling its
 * onComplete.
 */
package unnamed;

public final class CompleteRunnable<T> implements CompletionAction {

    public final ObserverCallback<T> emitter;

    public CompleteRunnable(ObserverCallback<T> observerCallback) {
        this.emitter = observerCallback;
    }

    @Override
    public void run() throws Exception {
        this.emitter.onComplete();
    }
}
