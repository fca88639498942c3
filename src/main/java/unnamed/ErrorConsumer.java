/*
 * Adapts an observer's error path into a consumer: each accepted object is cast to Throwable and
 * passed to onError.
 */
package unnamed;

public final class ErrorConsumer<T> implements ConsumerCallback {
    public final Observer2<T> observer;

    public ErrorConsumer(Observer2<T> observer) {
        this.observer = observer;
    }

    @Override
    public void accept(Object object) throws Exception {
        this.observer.onError((Throwable) object);
    }

}
