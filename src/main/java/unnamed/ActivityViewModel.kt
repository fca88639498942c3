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
    val mutableEvents = MutableSharedFlow<Event>()

    val events = mutableEvents.asSharedFlow()

    /** A page of the activity asks its lists to load again. */
    val mutableRefreshFlow = MutableSharedFlow<Unit>()

    val refreshFlow = mutableRefreshFlow.asSharedFlow()

    /** What the activity tells its pages. */
    sealed class Event {
        /** A card's voice is closed: the lists stop their card audio. */
        object CardVoiceCloseEvent : Event()
    }
}
