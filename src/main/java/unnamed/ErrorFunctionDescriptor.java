/*
 * Function descriptor that stands in for an error function. It is built with a special name taken
 * from the ERROR_FUNCTION debug text, an error return type, OPEN modality and PUBLIC visibility.
 * Every copy path shown, including the builder from k(), returns this same instance, so a copy is
 * always == to the original and keeps its containing declaration. Overridden descriptors passed to
 * N are not recorded, J returns null for every key, and isSuspend is always false.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorFunctionDescriptor extends SimpleFunctionDescriptorBase {
    public ErrorFunctionDescriptor(@NotNull ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "containingDeclaration");
        super(classDescriptor, null, Annotations.Companion.EMPTY, Name.special(ErrorEntity.ERROR_FUNCTION.getDebugText()), CallableMemberDescriptor.Kind.DECLARATION, SourceInfo.NO_SOURCE);
        // One EmptyList instance is reused for all three list arguments below.
        EmptyList list = EmptyList.INSTANCE;
        // Besides the two nulls and three empty lists, this fixes the return type to an error type
        // of kind RETURN_TYPE_FOR_FUNCTION, the modality to OPEN and the visibility to PUBLIC. No
        // copy method below can replace them, because they all return this.
        I0(null, null, list, list, list, ErrorTypes.createErrorType(ErrorTypeKind.RETURN_TYPE_FOR_FUNCTION), Modality.OPEN, MemberVisibilities.PUBLIC);
    }

    // Copy builder that ignores every change and always builds this same instance.
    @Override
    @NotNull
    public kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> k() {
        // Setters with non-null parameters still run a null check and throw on null, even though
        // the value is then dropped. Nullable inputs, such as the receiver, the overridden member
        // and the user-data value, pass straight through.
        return new kotlin.reflect.jvm.internal.impl.descriptors.e.a() {
            // A user-data entry set here is discarded, which matches J on the built descriptor
            // returning null for every key.
            @Override
            @NotNull
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a c(@NotNull kotlin.reflect.jvm.internal.impl.descriptors.a.a_2 key, Object value) {
                return this;
            }

            @Override
            @NotNull
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a h(@NotNull List parameters) {
                Intrinsics.checkNotNullParameter(parameters, "parameters");
                return this;
            }

            @Override
            @NotNull
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> p(@NotNull Modality modality) {
                Intrinsics.checkNotNullParameter(modality, "modality");
                return this;
            }

            @Override
            @NotNull
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a k(@NotNull List parameters) {
                Intrinsics.checkNotNullParameter(parameters, "parameters");
                return this;
            }

            @Override
            @NotNull
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> l(@NotNull MemberVisibility visibility) {
                Intrinsics.checkNotNullParameter(visibility, "visibility");
                return this;
            }

            // Even a non-null receiver is dropped, so the built descriptor keeps the receiver it
            // was constructed with.
            @Override
            @NotNull
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> a(@Nullable ReceiverParameter receiver) {
                return this;
            }

            // The substitution is ignored, so substituting type arguments still leaves the same
            // error return type.
            @Override
            @NotNull
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> b(@NotNull kotlin.reflect.jvm.internal.impl.types.o substitution) {
                Intrinsics.checkNotNullParameter(substitution, "substitution");
                return this;
            }

            @Override
            @NotNull
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> j(@NotNull Name name) {
                Intrinsics.checkNotNullParameter(name, "name");
                return this;
            }

            @Override
            @NotNull
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> i(@NotNull KotlinType2 type) {
                Intrinsics.checkNotNullParameter(type, "type");
                return this;
            }

            @Override
            @NotNull
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> f(@Nullable CallableMemberDescriptor callableMemberDescriptor) {
                return this;
            }

            @Override
            @NotNull
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> q(@NotNull CallableMemberDescriptor.Kind kind) {
                Intrinsics.checkNotNullParameter(kind, "kind");
                return this;
            }

            @Override
            @NotNull
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> e() {
                return this;
            }

            @Override
            @NotNull
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> d() {
                return this;
            }

            @Override
            @NotNull
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> m() {
                return this;
            }

            @Override
            @NotNull
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> o(@NotNull DeclarationDescriptor owner) {
                Intrinsics.checkNotNullParameter(owner, "owner");
                return this;
            }

            @Override
            @NotNull
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> g(boolean value) {
                return this;
            }

            @Override
            @NotNull
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> n(@NotNull Annotations additionalAnnotations) {
                Intrinsics.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");
                return this;
            }

            @Override
            @NotNull
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> r() {
                return this;
            }

            // Returning the outer instance instead of constructing a new one is what makes every
            // copy made by the builder identical to this descriptor.
            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e build() {
                return ErrorFunctionDescriptor.this;
            }
        };
    }

    /**
     * Forwards to O0_2, so both copy entry points share its checks and its return of this.
     */
    @Override
    public kotlin.reflect.jvm.internal.impl.descriptors.e E0_2(DeclarationDescriptor declarationDescriptor, Modality modality, MemberVisibility visibility, CallableMemberDescriptor.Kind kind, boolean copyOverrides) {
        return O0_2(declarationDescriptor, modality, visibility, kind, copyOverrides);
    }

    /**
     * Checks four arguments for null and then returns this, ignoring copyOverrides. A copy
     * requested for a new owner therefore keeps this descriptor's containing declaration.
     */
    @Override
    @NotNull
    public kotlin.reflect.jvm.internal.impl.descriptors.g O0_2(@NotNull DeclarationDescriptor declarationDescriptor, @NotNull Modality modality, @NotNull MemberVisibility visibility, @NotNull CallableMemberDescriptor.Kind kind, boolean copyOverrides) {
        Intrinsics.checkNotNullParameter(declarationDescriptor, "newOwner");
        Intrinsics.checkNotNullParameter(modality, "modality");
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        Intrinsics.checkNotNullParameter(kind, "kind");
        return this;
    }

    /**
     * Only newOwner, kind and annotations are null-checked. original, name and sourceInfo may be
     * null, and like the others they are ignored because this is returned.
     */
    @Override
    @NotNull
    public kotlin.reflect.jvm.internal.impl.descriptors.impl.a F0(@NotNull DeclarationDescriptor declarationDescriptor, @Nullable kotlin.reflect.jvm.internal.impl.descriptors.e original, @NotNull CallableMemberDescriptor.Kind kind, @Nullable Name name, @NotNull Annotations annotations, @NotNull SourceInfo sourceInfo) {
        Intrinsics.checkNotNullParameter(declarationDescriptor, "newOwner");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        return this;
    }

    /**
     * Uses the same delegation as E0_2, for the interface that expects a CallableMemberDescriptor
     * result.
     */
    @Override
    public CallableMemberDescriptor I(DeclarationDescriptor declarationDescriptor, Modality modality, MemberVisibility visibility, CallableMemberDescriptor.Kind kind, boolean copyOverrides) {
        return O0_2(declarationDescriptor, modality, visibility, kind, copyOverrides);
    }

    // Error functions carry no user data.
    @Override
    @Nullable
    public <V> V J(@NotNull kotlin.reflect.jvm.internal.impl.descriptors.a.a_2<V> key) {
        return null;
    }

    /**
     * Only the null check runs. The overridden descriptors are not stored, so repeated calls leave
     * nothing behind.
     */
    @Override
    public void N(@NotNull Collection<? extends CallableMemberDescriptor> collection) {
        Intrinsics.checkNotNullParameter(collection, "overriddenDescriptors");
    }

    /**
     * Always false, however the descriptor was built or copied.
     */
    @Override
    public boolean isSuspend() {
        return false;
    }
}
