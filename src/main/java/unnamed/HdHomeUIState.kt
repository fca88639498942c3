package unnamed

import com.vallenix.android.zebraenglish.sale.data.VipInfoVO
import com.zebra.pedia.home.hd.data.HomeEntry
import com.zebra.pedia.home.misc.usecase.LoginState

/**
 * What the HD home header shows: the user's login state, the entry list and the VIP info.
 */
interface HdHomeUIState {
    val loginState: LoginState
    val portalList: List<HomeEntry>
    val vipInfo: VipInfoVO?
}
