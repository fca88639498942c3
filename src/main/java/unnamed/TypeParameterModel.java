/*
 * Adds to Track an upper and a lower RenderedKotlinType and a possibly null superclass ClassModel.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TypeParameterModel extends Track {
    @NotNull
    RenderedKotlinType getUpperType();

    @Nullable
    ClassModel getSuperClass();

    @NotNull
    RenderedKotlinType getLowerType();
}
