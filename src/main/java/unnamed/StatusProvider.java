package unnamed;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes a boolean status flow; markRead clears it.
 */
public interface StatusProvider {
    @NotNull
    Flow<Boolean> observeHasUnreadCompletion();

    void markRead();
}
