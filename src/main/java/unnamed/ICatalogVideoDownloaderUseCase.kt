package unnamed

import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.bizencyclopedia.handbook.model.CardVideo
import kotlinx.coroutines.CoroutineScope

/**
 * Pre-downloads a catalog card's video and cover while the owner lives.
 */
interface ICatalogVideoDownloaderUseCase {
    fun init(lifecycleOwner: LifecycleOwner, coroutineScope: CoroutineScope, cardVideo: CardVideo?)
}
