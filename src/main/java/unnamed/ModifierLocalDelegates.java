/*
 * Gathers functions from ModifierElementsKt and ModifierKt that act on a ModifierLocalProvider
 * into one class. Each method passes its arguments on in the same order and returns the callee's
 * result unchanged, adding no checks or state.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.ModifierLocalProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Static forwarders, each named after its callee; the behavior is that of the callee.
 */
public final class ModifierLocalDelegates<T> {
    /**
     * Returns the result of anyMatch for the predicate.
     */
    public static boolean anyMatch(ModifierLocalProvider provider, Function1 predicate) {
        return ModifierElementsKt.anyMatch(provider, predicate);
    }

    public static boolean allMatch(ModifierLocalProvider provider, Function1 predicate) {
        return ModifierElementsKt.allMatch(provider, predicate);
    }

    /**
     * foldIn and foldOut take the same provider, initial value and two-argument operation; they
     * differ only in which callee receives them.
     */
    public static Object foldIn(ModifierLocalProvider provider, Object initial, Function2 operation) {
        return ModifierElementsKt.foldIn(provider, initial, operation);
    }

    public static Object foldOut(ModifierLocalProvider provider, Object initial, Function2 operation) {
        return ModifierElementsKt.foldOut(provider, initial, operation);
    }

    public static Modifier combine(ModifierLocalProvider provider, Modifier other) {
        return ModifierKt.combine(provider, other);
    }
}
