/*
 * An abstract type that returns itself as its inner type; subclasses implement refineWith,
 * replaceAttributes and withNullability, each returning a KotlinType, and both constructors pass
 * null to the superclass.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public abstract class KotlinType extends KotlinType2 {

    @Override
    @NotNull
    public final KotlinType getInnerType() {
        return this;
    }

    @NotNull
    public abstract KotlinType refineWith(@NotNull kotlin.reflect.jvm.internal.impl.types.checker.d kotlinTypeRefiner);

    @NotNull
    public abstract KotlinType replaceAttributes(@NotNull kotlin.reflect.jvm.internal.impl.types.k newAttributes);

    @NotNull
    public abstract KotlinType withNullability(boolean newNullability);

    public KotlinType() {
        super(null);
    }

    public KotlinType(DefaultConstructorMarker defaultConstructorMarker) {
        super(null);
    }
}
