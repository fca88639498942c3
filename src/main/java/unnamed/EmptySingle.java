/*
 * Shared Observable that completes each subscriber at once without items, and whose call() yields
 * null.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptySingle extends Observable2<Object> implements ResultCallable<Object> {

    public static final Observable2<Object> EMPTY = new EmptySingle();

    public void subscribeActual(Observer2<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }

    public Object call() {
        return null;
    }
}
