package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TypedConstantValue
        extends ValueHolder2<ViewModelHolder> {

    public TypedConstantValue(@NotNull ViewModelHolder value) {
        super(value);
        // Null check on value runs after the super call.
        Intrinsics.g(value, "value");
    }

    @NotNull
    @Override
    public KotlinType2 resolve(@NotNull TypeDescriptor module) {
        Intrinsics.g(module, "module");
        // The module argument is checked for null but is otherwise unused.
        return value.getType();
    }

}
