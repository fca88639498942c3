package unnamed

import com.zebra.pedia.home.mission.data.LearnTabVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.StateFlow

/**
 * The learn tab's pack list: the last loaded (or cached) tab, and a fetch that completes with
 * whether it succeeded.
 */
interface LearnTabUseCase {
    val learnTab: StateFlow<LearnTabVO?>

    fun fetchLearnTabAsync(coroutineScope: CoroutineScope): Deferred<Boolean>
}
