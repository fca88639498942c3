package unnamed;

import org.jetbrains.annotations.Nullable;

public interface HeaderSet {

    /**
     * May return null; callers must handle its absence.
     */
    @Nullable
    String getContext();
}
