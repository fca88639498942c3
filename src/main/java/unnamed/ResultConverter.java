package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Maps a descriptor source to a class descriptor. The result may be null, so callers must handle
 * that.
 */
public interface ResultConverter {
    @Nullable
    ClassDescriptor convert(@NotNull DescriptorSource kt);
}
