/*
 * Holds the misc tab's data in ten Compose MutableState fields and answers the MiscHomeData
 * getters by reading their current values, so a composable that calls a getter recomposes when
 * that field is written. growthTracks, parentGroups and serviceStates start empty, loginStatus
 * starts as a default LoginState, and the rest start null.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.zebra.pedia.home.misc.data.MiscResourceItem
import com.zebra.pedia.home.misc.data.ParentItemGroup
import com.zebra.pedia.home.misc.data.ProductMallGroup
import com.zebra.pedia.home.misc.data.VipCenter
import com.zebra.pedia.home.misc.usecase.LoginState

/**
 * Writable state of the misc tab, held in Compose state so the screen reading it through
 * MiscHomeData redraws on each write.
 */
class MiscUiStateHolder : MiscHomeData {
    @JvmField val growthTracks: MutableState<List<ParentItemGroup>> = mutableStateOf(emptyList())
    @JvmField val parentGroups: MutableState<List<ParentItemGroup>> = mutableStateOf(emptyList())
    @JvmField val productMall: MutableState<ProductMallGroup?> = mutableStateOf(null)
    @JvmField val vipCenter: MutableState<VipCenter?> = mutableStateOf(null)
    @JvmField val birthDayText: MutableState<String?> = mutableStateOf(null)
    @JvmField val loginStatus: MutableState<LoginState> = mutableStateOf(LoginState())
    /**
     * No getter here reads serviceStates, so only code that reads this field directly sees it.
     */
    @JvmField val serviceStates: MutableState<Map<String, Any?>> = mutableStateOf(emptyMap())
    @JvmField val resourceList: MutableState<List<MiscResourceItem>?> = mutableStateOf(null)
    @JvmField val vipHint: MutableState<String?> = mutableStateOf(null)
    @JvmField val vipTitle: MutableState<String?> = mutableStateOf(null)

    /**
     * Getter and field names differ: the subtitle comes from birthDayText, the title from
     * vipTitle, the banner from vipHint and the secondary groups from growthTracks.
     */
    override fun getHeaderSubtitle(): String? = birthDayText.value

    override fun getHeaderTitle(): String? = vipTitle.value

    override fun getLoginState(): LoginState = loginStatus.value

    override fun getMiscResources(): List<MiscResourceItem>? = resourceList.value

    override fun getProductMallGroup(): ProductMallGroup? = productMall.value

    override fun getPrimaryGroups(): List<ParentItemGroup> = parentGroups.value

    override fun getSecondaryGroups(): List<ParentItemGroup> = growthTracks.value

    override fun getVipBanner(): String? = vipHint.value

    override fun getVipCenter(): VipCenter? = vipCenter.value
}
