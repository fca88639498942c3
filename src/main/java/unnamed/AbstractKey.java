/*
 * Links a key of type E to a base key and a cast function. isSubKey$kotlin_stdlib matches this key
 * itself or the root of its chain, and tryCast$kotlin_stdlib returns whatever safeCast gives for
 * an element.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractKey<B extends kotlin.coroutines.a.a_2, E extends B> implements kotlin.coroutines.a.b<E> {
    @NotNull
    private final Function1<kotlin.coroutines.a.a_2, E> safeCast;
    @NotNull
    private final kotlin.coroutines.a.b<?> topmostKey;

    public AbstractKey(@NotNull kotlin.coroutines.a.b<B> baseKey, @NotNull Function1<? super kotlin.coroutines.a.a_2, ? extends E> safeCast) {
        this.safeCast = (Function1<kotlin.coroutines.a.a_2, E>) safeCast;
        // Chains flatten here: if C is built on B, which is built on A, then C stores A, so only A
        // and C itself match C.
        this.topmostKey = baseKey instanceof AbstractKey ? ((AbstractKey) baseKey).topmostKey : baseKey;
    }

    public final boolean isSubKey$kotlin_stdlib(@NotNull kotlin.coroutines.a.b<?> key) {
        return key == this || this.topmostKey == key;
    }

    @Nullable
    public final E tryCast$kotlin_stdlib(@NotNull kotlin.coroutines.a.a_2 element) {
        return (E) this.safeCast.invoke(element);
    }
}
