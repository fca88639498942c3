package unnamed

import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaUnityModelResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/**
 * Drives one encyclopedia card: binding, detail loading and the state flows that the UI observes.
 */
interface HandbookCardController {
    /**
     * Binds the card within the given lifecycle and coroutine scope; resources, ids and extra may
     * be null.
     */
    fun bindCard(lifecycleOwner: LifecycleOwner, coroutineScope: CoroutineScope, encyclopediaCard: EncyclopediaCard, resources: List<EncyclopediaUnityModelResource>?, primaryId: String?, secondaryId: String?, ids: List<String>?, extra: String?, enabled: Boolean, position: Int)

    suspend fun fetchCardDetail(encyclopediaCard: EncyclopediaCard, resources: List<EncyclopediaUnityModelResource>?)

    suspend fun fetchCardDetailMore(encyclopediaCard: EncyclopediaCard, resources: List<EncyclopediaUnityModelResource>?)

    /**
     * Each state is published as a Boolean on its own shared flow.
     */
    fun getFinishedFlow(): SharedFlow<Boolean>

    fun getShowEmptyFlow(): SharedFlow<Boolean>

    fun getShowErrorFlow(): SharedFlow<Boolean>

    fun getShowLoadingFlow(): SharedFlow<Boolean>

    /**
     * Clears the bound card state so the controller can be bound again.
     */
    fun reset()
}
