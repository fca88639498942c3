package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Signals that the connectivity changed; observers re-check the network when a value arrives.
 */
object NetworkStateNotifier {
    @JvmField
    val networkChanged = MutableLiveData<Unit>()
}
