/*
 * Resolves, for any given module, the base type from its built-ins, made nullable through
 * withNullability(true); the constructor passes null to the ValueHolder2 superclass.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NullableAnyTypeProvider extends ValueHolder2<Void> {
    @Override
    public ResolvedType resolve(TypeDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        RenderedKotlinType anyType = module.getBuiltIns().getBaseType().withNullability(true);
        if (anyType == null) {
            kotlin.reflect.jvm.internal.impl.builtins.d.a(49);
            throw null;
        }
        return anyType;
    }

    public NullableAnyTypeProvider() {
        super(null);
    }
}
