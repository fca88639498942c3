/*
 * Supplies a single shared TypeDescriptor that answers every query with an empty or absent result:
 * no supertypes, no members, no annotations, no containing declaration, and false for any subtype
 * check. Its name comes from the debug text of ErrorEntity.ERROR_MODULE, and its built-ins come
 * from a static value of the builtins package; both are fixed when the class initializes. Class
 * resolution is the one query it refuses, throwing instead of returning.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorModule implements TypeDescriptor {
    @NotNull
    public static final ErrorModule INSTANCE = new ErrorModule();
    @NotNull
    public static final Name NAME = Name.of(ErrorEntity.ERROR_MODULE.getDebugText());
    @NotNull
    public static final List<TypeDescriptor> EMPTY_DEPENDENCIES;
    @NotNull
    public static final kotlin.reflect.jvm.internal.impl.builtins.d BUILT_INS;

    static {
        EmptyList emptyListValue = EmptyList.INSTANCE;
        EMPTY_DEPENDENCIES = emptyListValue;
        EmptySet emptySetValue = EmptySet.INSTANCE;
        kotlin.reflect.jvm.internal.impl.builtins.b.a builtIns = kotlin.reflect.jvm.internal.impl.builtins.b.f;
        BUILT_INS = kotlin.reflect.jvm.internal.impl.builtins.b.g;
    }

    @Override
    @NotNull
    public PackageView resolveClass(@NotNull FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // Callers must not resolve classes through this module: after the null check, any call,
        // even with a valid name, ends in IllegalStateException.
        throw new IllegalStateException("Should not be called!");
    }

    @Override
    @NotNull
    public List<TypeDescriptor> getSupertypes() {
        return EMPTY_DEPENDENCIES;
    }

    @Override
    @NotNull
    public PackageFragmentProvider getAnnotations() {
        int i = PackageFragmentProvider.DEFAULT_VALUE;
        return PackageFragmentProvider.Companion.EMPTY;
    }

    @Override
    @NotNull
    public Name getName() {
        return NAME;
    }

    @Override
    @NotNull
    public kotlin.reflect.jvm.internal.impl.builtins.d getBuiltIns() {
        return BUILT_INS;
    }

    @Override
    @NotNull
    public Collection<FqName> findMembers(@NotNull FqName fqName, @NotNull Function1<? super Name, Boolean> namePredicate) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // The predicate is ignored, and the result is empty whatever fqName is passed.
        return EmptyList.INSTANCE;
    }

    @Override
    public boolean isSubtypeOf(@NotNull TypeDescriptor targetModule) {
        Intrinsics.checkNotNullParameter(targetModule, "targetModule");
        return false;
    }

    @Override
    @NotNull
    public DeclarationDescriptor getOriginal() {
        // Returning itself makes this descriptor its own original, so code that follows
        // getOriginal stops here.
        return this;
    }

    @Override
    @Nullable
    public DeclarationDescriptor getContainingDeclaration() {
        return null;
    }

    @Override
    @Nullable
    public <R, D> R accept(@NotNull DescriptorVisitor<R, D> visitor, D data) {
        Intrinsics.checkNotNullParameter(visitor, "visitor");
        // The visitor is never invoked, so a caller receives null instead of a visit result.
        return null;
    }

    @Override
    @Nullable
    public <T> T getCapability(@NotNull TypedKey<T> capability) {
        Intrinsics.checkNotNullParameter(capability, "capability");
        return null;
    }
}
