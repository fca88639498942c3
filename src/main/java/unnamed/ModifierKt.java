/*
 * Static helpers that chain two Compose modifiers; combine simply delegates to then.
 */
package unnamed;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;

public final class ModifierKt {
    static {
        Modifier.Companion companion = Modifier.Companion;
    }

    @NotNull
    public static Modifier then(Modifier modifier, @NotNull Modifier other) {
        // Modifier.Companion is the empty modifier, so appending it returns the receiver unchanged
        // instead of wrapping both in a CombinedModifier.
        return other == Modifier.Companion ? modifier : (Modifier) (new CombinedModifier(modifier, other));
    }

    public static Modifier combine(Modifier modifier, Modifier other) {
        return then(modifier, other);
    }
}
