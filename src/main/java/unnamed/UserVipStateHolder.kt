/*
 * Keeps login state, VIP info and the VIP management page in Compose mutable states, which the
 * VipStateProvider getters expose for reading. Writers set the public fields directly. Login
 * starts as a default LoginState, and the other two start as null.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.vallenix.android.encyclopedia.data.VipManagementPageVO
import com.vallenix.android.zebraenglish.sale.data.VipInfoVO
import com.zebra.pedia.home.misc.usecase.LoginState

class UserVipStateHolder(): VipStateProvider {

    @JvmField
    val _loginState: MutableState<LoginState> = mutableStateOf(LoginState())
    @JvmField
    val _vipInfoState: MutableState<VipInfoVO?> = mutableStateOf(null)
    @JvmField
    val _vipManagementState: MutableState<VipManagementPageVO?> = mutableStateOf(null)

    override fun getLoginState(): LoginState = _loginState.value

    override fun getVipManagementPage(): VipManagementPageVO? = _vipManagementState.value

    override fun getVipInfo(): VipInfoVO? = _vipInfoState.value
}
