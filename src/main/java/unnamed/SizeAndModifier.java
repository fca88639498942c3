/*
 * Value pair of an ItemSize and a Compose Modifier, whose equality, hash and text all come from
 * both fields.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SizeAndModifier {
    @NotNull
    public final ItemSize size;
    @NotNull
    public final Modifier modifier;

    public SizeAndModifier(@NotNull ItemSize size, @NotNull Modifier modifier) {
        RuntimeChecks.checkNotNull(modifier, "modifier");
        this.size = size;
        this.modifier = modifier;
    }

    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        // The class is final, so this instanceof check accepts only this exact type.
        if (!(o instanceof SizeAndModifier)) return false;
        SizeAndModifier that = (SizeAndModifier) o;
        if (!RuntimeChecks.areEqual(this.size, that.size)) return false;
        if (!RuntimeChecks.areEqual(this.modifier, that.modifier)) return false;
        return true;
    }

    public int hashCode() {
        // Equal pairs give equal hashes. For example, size hash 2 and modifier hash 5 give 2 × 31
        // + 5 = 67.
        return this.modifier.hashCode() + this.size.hashCode() * 31;
    }

    @NotNull
    public String toString() {
        return "SizeAndModifier(size=" + this.size + ", modifier=" + this.modifier + ')';
    }
}
