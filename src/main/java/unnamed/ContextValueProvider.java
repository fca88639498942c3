/*
 * Declares one callback that computes an int value from an Android Context.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface ContextValueProvider {
    int resolveValue(@NotNull Context context);
}
