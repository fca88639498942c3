/*
 * Abstract base for Kotlin types whose equality and hash come from accessors that subclasses
 * implement. Two instances are equal when their nullability matches and TypeEqualityChecker
 * strictly equates their inner types. The hash combines constructor, parameters and nullability,
 * and it is cached after the first computation.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class KotlinType2 implements AnnotationOwner, TypeMarker {
    /**
     * Cached hash, where 0 means not yet computed. A hash that really is 0 is therefore recomputed
     * on every call.
     */
    public int hashCodeCache;

    public /* synthetic */ KotlinType2(ConstructorMarker constructorMarker) {
        this();
    }

    @Override
    @NotNull
    public AnnotationSet getAnnotations() {
        return kotlin.reflect.jvm.internal.impl.types.d.a(getAttributeSet());
    }

    @NotNull
    public abstract kotlin.reflect.jvm.internal.impl.types.k getAttributeSet();

    @NotNull
    public abstract KotlinTypeConstructor getConstructor();

    @NotNull
    public abstract ResolvedType getInnerType();

    @NotNull
    public abstract MemberScope getMemberScope();

    @NotNull
    public abstract List<TypeArgument> getParameters();

    public abstract boolean isMarkedNullable();

    @NotNull
    public abstract KotlinType2 refine(@NotNull kotlin.reflect.jvm.internal.impl.types.checker.d kotlinTypeRefiner);

    public KotlinType2() {
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KotlinType2)) {
            return false;
        }
        KotlinType2 kotlinType2 = (KotlinType2) obj;
        // Nullability is compared first, so types that differ only in nullability are unequal
        // without the deeper check.
        return isMarkedNullable() == kotlinType2.isMarkedNullable() && TypeEqualityChecker.strictEqual(kotlin.reflect.jvm.internal.impl.types.checker.g.a_4, getInnerType(), kotlinType2.getInnerType());
    }

    @Override
    public final int hashCode() {
        int i = this.hashCodeCache;
        if (i != 0) {
            return i;
        }
        // Error types use identity hashing. Otherwise the hash is (constructor*31 + parameters)*31
        // plus 1 if nullable: constructor 2 and parameters 3 give 2015, or 2016 when nullable.
        int hash = TypeChecks.isError(this) ? super.hashCode() : (isMarkedNullable() ? 1 : 0) + ((getParameters().hashCode() + (getConstructor().hashCode() * 31)) * 31);
        this.hashCodeCache = hash;
        return hash;
    }
}
