/*
 * LiveData observer that forwards each value to a wrapped Kotlin function. It compares equal to
 * any observer that exposes the same function.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FunctionObserver implements Observer, FunctionDelegateProvider {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Equality ignores wrapper identity: two FunctionObserver objects built from the same
        // function are equal.
        return (obj instanceof Observer) && (obj instanceof FunctionDelegateProvider) && Intrinsics.areEqual(this.function, ((FunctionDelegateProvider) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Uses the function's hash, so equal wrappers hash alike.
        return this.function.hashCode();
    }

    @Override
    @NotNull
    public final KFunctionRef<?> getFunctionDelegate() {
        return this.function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
