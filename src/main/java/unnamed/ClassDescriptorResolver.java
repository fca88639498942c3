/*
 * Declares two lookups keyed by an FqName: one returns a list of ClassDescriptorScope, the other a
 * collection of FqName filtered by a predicate over Name.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface ClassDescriptorResolver {
    @NotNull
    List<ClassDescriptorScope> findDescriptors(@NotNull FqName fqName);

    @NotNull
    Collection<FqName> findMatching(@NotNull FqName fqName, @NotNull Function1<? super Name, Boolean> function1);
}
