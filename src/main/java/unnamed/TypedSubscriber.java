/*
 * Reactive Streams subscriber that re-declares onSubscribe without adding members.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public interface TypedSubscriber<T> extends Subscriber<T> {
    void onSubscribe(Subscription subscription);
}
