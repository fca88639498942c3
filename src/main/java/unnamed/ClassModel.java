/*
 * Describes a class declaration for type analysis: its member scopes, with a TypeSubstitution
 * applied or unsubstituted, plus refined and static scopes, its superclass other than Any,
 * subclasses, companion details, inline value-class representation, type parameters, kind,
 * modality, visibility and the expect, actual, inline and fun flags.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClassModel extends Stoppable, Track {
    /**
     * Overrides from the extended interfaces narrow their results to non-null; getSource2,
     * getLayout, getModality, getVisibility and getSegments follow this pattern.
     */
    @Override
    @NotNull
    DeclarationNode getSource2();

    @Override
    @NotNull
    RenderedKotlinType getLayout();

    /**
     * Takes a substitution to view the members with type arguments replaced;
     * getUnsubstitutedMemberScope gives them without one.
     */
    @NotNull
    MemberScope getMemberScope(@NotNull TypeSubstitution substitution);

    @NotNull
    MemberScope getRefinedMemberScope();

    @Nullable
    ClassModel getSuperClassNotAny();

    @NotNull
    MemberScope getUnsubstitutedMemberScope();

    @NotNull
    MemberScope getStaticScope();

    boolean isCompanionObject();

    @NotNull
    TypeParameter getCompanionReceiver();

    @NotNull
    Collection<ClassModel> getSubclasses();

    @NotNull
    ClassModel getOriginal();

    @Nullable
    ValueClassShape<RenderedKotlinType> getInlineClassRepresentation();

    @NotNull
    List<TypeParameter> getTypeParameters();

    boolean isExpect();

    @NotNull
    ClassKind getKind();

    @Override
    @NotNull
    Modality getModality();

    @Override
    @NotNull
    VisibilityKind getVisibility();

    boolean isInline();

    boolean isFun();

    boolean isActual();

    @Nullable
    ClassConstructorDescriptor getCompanionObject();

    @NotNull
    Collection<ClassConstructorDescriptor> getSealedSubclasses();

    @Override
    @NotNull
    List<TypeParameterDescriptor2> getSegments();
}
