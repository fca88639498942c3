/*
 * Interface for a declaration element that exposes its type constructor, an FqName and a
 * MemberScope. It declares only getters.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public interface ClassDescriptorScope extends DeclarationElement {
   @NotNull
   TypeDescriptor getTypeConstructor();

   @NotNull
   FqName getClassDescriptor();

   @NotNull
   MemberScope getMemberScope();
}
