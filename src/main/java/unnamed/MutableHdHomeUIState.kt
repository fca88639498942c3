package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.vallenix.android.zebraenglish.sale.data.VipInfoVO
import com.zebra.pedia.home.hd.data.HomeEntry
import com.zebra.pedia.home.misc.usecase.LoginState

/**
 * HdHomeUIState held in Compose snapshot state, so each write recomposes the views that read it.
 */
class MutableHdHomeUIState : HdHomeUIState {
    override var loginState: LoginState by mutableStateOf(LoginState())
    override var portalList: List<HomeEntry> by mutableStateOf(emptyList())
    override var vipInfo: VipInfoVO? by mutableStateOf(null)
}
