/*
 * Leaves building member scopes to subclasses and answers both type-constructor queries with the
 * original descriptor, so a subclass only has to supply the two scopes and getOriginalDescriptor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractTypeDescriptor implements TypeDescriptor {
    @NotNull
    public abstract MemberScope createMemberScope(@NotNull kotlin.reflect.jvm.internal.impl.types.o kotlinType,
            @NotNull kotlin.reflect.jvm.internal.impl.types.checker.d kotlinTypeRefiner);

    @NotNull
    public abstract MemberScope createRefinedMemberScope(@NotNull kotlin.reflect.jvm.internal.impl.types.checker.d kotlinTypeRefiner);

    /**
     * Returns the same object as getTypeConstructorAlias, so the two views can never differ.
     */
    @Override
    @NotNull
    public ClassifierElement getTypeConstructor() {
        return getOriginalDescriptor();
    }

    @Override
    @NotNull
    public DeclarationElement getTypeConstructorAlias() {
        return getOriginalDescriptor();
    }
}
