/*
 * Maps a type descriptor to another one, or to null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ValueTransformer {
    @Nullable
    TypeDescriptor transform(@NotNull TypeDescriptor typeDescriptor);
}
