/*
 * Represents a failed OptionalValue that carries a Throwable and never a value. Equality and
 * hashing ignore object identity and look at the error's class, its message and its top stack
 * frame. Two failures thrown at the same place with the same message therefore compare equal, even
 * when they are different Throwable objects.
 */
package unnamed;

import java.util.Arrays;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Fail<T> extends OptionalValue<T> {
    @NotNull
    public final Throwable error;
    public final T value;

    public Fail(Throwable th) {
        // Passes a null value and mask 2, but the three-argument constructor ignores both
        // arguments.
        this(th, null, 2);
    }

    public Fail(Throwable th, Object value, int mask) {
        super(true, true, null, null);
        // Throws at once on a null error, before any field is assigned, so error is non-null in
        // every constructed instance.
        Intrinsics.checkParameterIsNotNull(th, "error");
        this.error = th;
        // The value argument is discarded, so value is null in every Fail whatever the caller
        // passes.
        this.value = null;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Returns false for null and for any other type, because instanceof is false for both.
        if (!(obj instanceof Fail)) {
            return false;
        }
        Throwable th = ((Fail) obj).error;
        // Two failures are equal when error class and message match and the stack traces share the
        // first element.
        if (!Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(this.error.getClass()), Reflection.getOrCreateKotlinClass(th.getClass())) || !Intrinsics.areEqual(this.error.getMessage(), th.getMessage())) {
            return false;
        }
        // Only the top frame is compared, and firstOrNull gives null for an empty trace, so two
        // errors that both have no frames still match on this step.
        StackTraceElement[] stackTrace = this.error.getStackTrace();
        Intrinsics.checkNotNullExpressionValue(stackTrace, "error.stackTrace");
        StackTraceElement element = ArraysKt.firstOrNull(stackTrace);
        StackTraceElement[] otherStackTrace = th.getStackTrace();
        Intrinsics.checkNotNullExpressionValue(otherStackTrace, "otherError.stackTrace");
        if (!Intrinsics.areEqual(element, ArraysKt.firstOrNull(otherStackTrace))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same three parts that equals compares, but reads element 0 directly instead
        // of using firstOrNull.
        return Arrays.hashCode(new Object[]{Reflection.getOrCreateKotlinClass(this.error.getClass()), this.error.getMessage(), this.error.getStackTrace()[0]});
    }

    @Override
    @NotNull
    public String toString() {
        // Builds text of the form "Fail(error=" plus the error's toString and ", value=", then
        // hands the builder to the helper to finish it with the value and ")".
        StringBuilder sb = StringBuilderFactory.create("Fail(error=");
        sb.append(this.error);
        sb.append(", value=");
        return AnkoHelper.appendWithSeparator(sb, this.value, ")");
    }
}
