/*
 * Subscriber base that keeps only the first disposable it is given. Later ones are disposed at
 * once, and e75.k is called with the subclass when the stored one is not already DISPOSED. A null
 * disposable throws NullPointerException.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.Objects;

public abstract class DisposableSubscriberBase<T> implements Observer2<T> {
    public ue0 disposable;

    @Override
    public final void onSubscribe(ue0 disposable) {
        Objects.requireNonNull(disposable, "next is null");
        if (this.disposable != null) {
            disposable.dispose();
            if (this.disposable != DisposableHelper.DISPOSED) {
                e75.k(getClass());
            }
        } else {
            this.disposable = disposable;
        }
    }
}
