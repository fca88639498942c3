/*
 * Turns an ObservableSource into a blocking Iterable. Each iterator() call subscribes a fresh
 * BlockingIterator to the materialized source, so values, the error and completion all arrive
 * through onNext as Notification objects. The producer side drops each notification into a single
 * slot and signals a semaphore. The consuming thread waits on that semaphore in hasNext, takes the
 * slot into current, and next hands out its value.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.NotificationLite;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

public final class BlockingIterable2<T> implements Iterable<T> {
    public final ObservableSource<T> source;

    public BlockingIterable2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public Iterator<T> iterator() {
        BlockingIterator<T> iterator = new BlockingIterator<>();
        Observable2.wrap(this.source).materialize().subscribe(iterator);
        return iterator;
    }

    public static final class BlockingIterator<T> extends UpstreamDisposableObserver implements Iterator<T> {
        /**
         * A notification taken from the slot but not yet consumed; null means hasNext must block
         * for the next one.
         */
        public Notification<T> current;
        public final Semaphore available = new Semaphore(0);
        /**
         * Holds at most one pending notification between the producer and the consumer.
         */
        public final AtomicReference<Notification<T>> nextNotification = new AtomicReference<>();

        @Override
        public boolean hasNext() {
            Notification<T> notification = this.current;
            if (notification != null && notification.isError()) {
                // An error stays in current, so every later hasNext or next call rethrows it.
                throw ExceptionHelper.d(this.current.getError());
            }
            if (this.current == null) {
                try {
                    this.available.acquire();
                    Notification<T> received = this.nextNotification.getAndSet(null);
                    this.current = received;
                    if (received.isError()) {
                        throw ExceptionHelper.d(received.getError());
                    }
                } catch (InterruptedException e) {
                    // On interrupt the subscription is cancelled and the interrupt is stored as an
                    // error, so later calls fail at once instead of blocking again.
                    DisposableHelper.dispose(upstream);
                    this.current = new Notification<>(NotificationLite.error(e));
                    throw ExceptionHelper.d(e);
                }
            }
            // A completion notification has no value and stays in current, so later calls return
            // false without blocking.
            return this.current.hasValue();
        }

        @Override
        public T next() {
            if (hasNext()) {
                Notification<T> notification = this.current;
                T result = notification.getValue();
                // Clearing current makes the next hasNext wait for a new notification.
                this.current = null;
                return result;
            }
            throw new NoSuchElementException();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Read-only iterator.");
        }

        @Override
        public void onNext(Object o) {
            Notification notification = (Notification) o;
            // wake the consumer only when no notification was waiting
            if (this.nextNotification.getAndSet(notification) == null) {
                // If a notification was still waiting, it is overwritten and no extra permit is
                // issued, so a slow consumer sees only the latest one.
                this.available.release();
            }
        }

        @Override
        public void onError(Throwable e) {
            // Source errors arrive as notifications through onNext because of materialize; this
            // only hands e to RxHelper.reportError.
            RxHelper.reportError(e);
        }

        /**
         * Completion also arrives as a notification, so nothing is needed here.
         */
        @Override
        public void onComplete() {
        }
    }
}
