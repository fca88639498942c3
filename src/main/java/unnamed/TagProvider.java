package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Provides a tag.
 */
public interface TagProvider {
    @NotNull
    String getTag();
}
