/*
 * Immutable holder of type-enhancement qualifiers: an optional nullability and mutability plus two
 * flags. EMPTY and DEFAULT are shared instances built once in the static block.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TypeQualifiers {
    @NotNull
    public static final TypeQualifiers EMPTY;
    @NotNull
    public static final TypeQualifiers DEFAULT;
    @Nullable
    public final NullabilityQualifier nullability;
    @Nullable
    public final MutabilityQualifier mutability;
    public final boolean notNullTypeParameter;
    public final boolean definitelyNotNull;

    public TypeQualifiers(@Nullable NullabilityQualifier nullability, @Nullable MutabilityQualifier mutability, boolean notNullTypeParameter, boolean definitelyNotNull) {
        this.nullability = nullability;
        this.mutability = mutability;
        this.notNullTypeParameter = notNullTypeParameter;
        this.definitelyNotNull = definitelyNotNull;
    }

    /**
     * Bit 8 of mask forces definitelyNotNull to false whatever is passed in. Mutability is stored
     * as null here regardless of the argument.
     */
    public TypeQualifiers(NullabilityQualifier nullability, MutabilityQualifier mutability, boolean notNullTypeParameter, boolean definitelyNotNull, int mask) {
        definitelyNotNull = (mask & 8) != 0 ? false : definitelyNotNull;
        this.nullability = nullability;
        this.mutability = null;
        this.notNullTypeParameter = notNullTypeParameter;
        this.definitelyNotNull = definitelyNotNull;
    }

    static {
        // EMPTY has every qualifier null or false.
        EMPTY = new TypeQualifiers(null, null, false, false);
        // Mask 8 clears definitelyNotNull, so DEFAULT ends up with the same field values as EMPTY.
        DEFAULT = new TypeQualifiers(null, null, false, false, 8);
    }
}
