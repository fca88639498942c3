/*
 * Delivers one fixed value followed by completion to a subscriber on its first positive request;
 * cancel does nothing.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class SingleValueSubscription<T> implements Subscription
{
    public boolean requested;
    public final Subscriber<? super T> actual;
    public final T value;
    
    public SingleValueSubscription(final T value, final Subscriber<? super T> actual) {
        this.value = value;
        this.actual = actual;
    }
    
    @Override
    public void cancel() {
    }
    
    @Override
    public void request(final long n) {
        // Zero or negative requests and any request after the first are ignored.
        if (n <= 0L || this.requested) {
            return;
        }
        // The flag is set before emitting, so a request made from inside onNext returns early
        // instead of emitting again.
        this.requested = true;
        final Subscriber<? super T> actual = this.actual;
        actual.onNext(this.value);
        actual.onComplete();
    }
}
