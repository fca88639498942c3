package unnamed

import kotlin.Unit
import androidx.lifecycle.ViewModel
import com.vallenix.android.zebra.viewmodel.IViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ActivityViewModel : ViewModel(), IViewModel {

    /**
     * No replay or buffer: an event emitted while nothing collects is dropped.
     */
    val mutableEvents = MutableSharedFlow<Unit>()

    val events = mutableEvents.asSharedFlow()
}
