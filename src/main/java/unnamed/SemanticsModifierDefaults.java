/*
 * Static default bodies for SemanticsModifier members, each forwarding the modifier as $this to
 * shared ModifierElementsKt or ModifierCombiner functions. getHashKey is the exception: it returns
 * -1 through noHashKey.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SemanticsModifierDefaults {
    public static boolean all(SemanticsModifier $this, Function1 predicate) {
        return ModifierElementsKt.allMatch($this, predicate);
    }

    public static boolean any(SemanticsModifier $this, Function1 predicate) {
        return ModifierElementsKt.anyMatch($this, predicate);
    }

    public static int getHashKey(SemanticsModifier $this) {
        return noHashKey($this);
    }

    public static Object foldIn(SemanticsModifier $this, Object initial, Function2 operation) {
        return ModifierElementsKt.foldIn($this, initial, operation);
    }

    public static Object foldOut(SemanticsModifier $this, Object initial, Function2 operation) {
        return ModifierElementsKt.foldOut($this, initial, operation);
    }

    /**
     * Combines this modifier with other through ModifierCombiner.then.
     */
    public static Modifier then(SemanticsModifier $this, Modifier other) {
        return ModifierCombiner.then($this, other);
    }

    /**
     * The constant -1 is returned for every modifier, so all semantics modifiers report the same
     * hash key.
     */
    public static int noHashKey(SemanticsModifier $this) {
        return -1;
    }
}
