/*
 * Reactive source base whose subclasses define subscription in subscribeActual, given a consumer
 * of Disposable.
 */
package unnamed;

public abstract class AbstractSubscriber<T> extends ReactiveSource<T> {
    public abstract void subscribeActual(ConsumerCallback<? super Disposable> consumerCallback);
}
