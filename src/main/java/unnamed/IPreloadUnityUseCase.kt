package unnamed

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

/**
 * Preloads the Unity player for the home page owned by [owner], in [coroutineScope].
 */
interface IPreloadUnityUseCase {
    fun init(owner: LifecycleOwner, coroutineScope: CoroutineScope)
}
