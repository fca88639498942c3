/*
 * Interface that resolves a key to a list of strings, with a shared implementation that returns
 * Kotlin's empty list for every key.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

public interface StringListProvider {

    final class EmptyStringListProvider implements StringListProvider {

        @NotNull
        public static final EmptyStringListProvider INSTANCE = new EmptyStringListProvider();

        /**
         * The same EmptyList singleton is returned on every call and is read-only, so callers must
         * not add to it.
         */
        @Override
        @NotNull
        public List<String> resolve(@NotNull String key) {
            return EmptyList.INSTANCE;
        }
    }

    @NotNull
    List<String> resolve(@NotNull String key);
}
