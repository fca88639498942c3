/*
 * Offers a factory that wraps a per-class compute function, and checks at class load whether
 * java.lang.ClassValue can be loaded.
 */
package unnamed;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ClassValueKt {

    // Probes whether java.lang.ClassValue is available; the outcome is not kept.
    static {
        Object failure;
        try {
            failure = Class.forName("java.lang.ClassValue");
        } catch (Throwable th) {
            failure = AccountProfileHelper.createFailure(th);
        }
        // A loaded Class object becomes TRUE while a caught failure stays as it is, so the next
        // check turns the failure into FALSE.
        if (!(failure instanceof Result.Failure)) {
            failure = Boolean.TRUE;
        }
        Object result = failure;
        if (result instanceof Result.Failure) {
            result = Boolean.FALSE;
        }
        ((Boolean) result).booleanValue();
    }

    @NotNull
    public static final <V> ClassValueCache<V> createClassValue(@NotNull Function1<? super Class<?>, ? extends V> compute) {
        // Each call builds a new ClassValueImpl around the given function.
        return new ClassValueImpl(compute);
    }
}
