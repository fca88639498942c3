package unnamed

import androidx.lifecycle.LifecycleOwner
import com.zebra.pedia.home.hd.data.HomeEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The HD home's entry list, loaded for the page owned by [lifecycleOwner] in [coroutineScope].
 */
interface IHomeEntryUseCase {
    val entryList: StateFlow<List<HomeEntry>>

    fun init(lifecycleOwner: LifecycleOwner, coroutineScope: CoroutineScope)

    /** Tells the server that the entry of [entranceType] at [newTagLevel] was clicked. */
    fun notifyEntryClick(entranceType: Int, newTagLevel: Int, coroutineScope: CoroutineScope)
}
