/*
 * Represents a constant class reference and turns it into a type within a module. The held value
 * is either a local class that carries a ready type, or a normal class given as an element class
 * id plus an array dimension count. resolve looks up a built-in class descriptor through the
 * module's built-ins, works out the referenced type for whichever case is held, and returns a type
 * that KotlinTypeFactory.e builds from that descriptor, with the referenced type as its single
 * projection.
 */
package unnamed;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KClassConstantValue extends ValueHolder2<KClassConstantValue.KClassValue> {

    /**
     * Wraps the array class id as a NormalClassValue; the ClassId constructor also ends here,
     * while a ready KClassValue goes in directly.
     */
    public KClassConstantValue(@NotNull ArrayClassId arrayClassId) {
        super(new KClassValue.NormalClassValue(arrayClassId));
    }

    public KClassConstantValue(@NotNull KClassValue kClassValue) {
        super(kClassValue);
    }

    /**
     * Builds the id with i array dimensions: i = 0 refers to the class itself, and i = 2 makes
     * resolve wrap the element type twice.
     */
    public KClassConstantValue(@NotNull ClassId classId, int i) {
        this(new ArrayClassId(classId, i));
    }

    @Override
    @NotNull
    public KotlinType2 resolve(@NotNull TypeDescriptor typeDescriptor) {
        Intrinsics.checkNotNullParameter(typeDescriptor, "module");
        Objects.requireNonNull(kotlin.reflect.jvm.internal.impl.types.k.A);
        kotlin.reflect.jvm.internal.impl.types.k annotations = kotlin.reflect.jvm.internal.impl.types.k.B;
        kotlin.reflect.jvm.internal.impl.builtins.d builtIns = typeDescriptor.getBuiltIns();
        Objects.requireNonNull(builtIns);
        ClassDescriptor j = builtIns.j(((kotlin.reflect.jvm.internal.impl.builtins.e.a) null).Q.i());
        // A null descriptor ends resolve: d.a(21) runs and then throw null raises a
        // NullPointerException, so the steps below always have j.
        if (j == null) {
            kotlin.reflect.jvm.internal.impl.builtins.d.a(21);
            throw null;
        }
        Object value = this.value;
        KotlinType2 kotlinType2;
        // The value is matched by subclass; any KClassValue other than the two nested ones reaches
        // NoWhenBranchMatchedException.
        KClassValue classValue = (KClassValue) value;

        if (classValue instanceof KClassValue.LocalClassValue) {
            // A local class already carries its type, so that type is used unchanged.
            KotlinType2 type = ((KClassValue.LocalClassValue) value).type;
            kotlinType2 = type;
        } else if (classValue instanceof KClassValue.NormalClassValue) {
            ArrayClassId id = ((KClassValue.NormalClassValue) value).classId;

            ClassId classId = id.elementType;
            int i = id.dimensions;
            // The element class is looked up in the module by its class id; dimensions are applied
            // only after a successful lookup.
            ClassDescriptor descriptor = FindClassInModuleKt.a(typeDescriptor, classId);
            int i2 = 0;
            if (descriptor == null) {
                // An unresolved class yields an error type whose two message arguments are the
                // class id text and the dimension count, e.g. one dimension gives the id string
                // and "1"; no array wrapping is applied here.
                ErrorTypeKind kind = ErrorTypeKind.UNRESOLVED_KCLASS_CONSTANT_VALUE;
                String[] messageArgs = new String[2];
                String classId2 = classId.toString();
                Intrinsics.checkNotNullExpressionValue(classId2, "classId.toString()");
                messageArgs[0] = classId2;
                messageArgs[1] = String.valueOf(i);
                kotlinType2 = ErrorTypes.createErrorType(kind, messageArgs);
            } else {
                RenderedKotlinType defaultType = descriptor.getLayout();
                Intrinsics.checkNotNullExpressionValue(defaultType, "descriptor.defaultType");
                // The element type starts from the descriptor's default type passed through
                // TypeUtilsKt.o; each loop pass then applies builtIns.h with INVARIANT, so 0
                // dimensions leaves it as is and 2 applies h twice.
                kotlinType2 = TypeUtilsKt.o(defaultType);
                // wrap the element type once per array dimension
                while (i2 < i) {
                    i2++;
                    kotlinType2 = typeDescriptor.getBuiltIns().h(Variance.INVARIANT, kotlinType2);
                }
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // The static k.B read above and the descriptor j become the first two arguments, and the
        // referenced type is wrapped as the only type projection.
        return KotlinTypeFactory.e(annotations, j, CollectionUtils3.listOf(new TypeProjection(kotlinType2)));
    }

    /**
     * Equality and hashing in each subclass rest on its single field, so two values built from
     * equal types, or from equal array class ids, compare equal and hash alike.
     */
    public static abstract class KClassValue {

        public static final class LocalClassValue extends KClassValue {

            @NotNull
            public final KotlinType2 type;

            public LocalClassValue(@NotNull KotlinType2 type) {
                super(null);
                this.type = type;
            }

            public boolean equals(@Nullable Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof KClassValue.LocalClassValue)) {
                    return false;
                }
                KClassValue.LocalClassValue localClassValue = (KClassValue.LocalClassValue) obj;
                if (!Intrinsics.areEqual(this.type, localClassValue.type)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.type.hashCode();
            }

            @NotNull
            public String toString() {
                return StringBuilderFactory.create("LocalClass(type=").append(this.type).append(')').toString();
            }
        }

        public static final class NormalClassValue extends KClassValue {

            @NotNull
            public final ArrayClassId classId;

            public NormalClassValue(@NotNull ArrayClassId arrayClassId) {
                super(null);
                this.classId = arrayClassId;
            }

            public boolean equals(@Nullable Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof KClassValue.NormalClassValue)) {
                    return false;
                }
                KClassValue.NormalClassValue normalClassValue = (KClassValue.NormalClassValue) obj;
                if (!Intrinsics.areEqual(this.classId, normalClassValue.classId)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.classId.hashCode();
            }

            @NotNull
            public String toString() {
                return StringBuilderFactory.create("NormalClass(value=").append(this.classId).append(')').toString();
            }
        }

        public KClassValue() {
        }

        /**
         * Subclasses call this with null; it behaves like the no-argument constructor.
         */
        public KClassValue(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
