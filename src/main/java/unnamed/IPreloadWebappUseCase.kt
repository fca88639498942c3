package unnamed

import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Preloads the web app of the current home tab.
 */
interface IPreloadWebappUseCase {
    fun init(owner: LifecycleOwner, currentTab: StateFlow<HomePageTab>, coroutineScope: CoroutineScope)

    fun preloadTab(currentTab: HomePageTab)
}
