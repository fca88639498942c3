package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A handbook card view that shows one card's state (image, name, new and lock tags).
 */
public interface CardBinder {
    void bind(@NotNull CardState cardState);
}
