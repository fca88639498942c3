/*
 * Base for Kotlin types rendered as text, with two abstract copy methods. makeNullableAs and
 * replaceAttributes forward to withNullability and withAttributes. toString prints the
 * annotations, the constructor, any arguments and the nullability mark.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;

import org.jetbrains.annotations.NotNull;

public abstract class RenderedKotlinType extends KotlinType implements NullableType, TypeWithAttributes {
    public RenderedKotlinType() {
        super(null);
    }

    @NotNull
    public abstract RenderedKotlinType withAttributes(@NotNull kotlin.reflect.jvm.internal.impl.types.k kVar);

    @NotNull
    public abstract RenderedKotlinType withNullability(boolean z);

    @Override
    @NotNull
    public String toString() {
        // Output is each annotation in brackets followed by a space, then the constructor, then
        // the arguments only when there are any, then "?" when marked nullable.
        StringBuilder sb = new StringBuilder();
        for (ViewModelHolder annotation : getAnnotations()) {
            sb.append("[");
            sb.append(DescriptorRenderer.q(DescriptorRenderer.b_3, annotation, null, 2, null));
            sb.append("] ");
        }
        sb.append(getConstructor());
        if (!getArguments().isEmpty()) {
            CollectionsKt.X(getArguments(), sb, ", ", "<", ">", 0, null, null, 112);
        }
        if (isMarkedNullable()) {
            sb.append("?");
        }
        String sb2 = sb.toString();
        return sb2;
    }

    @Override
    public KotlinType makeNullableAs(boolean z) {
        return withNullability(z);
    }

    @Override
    public KotlinType replaceAttributes(kotlin.reflect.jvm.internal.impl.types.k kVar) {
        return withAttributes(kVar);
    }
}
