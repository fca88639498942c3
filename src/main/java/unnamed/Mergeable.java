/*
 * Self-typed base for values that are combined with plus and reduced with minus; plus never
 * returns null, while minus may.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.reflect.KClass;

public abstract class Mergeable<T extends Mergeable<T>> {
    @NotNull
    public abstract T plus(@Nullable final T other);

    @NotNull
    public abstract KClass<? extends T> getChildren();

    @Nullable
    public abstract T minus(@Nullable final T other);
}
