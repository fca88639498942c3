/*
 * Wraps a double constant, resolves it to the DOUBLE primitive Kotlin type from the module's
 * built-ins, and renders it as Kotlin source text.
 */
package unnamed;

import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

import org.jetbrains.annotations.NotNull;

public final class DoubleValue extends ValueHolder2<Double> {
    public DoubleValue(double value) {
        super(Double.valueOf(value));
    }

    @Override
    public KotlinType2 resolve(@NotNull final TypeDescriptor module) {
        RuntimeChecks.checkNotNull(module, "module");
        KotlinBuiltIns builtIns = module.getBuiltIns();
        Objects.requireNonNull(builtIns);
        RenderedKotlinType type = builtIns.getPrimitiveKotlinType(PrimitiveType.DOUBLE);
        // If the built-ins have no DOUBLE type, the null is reported and then throw null raises a
        // NullPointerException.
        if (type == null) {
            KotlinBuiltIns.$$$reportNull$$$0(61);
            throw null;
        }
        return type;
    }

    @NotNull
    public String toString() {
        return ((Number) this.value).doubleValue() + ".toDouble()";
    }
}
