/*
 * Closed set of outcomes. Done and Empty are stateless singletons, while Failure carries a reason
 * and has value equality, hashing and a Failure(reason=...) text form.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Result2 {

    /**
     * Done and Empty do not override equals, so they compare by identity, and code should use
     * INSTANCE.
     */
    public static final class Done extends Result2 {

        @NotNull
        public static final Done INSTANCE = new Done();

        public Done() {
            // Uses the super constructor that takes a marker and passes null; that constructor
            // ignores its argument.
            super(null);
        }
    }

    public static final class Empty extends Result2 {

        @NotNull
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    public static final class Failure extends Result2 {

        @NotNull
        public final FailureReason reason;

        @NotNull
        public String toString() {
            StringBuilder a = StringBuilderFactory.create("Failure(reason=");
            a.append(this.reason);
            a.append(')');
            return a.toString();
        }

        public Failure(@NotNull FailureReason failureReason) {
            super(null);
            this.reason = failureReason;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Two failures are equal when their reasons are equal, so two Failure objects built
            // from the same reason match.
            return (obj instanceof Failure) && Intrinsics.areEqual(this.reason, ((Failure) obj).reason);
        }

        public int hashCode() {
            // Hashes only the reason, so the reason must be non-null or this call throws
            // NullPointerException.
            return this.reason.hashCode();
        }
    }

    public Result2() {
    }

    public Result2(DefaultConstructorMarker constructorMarker) {
    }
}
