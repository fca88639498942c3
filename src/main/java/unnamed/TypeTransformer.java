/*
 * Hook for replacing a computed Kotlin type for a given class; the nested Identity singleton
 * returns the computed type unchanged.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TypeTransformer {

    final class Identity implements TypeTransformer {

        @NotNull
        public static final Identity INSTANCE = new Identity();

        @Override // unnamed.TypeTransformer
        @NotNull
        public RenderedKotlinType transform(@NotNull ClassIdentifier classIdentifier, @NotNull RenderedKotlinType renderedKotlinType) {
            // Only the computed type is checked; the class identifier is not checked or read.
            NullSafety.checkParameterNotNull(renderedKotlinType, "computedType");
            return renderedKotlinType;
        }
    }

    @NotNull
    RenderedKotlinType transform(@NotNull ClassIdentifier classIdentifier, @NotNull RenderedKotlinType renderedKotlinType);
}
