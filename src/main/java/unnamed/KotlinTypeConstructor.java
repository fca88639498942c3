/*
 * Contract for a type constructor in Kotlin reflection's type model. It exposes its supertypes,
 * type parameters, an optional classifier descriptor, denotability and built-ins, and returns a
 * constructor for a given KotlinTypeRefiner.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KotlinTypeConstructor extends TypeConstructorBase {

   @NotNull
   KotlinTypeConstructor withSubstitution(@NotNull KotlinTypeRefiner typeRefiner);

   @NotNull
   Collection<KotlinType2> getSupertypes();

   @Nullable
   TypeClassifierDescriptor getDeclarationDescriptor();

   boolean isDenotable();

   @NotNull
   List<TypeParameterInfo> getParameters();

   @NotNull
   KotlinBuiltIns getBuiltIns();

}
