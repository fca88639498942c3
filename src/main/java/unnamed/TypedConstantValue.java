/*
 * Wraps a non-null ViewModelHolder and resolves its type by returning the holder's getType(). It
 * null-checks the module argument but does not read it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TypedConstantValue
        extends ValueHolder2<ViewModelHolder> {

    public TypedConstantValue(@NotNull ViewModelHolder value) {
        super(value);
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @NotNull
    @Override
    public KotlinType2 resolve(@NotNull TypeDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        return value.getType();
    }

}
