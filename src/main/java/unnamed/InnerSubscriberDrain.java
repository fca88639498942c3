/*
 * Callbacks through which an InnerQueuedSubscriber passes each item, its error or its completion
 * to a parent, naming itself in every call.
 */
package unnamed;

import io.reactivex.internal.subscribers.InnerQueuedSubscriber;

public interface InnerSubscriberDrain<T> {
    void drain();

    void innerComplete(InnerQueuedSubscriber<T> innerQueuedSubscriber);

    void innerError(InnerQueuedSubscriber<T> innerQueuedSubscriber, Throwable th);

    void innerNext(InnerQueuedSubscriber<T> innerQueuedSubscriber, T t);
}
