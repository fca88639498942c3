/*
 * Serialises calls from several threads so that only one thread at a time delivers to the wrapped
 * downstream subject. A caller that finds delivery in progress wraps its signal with
 * NotificationLite and appends it to a shared queue under the object lock. The delivering thread
 * later drains that queue and replays each entry through test. The volatile done flag is set by
 * onError or onComplete and turns later signals away. Subscribers go straight to the downstream
 * subject.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;

/**
 * 线程安全的 Subject 包装，相当于包裹了一层 SerializedObserver
 * 使用了一个 ChunkedList 作为事件队列
 */
public final class SerializedReplaySubject<T> extends BaseSubject<T> implements ChunkedList.Predicate2<Object> {
    public final BaseSubject<T> downstream;
    /**
     * True while one thread owns delivery; it is guarded by this object's lock and cleared by
     * drainQueue once it finds no queue.
     */
    public boolean emitting;
    /**
     * Created lazily with chunk size 4 and set back to null each time drainQueue takes it.
     */
    public ChunkedList<Object> queue;

    public volatile boolean done;

    public SerializedReplaySubject(BaseSubject<T> downstream) {
        super();
        this.downstream = downstream;
    }

    @Override
    public void subscribeActual(EventObserver<? super T> observer) {
        downstream.subscribe(observer);
    }

    /** 通知下游回放事件队列 */
    public void drainQueue() {
        // Loops because other threads may queue new signals while a taken batch is replayed
        // outside the lock.
        for (;;) {
            ChunkedList<Object> aq;
            synchronized (this) {
                aq = queue;
                if (aq == null) {
                    emitting = false;
                    return;
                }
                // Taking the whole queue and nulling it lets producers start a fresh queue while
                // this batch is delivered without the lock held.
                queue = null;
            }

            aq.anyMatch(this);
        }
    }

    @Override
    public void onSubscribe(DisposableResource d) {
        boolean cancel = true;
        // Checked first without the lock and again under it, because a terminal signal may land in
        // between.
        if (done == false) {
            synchronized (this) {
                if (done == false) {
                    if (emitting) {
                        ChunkedList<Object> aq = queue;
                        if (aq == null) {
                            aq = new ChunkedList<Object>(4);
                            queue = aq;
                        }
                        aq.add(NotificationLite.disposable(d));
                        return;
                    }
                    emitting = true;
                    cancel = false;
                }
            }
        }

        // Once the subject has terminated, a new upstream disposable is disposed instead of
        // forwarded.
        if (cancel) {
            d.dispose();

        } else {
            downstream.onSubscribe(d);

            drainQueue();
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }

            if (emitting) {
                ChunkedList<Object> aq = queue;
                if (aq == null) {
                    aq = new ChunkedList<Object>(4);
                    queue = aq;
                }
                aq.add(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }

        // Delivered outside the lock so downstream work never runs while holding it; drainQueue
        // then flushes whatever other threads queued in the meantime.
        downstream.onNext(t);

        drainQueue();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // After termination an error cannot reach downstream, so it goes to the global plugin
            // handler.
            RxPlugins.onError(t);
            return;
        }

        boolean callack = false;
        synchronized (this) {
            if (done) {
                callack = true;
            } else {
                done = true;

                if (emitting) {
                    ChunkedList<Object> aq = queue;
                    if (aq == null) {
                        aq = new ChunkedList<Object>(4);
                        queue = aq;
                    }
                    aq.head[0] = NotificationLite.error(t);
                    return;
                }
                emitting = true;
            }
        }

        if (callack) {
            RxPlugins.onError(t);
            return;
        }

        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }

            done = true;

            if (emitting) {
                ChunkedList<Object> aq = queue;
                if (aq == null) {
                    aq = new ChunkedList<Object>(4);
                    queue = aq;
                }
                aq.add(NotificationLite.complete());
                return;
            }
            emitting = true;
        }

        downstream.onComplete();
    }

    /**
     * Used by drainQueue to unwrap each queued notification and deliver it to downstream;
     * acceptFull returns true for a terminal notification.
     */
    @Override
    public boolean test(Object o) {
        return NotificationLite.acceptFull(o, downstream);
    }
}
