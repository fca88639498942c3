package unnamed;

import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps an observer of a SingleLiveEvent: a value reaches it only while the event's pending flag is
 * raised, and taking the value lowers the flag, so each value is delivered once.
 */
public final class SingleLiveEventObserver<T> implements Observer<T> {
    @NotNull
    public final SingleLiveEvent<T> event;
    @NotNull
    public final Observer<? super T> observer;

    public SingleLiveEventObserver(@NotNull SingleLiveEvent<T> event, @NotNull Observer<? super T> observer) {
        this.event = event;
        this.observer = observer;
    }

    @Override
    public void onChanged(T t) {
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }
}
