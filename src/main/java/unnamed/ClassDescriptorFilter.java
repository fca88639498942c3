/*
 * Defines a predicate over a class descriptor and one of its declarations. It provides two
 * singleton implementations: one accepts everything, and one accepts only declarations whose
 * annotations' k check on ExcludedAnnotation.NAME returns false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public interface ClassDescriptorFilter {
   boolean accept(@NotNull ClassDescriptor classDescriptor, @NotNull kotlin.reflect.jvm.internal.impl.descriptors.g declaration);

   public static final class AcceptAllFilter implements ClassDescriptorFilter {
      @NotNull
      public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

      @Override
      public boolean accept(@NotNull ClassDescriptor classDescriptor, @NotNull kotlin.reflect.jvm.internal.impl.descriptors.g declaration) {
         // Only the class descriptor is null-checked here; the declaration is never read.
         Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
         return true;
      }
   }

   public static final class NonAnnotatedFilter implements ClassDescriptorFilter {
      @NotNull
      public static final NonAnnotatedFilter INSTANCE = new NonAnnotatedFilter();

      @Override
      public boolean accept(@NotNull ClassDescriptor classDescriptor, @NotNull kotlin.reflect.jvm.internal.impl.descriptors.g declaration) {
         Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
         // Rejects the declaration when k reports true for ExcludedAnnotation.NAME on its
         // annotations.
         return !declaration.getAnnotations().k(ExcludedAnnotation.NAME);
      }
   }
}
