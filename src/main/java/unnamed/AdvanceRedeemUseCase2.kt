package unnamed

import com.vallenix.android.encyclopedia.data.PreOrderInfoVO
import com.vallenix.android.encyclopedia.data.PreOrderPop
import kotlinx.coroutines.flow.SharedFlow

/**
 * Advance-redeem pop of a sale course page: the pops ready to show, and the entry that takes a
 * page's pre-order info and publishes its pop.
 */
interface AdvanceRedeemUseCase2 {
    val popFlow: SharedFlow<PreOrderPop>

    suspend fun setPreOrderPopAndShow(vo: PreOrderInfoVO?)
}
