package unnamed;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes a boolean status flow; refresh asks for an update.
 */
public interface StatusProvider {
    @NotNull
    Flow<Boolean> observeStatus();

    void refresh();
}
