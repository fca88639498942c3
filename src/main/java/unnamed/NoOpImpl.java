/*
 * Single shared object standing in for both implemented interfaces, with no members of its own
 * beyond the INSTANCE field.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"KotlinInternalInJava", "unused"})
@StabilityInferred(
        parameters = 0
)
public final class NoOpImpl implements StabilityMarker4, ActionCallback {
    @NotNull
    public static final NoOpImpl INSTANCE = new NoOpImpl();
}
