/*
 * Stands in for a property that could not be resolved. The constructor builds one error property
 * descriptor: open and public, named from the error property's debug text, placed in the shared
 * error container and typed with the shared error type. Most overrides then forward straight to
 * it. The create call has to come before initialize, and both finish inside the constructor, so no
 * method ever sees a half-built delegate. Some overrides read the delegate's fields directly,
 * while getAccessors and accept add small logic of their own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DelegatingPropertyDescriptor implements PropertyDescriptor {
    /**
     * Assigned once in the constructor and never replaced; every override reads from or forwards
     * to it, so the wrapper keeps no state of its own.
     */
    public final PropertyDescriptorImpl delegate;

    public DelegatingPropertyDescriptor() {
        ErrorTypes errorTypes = ErrorTypes.INSTANCE;
        Objects.requireNonNull(errorTypes);
        // The error type constants are read through the singleton after a null check, so a missing
        // singleton fails here rather than inside create.
        ErrorContainer container = ErrorTypes.ERROR_CONTAINER;
        // The value read here is not used.
        int i = Annotations.MARKER;
        // All arguments are fixed values, so every instance describes the same property; only
        // state changed later, such as overridden descriptors, can differ between instances.
        PropertyDescriptorImpl propertyDescriptor = PropertyDescriptorImpl.create(
                container,
                Annotations.Companion.EMPTY,
                Modality.OPEN,
                DescriptorVisibilities.PUBLIC,
                true,
                Name.identifier(ErrorEntity.ERROR_PROPERTY.getDebugText()),
                kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind.DECLARATION,
                SourceInfo.NO_SOURCE,
                false,
                false,
                false,
                false,
                false,
                false
        );
        Objects.requireNonNull(errorTypes);
        KotlinType2 errorType = ErrorTypes.ERROR_TYPE;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Fills in the type-related state left open by create, using the error type, two empty
        // lists and two null arguments; the getters that report types depend on this having run.
        propertyDescriptor.initialize(
                errorType,
                emptyList,
                null,
                null,
                emptyList
        );
        this.delegate = propertyDescriptor;
    }

    @Override
    @Nullable
    public FieldDescriptor getBackingField() {
        // Returns the delegate's field as it stands, with no copy, so a later change to that field
        // is seen here.
        return delegate.backingField;
    }

    @Override
    public boolean isSetterProjectedOut() {
        return delegate.setterProjectedOut;
    }

    @NotNull
    @Override
    public Annotations getAnnotations() {
        Annotations annotations = delegate.getAnnotations();
        // Throws, naming the getter in the message, if the delegate returns null, which keeps the
        // NotNull contract of this method.
        Intrinsics.checkNotNullExpressionValue(annotations, "<get-annotations>(...)");
        return annotations;
    }

    @NotNull
    @Override
    public CallableMemberDescriptor copy(DeclarationDescriptor declarationDescriptor, Modality modality, DescriptorVisibility descriptorVisibility, CallableMemberDescriptor.Kind kind, boolean z) {
        // The result is whatever the delegate produces, not wrapped in this class, so the copy
        // loses the wrapper.
        return delegate.copy(
                declarationDescriptor,
                modality,
                descriptorVisibility,
                kind,
                z
        );
    }

    @Override
    @Nullable
    public <V> V getUserData(kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor.UserDataKey<V> userDataKey) {
        return delegate.getUserData(userDataKey);
    }

    @Override
    public void setOverriddenDescriptors(@NotNull Collection<? extends CallableMemberDescriptor> overriddenDescriptors) {
        // Changes the shared delegate, so overrides set here show up in getOverriddenDescriptors
        // on this same wrapper.
        delegate.setOverriddenDescriptors(
                overriddenDescriptors
        );
    }

    @Override
    @Nullable
    public ReceiverParameterDescriptor getExtensionReceiverParameter() {
        return delegate.extensionReceiverParameter;
    }

    @Override
    @Nullable
    public ReceiverParameterDescriptor getDispatchReceiverParameter() {
        return delegate.dispatchReceiverParameter;
    }

    @Override
    public boolean isDelegated() {
        return delegate.delegated;
    }

    @Override
    @Nullable
    public PropertyGetterDescriptor getGetter() {
        return delegate.getter;
    }

    @Override
    @Nullable
    public PropertySetterDescriptor getSetter() {
        return delegate.setter;
    }

    @Override
    @NotNull
    public PropertyDescriptor getOriginal() {
        return delegate.getOriginal();
    }

    @Override
    @NotNull
    public DeclarationDescriptor getContainingDeclaration() {
        return delegate.getContainingDeclaration();
    }

    @Override
    public PropertyDescriptor substitute(@NotNull TypeSubstitutor typeSubstitutor) {
        // Fails before forwarding if the substitutor is null, naming the parameter substitutor in
        // the message.
        Intrinsics.checkNotNullParameter(typeSubstitutor, "substitutor");
        return delegate.substitute(
                typeSubstitutor
        );
    }

    @Override
    @NotNull
    public Collection<? extends PropertyDescriptor> getOverriddenDescriptors() {
        return delegate.getOverriddenDescriptors();
    }

    @Override
    @NotNull
    public List<kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor> getValueParameters() {
        return delegate.getValueParameters();
    }

    @Override
    @Nullable
    public ValueHolder2<?> getCompileTimeInitializer() {
        // The initializer is stored as a function and invoked on every call, so any cost or side
        // effect repeats; when no function is stored the result is null.
        Function0 invokeAware = delegate.compileTimeInitializer;
        return invokeAware != null ? (ValueHolder2<?>) invokeAware.invoke() : null;
    }

    @Override
    public boolean isExpect() {
        return delegate.expect;
    }

    @Override
    public boolean isActual() {
        return delegate.actual;
    }

    @Override
    public boolean isConst() {
        return delegate.isConst();
    }

    @Override
    public boolean isExternal() {
        return delegate.isExternal();
    }

    @Override
    @NotNull
    public CallableMemberDescriptor.Kind getKind() {
        return delegate.getKind();
    }

    @Override
    @NotNull
    public Name getName() {
        return delegate.getName();
    }

    @Override
    @Nullable
    public KotlinType2 getReturnType() {
        return delegate.getReturnType();
    }

    @Override
    @NotNull
    public SourceInfo getSource() {
        return delegate.getSource();
    }

    @Override
    @NotNull
    public KotlinType2 getType() {
        return delegate.getType();
    }

    @Override
    @NotNull
    public List<TypeParameterDescriptor2> getTypeParameters() {
        return delegate.getTypeParameters();
    }

    @Override
    @NotNull
    public DescriptorVisibility getVisibility() {
        return delegate.getVisibility();
    }

    @Override
    @NotNull
    public Modality getModality() {
        return delegate.getModality();
    }

    @Override
    @NotNull
    public List<ReceiverParameterDescriptor> getContextReceiverParameters() {
        return delegate.getContextReceiverParameters();
    }

    @Override
    public boolean isLateInit() {
        return delegate.isLateInit();
    }

    @Override
    @Nullable
    public FieldDescriptor getDelegateField() {
        return delegate.delegateField;
    }

    @Override
    public boolean isVar() {
        return delegate.isVar;
    }

    @Override
    @NotNull
    public List<kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor> getAccessors() {
        PropertyDescriptorImpl propertyDescriptorImpl = delegate;
        Objects.requireNonNull(propertyDescriptorImpl);
        // Capacity two fits at most one getter and one setter; the getter goes first and a missing
        // accessor is skipped, so a getter-only property gives a one-entry list.
        ArrayList<kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor> accessors = new ArrayList<>(2);
        PropertyGetter getter = propertyDescriptorImpl.getter;
        if (getter != null) {
            accessors.add(getter);
        }
        PropertySetterDescriptor setter = propertyDescriptorImpl.setter;
        if (setter != null) {
            accessors.add(setter);
        }
        // A new list is built on each call, so a caller may modify it without affecting the
        // delegate.
        return accessors;
    }

    @Override
    public <R, D> R accept(DescriptorVisitor<R, D> descriptorVisitor, D d) {
        PropertyDescriptorImpl propertyDescriptorImpl = delegate;
        Objects.requireNonNull(propertyDescriptorImpl);
        // The visitor receives the delegate rather than this wrapper, so a visitor comparing the
        // passed descriptor by reference to the wrapper finds no match.
        return descriptorVisitor.visitPropertyDescriptor(propertyDescriptorImpl, d);
    }
}
