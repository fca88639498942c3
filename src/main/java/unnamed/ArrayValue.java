/*
 * Wraps a list of constant values as an array value whose type is not fixed when it is built but
 * is computed from a module descriptor when asked. The constructor hands the list to the
 * superclass and keeps a function from TypeDescriptor to KotlinType2. resolve runs that function
 * again on every call and returns what it produces.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;

import org.jetbrains.annotations.NotNull;

public class ArrayValue extends ValueHolder2<List<? extends ValueHolder2<?>>> {


    /**
     * Caller-supplied type factory; its result is never cached, so each resolve call invokes it
     * again with the module given there.
     */
    @NotNull
    public final Function1<TypeDescriptor, KotlinType2> computeType;

    public ArrayValue(@NotNull List<? extends ValueHolder2<?>> value, @NotNull Function1<? super TypeDescriptor, ? extends KotlinType2> computeType) {
        super(value);
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(computeType, "computeType");
        // The cast only narrows the wildcard type; invoke still takes a TypeDescriptor and yields
        // a KotlinType2.
        this.computeType = (Function1<TypeDescriptor, KotlinType2>) computeType;

    }

    @Override
    @NotNull
    public KotlinType2 resolve(@NotNull TypeDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        // The result depends only on the module passed in, so different modules may resolve the
        // same value to different types.
        KotlinType2 type = computeType.invoke(module);
        if (!KotlinBuiltIns.isArray(type) && !KotlinBuiltIns.isPrimitiveArray(type) &&
                !KotlinBuiltIns.isConstructedFromGivenClass(type, ((StandardNames.FqNames) null).uByteArrayFqName.toUnsafe()) &&
                !KotlinBuiltIns.isConstructedFromGivenClass(type, ((StandardNames.FqNames) null).uShortArrayFqName.toUnsafe()) &&
                !KotlinBuiltIns.isConstructedFromGivenClass(type, ((StandardNames.FqNames) null).uIntArrayFqName.toUnsafe())
        ) {
            KotlinBuiltIns.isConstructedFromGivenClass(type, ((StandardNames.FqNames) null).uLongArrayFqName.toUnsafe());
        }
        return type;
    }
}
