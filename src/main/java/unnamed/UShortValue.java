/*
 * Constant value that holds an unsigned short in a signed short field. Resolving its type looks up
 * a class in the given module and uses that class's type, falling back to an error type named
 * UShort when either is missing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

import org.jetbrains.annotations.NotNull;

public final class UShortValue extends ValueWrapper2<Short> {
    public UShortValue(short value) {
        super(value);
    }

    @Override
    public @NotNull KotlinType2 resolve(@NotNull ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        ClassDescriptor uShortClass = FindClassInModuleKt.a(module, kotlin.reflect.jvm.internal.impl.builtins.e.a.T);
        RenderedKotlinType type = uShortClass != null ? uShortClass.getLayout() : null;
        return type == null ? ErrorTypes.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UShort") : type;
    }

    @Override
    public @NotNull String toString() {
        // intValue sign-extends, so a stored short of -1 prints as -1.toUShort() rather than as
        // its unsigned value.
        return ((Number) value).intValue() + ".toUShort()";
    }
}
