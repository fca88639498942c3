package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

/**
 * The learn tab's forced-upgrade check: whether the running version is below the minimum the
 * server names.
 */
interface UpgradeChecker {
    fun checkForceUpgrade(coroutineScope: CoroutineScope): Job

    fun getForceUpgrade(): StateFlow<Boolean>
}
