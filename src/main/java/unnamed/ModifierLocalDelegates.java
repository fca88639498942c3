package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.ModifierLocalProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Static forwarders; each name is kept as it stands and the behavior is that of the callee.
 */
public final class ModifierLocalDelegates<T> {
    /**
     * Returns the result of anyMatch for the predicate, whatever the name suggests.
     */
    public static boolean alwaysFalse(ModifierLocalProvider provider, Function1 predicate) {
        return ModifierElementsKt.anyMatch(provider, predicate);
    }

    /**
     * Returns the result of allMatch for the predicate.
     */
    public static boolean alwaysNull(ModifierLocalProvider provider, Function1 predicate) {
        return ModifierElementsKt.allMatch(provider, predicate);
    }

    /**
     * Folds in one direction with foldIn, starting from initial.
     */
    public static Object consumeOr(ModifierLocalProvider provider, Object initial, Function2 operation) {
        return ModifierElementsKt.foldIn(provider, initial, operation);
    }

    /**
     * Folds the other way with foldOut.
     */
    public static Object resolveOr(ModifierLocalProvider provider, Object initial, Function2 operation) {
        return ModifierElementsKt.foldOut(provider, initial, operation);
    }

    public static Modifier visitUpdater(ModifierLocalProvider provider, Modifier other) {
        return ModifierKt.combine(provider, other);
    }
}
