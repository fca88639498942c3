package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.zebra.pedia.addicted.AddictedControlRepo

/**
 * StateViewModel's holder of the two limits: starts from the values stored for the current user;
 * reading them in composition redraws the rows and sheets when they change.
 */
class UsageLimitStateHolder : ReadOnlyState {
    override var usageLimit: Int by mutableStateOf(AddictedControlRepo.currentLimit)
    override var gameUsageLimit: Int by mutableStateOf(AddictedControlRepo.getCurrentGameLimit())
}
