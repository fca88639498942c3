package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Provider whose value may be null.
 */
public interface ValueSource extends BaseProvider {
    @Nullable
    Object getValue();
}
