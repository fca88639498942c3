/*
 * Declares how a flexible Kotlin type is built from a serialized type, a flexible id and lower and
 * upper bounds, plus a singleton implementation that refuses every request.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public interface FlexibleTypeFactory {
    @NotNull
    KotlinType createFlexibleType(@NotNull ProtoBuf$Type type, @NotNull String flexibleId, @NotNull StringType lowerBound, @NotNull StringType upperBound);

    public static final class NoFlexibleTypeFactory implements FlexibleTypeFactory {
        @NotNull
        public static final NoFlexibleTypeFactory INSTANCE;

        static {
            // Created once in the static initializer and shared through INSTANCE.
            FlexibleTypeFactory.NoFlexibleTypeFactory instance = new FlexibleTypeFactory.NoFlexibleTypeFactory();
            INSTANCE = instance;
        }

        @Override
        @NotNull
        public KotlinType createFlexibleType(@NotNull ProtoBuf$Type type, @NotNull String flexibleId, @NotNull StringType lowerBound, @NotNull StringType upperBound) {
            // The id and both bounds are null-checked before the throw, so a null among them
            // surfaces as a null-check failure rather than IllegalArgumentException.
            Intrinsics.checkNotNullParameter(flexibleId, "flexibleId");
            Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
            Intrinsics.checkNotNullParameter(upperBound, "upperBound");
            throw new IllegalArgumentException("This method should not be used.");
        }
    }

}
