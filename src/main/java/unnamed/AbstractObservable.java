/*
 * Base observable whose subscribe rejects a null observer and then delegates to subscribeActual. A
 * NullPointerException passes through unchanged. Any other Throwable goes to rethrowFatal, is
 * reported to RxPlugins.onError, and is then thrown as the cause of a new NullPointerException.
 */
package unnamed;

import java.util.Objects;

public abstract class AbstractObservable implements Observable {
    public abstract void subscribeActual(Observer observer);

    @Override
    public final void subscribe(Observer observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            MiscUtils.rethrowFatal(th);
            RxPlugins.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }
}
