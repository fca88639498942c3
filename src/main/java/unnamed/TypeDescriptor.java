/*
 * Extends DeclarationDescriptor with type queries: resolving a class by FqName to a PackageView,
 * listing supertypes, testing subtyping, reaching KotlinBuiltIns, finding member FqNames filtered
 * by a Name predicate, and looking up a capability by typed key, which may return null.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TypeDescriptor extends DeclarationDescriptor {
    @NotNull
    PackageView resolveClass(@NotNull FqName fqName);

    @NotNull
    List<TypeDescriptor> getSupertypes();

    boolean isSubtypeOf(@NotNull TypeDescriptor typeDescriptor);

    @NotNull
    kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns getBuiltIns();

    @NotNull
    Collection<FqName> findMembers(@NotNull FqName fqName, @NotNull Function1<? super Name, Boolean> paramFunction);

    @Nullable
    <T> T getCapability(@NotNull TypedKey<T> key);
}
