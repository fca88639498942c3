package unnamed;

import io.reactivex.internal.subscribers.StrictSubscriber;

import java.util.Objects;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Base publisher that routes every subscription to {@link #subscribeActual}.
 */
public abstract class AbstractFlowable<T> implements Publisher<T> {
    public abstract void subscribeActual(Subscriber<? super T> s);

    /**
     *
     * @param s the incoming {@link Subscriber}, not {@code null}
     * @throws NullPointerException if {@code s} is {@code null}
     */
    public final void subscribe(Subscriber<? super T> s) {
        // TypedSubscribers are passed through as they are, and all others are wrapped in
        // StrictSubscriber. A null s fails the instanceof test and then hits requireNonNull.
        if (s instanceof TypedSubscriber) {
            subscribeSafe((TypedSubscriber<? super T>)s);
        } else {
            Objects.requireNonNull(s, "s is null");

            subscribeSafe(new StrictSubscriber<T>(s));
        }
    }

    public final void subscribeSafe(TypedSubscriber<? super T> s) {
        Objects.requireNonNull(s, "s is null");
        try {

            subscribeActual(s);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable e) {
            // Fatal errors are rethrown first. Others are reported and then wrapped in a
            // NullPointerException, the only exception Reactive Streams lets subscribe throw.
            MiscUtils.rethrowFatal(e);
            RxPlugins.reportError(e);
            final NullPointerException ex = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            ex.initCause(e);
            throw ex;
        }
    }

    /** Common buffer size. */
    public static final int BUFFER_SIZE;

    static {
        // Read from the "rx2.buffer-size" property with a default of 128 and clamped to at least
        // 1, so 0 or -5 become 1.
        BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128).intValue());
    }
}
