/*
 * Holds an optional value with a flag recording whether it was ever set, so a stored null differs
 * from never set. Both callbacks run only after setValue, and ifNotNull also skips a stored null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValueHolder3<T> {

    @Nullable
    public T value;

    public boolean valueSet;

    public final void setValue(@Nullable T value) {
        this.value = value;
        this.valueSet = true;
    }

    public final void ifInitialized(@NotNull Function1<? super T, Unit> block) {
        if (valueSet) {
            block.invoke(value);
        }
    }

    @Nullable
    public final Unit ifNotNull(@NotNull final Function1<? super T, Unit> block) {
        if (this.valueSet) {
            T value = this.value;
            if (value != null) {
                block.invoke(value);
            }
        }
        // Returns Unit whether or not the block ran.
        return Unit.INSTANCE;
    }


}
