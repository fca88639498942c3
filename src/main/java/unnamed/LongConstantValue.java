/*
 * Constant value holding a long. Its type is the built-in Long primitive type taken from the given
 * module's built-ins. toString renders it as source text, e.g. 5 becomes "5.toLong()".
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

import org.jetbrains.annotations.NotNull;

public final class LongConstantValue extends ValueWrapper<Long> {
    public LongConstantValue(long j) {
        super(Long.valueOf(j));
    }

    @Override // unnamed.ValueWrapper
    public KotlinType2 getType(TypeDescriptor typeDescriptor) {
        Intrinsics.checkNotNullParameter(typeDescriptor, "module");
        KotlinBuiltIns builtIns = typeDescriptor.getBuiltIns();
        Objects.requireNonNull(builtIns);
        RenderedKotlinType primitiveKotlinType = builtIns.getPrimitiveKotlinType(PrimitiveType.LONG);
        // When the lookup returns null, the method does not return normally: after
        // KotlinBuiltIns.a(59), throw null raises a NullPointerException.
        if (primitiveKotlinType == null) {
            KotlinBuiltIns.a(59);
            throw null;
        }
        return primitiveKotlinType;
    }

    @Override
    @NotNull
    public String toString() {
        return ((Number) value).longValue() + ".toLong()";
    }
}
