package unnamed

import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Checks for an app upgrade while the given home tab shows, in the given scope.
 */
interface IHomeUpgradeUseCase {
    fun checkUpgrade(currentTab: HomePageTab, coroutineScope: CoroutineScope): Job
}
