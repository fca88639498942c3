/*
 * Operator that runs callbacks around subscription and disposal. Each subscriber is wrapped with
 * the onSubscribe consumer and the onDispose action before the source is subscribed.
 */
package unnamed;

public final class ObservableDoOnLifecycle<T> extends AbstractObservableOperator<T, T> {
    public final ConsumerCallback<? super Disposable> onSubscribe;
    public final CompletionAction onDispose;

    public ObservableDoOnLifecycle(Observable2<T> source, ConsumerCallback<? super Disposable> onSubscribe, CompletionAction onDispose) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        // A fresh wrapper is made for each subscription, so the callbacks run once for every
        // subscriber.
        this.source.subscribe(new DisposableLambdaObserver<>(observer, this.onSubscribe, this.onDispose));
    }
}
