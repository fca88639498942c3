/*
 * Holds a map from integer keys to TypeQualifiers, passed in at construction and stored as given.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class TypeRegistry2 {
   @NotNull
   public final Map<Integer, TypeQualifiers> typeMap;

   public TypeRegistry2(@NotNull Map<Integer, TypeQualifiers> typeMap) {
      this.typeMap = typeMap;
   }
}
