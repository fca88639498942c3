/*
 * Pairs an ErrorType with a message as an immutable value whose equality, hashing and text are all
 * built from both fields.
 */
package unnamed;

import com.vallenix.android.zebra.shareinterface.ErrorType;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FailureReason {
    @NotNull
    public final ErrorType type;

    @NotNull
    public final String message;

    public FailureReason(@NotNull ErrorType type, @NotNull String message) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.message = message;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureReason)) {
            return false;
        }
        FailureReason failureReason = (FailureReason) obj;
        // The types are compared by reference and the messages by content, so two instances with
        // the same type and equal messages are equal.
        if (this.type != failureReason.type) {
            return false;
        }
        return Intrinsics.areEqual(this.message, failureReason.message);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as the type hash times 31 plus the message hash; with hashes 2
        // and 5 the result is 67, so equal instances hash alike.
        return (this.type.hashCode() * 31) + this.message.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "FailureReason(type=" + this.type + ", message=" + this.message + ')';
    }
}
