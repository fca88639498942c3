/*
 * Stores one type-check object in a hint under a fixed key, reads it back and tests that object's
 * class.
 */
package unnamed;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ApiStatus.Internal
public final class HintUtils {

    public interface HintConsumer<T> {
    }

    public static SentryHint createHint(Object hintType) {
        SentryHint hint = new SentryHint();
        hint.set("sentry:typeCheckHint", hintType);
        return hint;
    }

    @Nullable
    public static Object getHintObject(@NotNull SentryHint hint) {
        Object obj;
        // Locks on the hint itself while reading its value map.
        synchronized (hint) {
            obj = hint.values.get("sentry:typeCheckHint");
        }
        return obj;
    }

    public static boolean isHintInstanceOf(@NotNull SentryHint hint, @NotNull Class<?> typeCheckHint) {
        return typeCheckHint.isInstance(getHintObject(hint));
    }

    public static boolean isSkippableHint(@NotNull SentryHint hint) {
        // True when the stored object is not a cached hint, or is also an apply-scope hint. A
        // missing or null object therefore counts as skippable, because isInstance(null) is false.
        return !CachedHint.class.isInstance(getHintObject(hint)) || ApplyScopeHint.class.isInstance(getHintObject(hint));
    }
}
