package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * The card list activity's 3D model container state, shared by the card detail page and its container
 * fragment: the container's events tag ([frogData]), its ui events (the model to load) and its close.
 */
class Model3DViewModel : ViewModel() {

    val frogData = HandbookContainerFrogData()

    /** A model is to load in the container. */
    val uiEvents: SharedFlow<Unit> = MutableSharedFlow()

    /** The container closed its page. */
    val closeEvents: SharedFlow<Unit> = MutableSharedFlow()

    private val idle = MutableStateFlow(true)

    /** Emits once the container is free for a card's model. */
    fun getIdle(): Flow<Unit> = idle.filter { it }.take(1).map { }

    fun <T> emitUI(flow: SharedFlow<T>, value: T) {
        viewModelScope.launch {
            (flow as? MutableSharedFlow<T>)?.emit(value)
        }
    }
}
