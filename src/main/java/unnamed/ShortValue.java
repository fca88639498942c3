/*
 * Wraps a short constant, resolves it to the SHORT primitive Kotlin type from the module's
 * built-ins, and renders it as Kotlin source text.
 */
package unnamed;

import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

import org.jetbrains.annotations.NotNull;

public final class ShortValue extends ValueWrapper<Short> {
    public ShortValue(short value) {
        super(Short.valueOf(value));
    }

    @Override
    public KotlinType2 resolve(@NotNull final TypeDescriptor module) {
        RuntimeChecks.checkNotNull(module, "module");
        KotlinBuiltIns builtIns = module.getBuiltIns();
        Objects.requireNonNull(builtIns);
        RenderedKotlinType type = builtIns.getPrimitiveKotlinType(PrimitiveType.SHORT);
        // If the built-ins have no SHORT type, the null is reported and then throw null raises a
        // NullPointerException.
        if (type == null) {
            KotlinBuiltIns.$$$reportNull$$$0(57);
            throw null;
        }
        return type;
    }

    @NotNull
    public String toString() {
        // For example, 7 renders as "7.toShort()".
        return this.value + ".toShort()";
    }
}
