/*
 * Keeps a shared, mutable list of integer ids on one static instance; the ArrayList is
 * unsynchronized.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;

@ApiStatus.Internal
public final class ExperimentIdRegistry {

    @NotNull
    public final List<Integer> ids = new ArrayList();

    public static final ExperimentIdRegistry instance = new ExperimentIdRegistry();
}
