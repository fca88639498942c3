package unnamed;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Helpers for building per-class caches.
 */
public final class ClassValueKt {

    // Probes whether java.lang.ClassValue is available; the outcome is not kept.
    static {
        Object failure;
        try {
            failure = Result.constructor_impl(Class.forName("java.lang.ClassValue"));
        } catch (Throwable th) {
            failure = Result.constructor_impl(AccountProfileHelper.toFailure(th));
        }
        // A successful lookup becomes TRUE; a failure is turned into FALSE below, so the probe
        // never throws.
        if (Result.isSuccess_impl(failure)) {
            failure = Boolean.TRUE;
        }
        Object result = Result.constructor_impl(failure);
        if (Result.isFailure_impl(result)) {
            result = Boolean.FALSE;
        }
        ((Boolean) result).booleanValue();
    }

    @NotNull
    public static final <V> ClassValueCache<V> createClassValue(@NotNull Function1<? super Class<?>, ? extends V> compute) {
        return new ClassValueImpl(compute);
    }
}
