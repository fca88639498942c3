package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The anti-addiction settings: the current daily game limit (minutes, -1 for none) and the fetch of
 * the game-usage switch.
 */
public interface AddictedControlRepository {
    int getCurrentGameLimit();

    void fetchGameUsageTime(CoroutineScope coroutineScope);
}
