package unnamed

import com.zebra.pedia.home.mission.data.UserNpsVo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

/**
 * The learn tab's NPS question for the current user, loaded on request and held as state.
 */
interface UserNpsLoadable {
    val state: StateFlow<UserNpsVo>

    fun fetchUserNpsAsync(coroutineScope: CoroutineScope): Job
}
