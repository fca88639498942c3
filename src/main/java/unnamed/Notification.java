/*
 * Holds one stream event in a single field, decoded through NotificationLite. Null means
 * completion, a NotificationLite error wrapper means failure, and anything else is a next value.
 * The accessors, equality, hashing and toString all branch on that same encoding.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;

/**
 * Holds an onNext, onError or onComplete event as a single object.
 * @param <T> the value type
 */
public final class Notification<T> {

    /**
     * A null value encodes completion, so for this instance hasValue and isError are both false.
     */
    public static final Notification<Object> COMPLETE = new Notification<Object>(null);

    public final Object value;

    public Notification(Object value) {
        this.value = value;
    }

    public Throwable getError() {
        Object o = value;
        return NotificationLite.isError(o) ? NotificationLite.getError(o) : null;
    }

    public T getValue() {
        Object o = value;
        // Returns null both for completion and for an error; hasValue tells those cases apart from
        // a real value.
        return o != null && !NotificationLite.isError(o) ? (T) value : null;
    }

    public boolean isError() {
        return NotificationLite.isError(value);
    }

    public boolean hasValue() {
        Object o = value;
        return o != null && !NotificationLite.isError(o);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Notification) {
            Notification<?> n = (Notification<?>) obj;
            // Uses null-safe equals on the stored objects, so equality follows the wrapped value
            // or the error wrapper.
            return kotlin.jvm.internal.Intrinsics.areEqual(value, n.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object o = value;
        return o != null ? o.hashCode() : 0;
    }

    @Override
    public String toString() {
        Object o = value;
        if (o == null) {
            return "OnCompleteNotification";
        }
        if (NotificationLite.isError(o)) {
            StringBuilder sb = StringBuilderFactory.create("OnErrorNotification[");
            sb.append(NotificationLite.getError(o));
            sb.append("]");
            return sb.toString();
        }
        return StringBuilderFactory.appendAndToString(StringBuilderFactory.create("OnNextNotification["), value, ']');
    }
}
