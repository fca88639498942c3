/*
 * Supplies a non-null list of required indices and a nullable list of optional indices.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IndexListSource {
    @Nullable
    List<Integer> getOptionalIndices();

    @NotNull
    List<Integer> getRequiredIndices();
}
