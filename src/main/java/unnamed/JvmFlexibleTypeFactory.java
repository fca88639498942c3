/*
 * Builds the Kotlin type for a flexible type read from metadata, choosing the result by the
 * flexible id and by the extensions on the proto. The class has no state, so one shared INSTANCE
 * serves all callers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawTypeImpl;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

import org.jetbrains.annotations.NotNull;

public final class JvmFlexibleTypeFactory implements FlexibleTypeFactory {
   @NotNull
   public static final JvmFlexibleTypeFactory INSTANCE = new JvmFlexibleTypeFactory();

   @NotNull
   @Override
   public KotlinType2 createFlexibleType(@NotNull ProtoBuf$Type type, @NotNull String flexibleId, @NotNull RenderedKotlinType lowerBound, @NotNull RenderedKotlinType upperBound) {
      Intrinsics.checkNotNullParameter(flexibleId, "flexibleId");
      Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
      Intrinsics.checkNotNullParameter(upperBound, "upperBound");
      KotlinType2 result;
      // Only the "kotlin.jvm.PlatformType" id is handled. Any other id yields an
      // ERROR_FLEXIBLE_TYPE error type whose arguments carry the id and both bounds rendered with
      // toString.
      if (!Intrinsics.areEqual(flexibleId, "kotlin.jvm.PlatformType")) {
         result = ErrorTypeFactory.createErrorType(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, flexibleId, lowerBound.toString(), upperBound.toString());
      } else if (type.hasExtension(JvmProtoBuf.g)) {
         result = new RawTypeImpl(lowerBound, upperBound);
      } else {
         result = KotlinTypeFactory.c(lowerBound, upperBound);
      }

      return result;
   }
}
