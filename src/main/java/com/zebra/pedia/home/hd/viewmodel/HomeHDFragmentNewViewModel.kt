/*
 * Holds the home screen's login and VIP state plus the AI entrance data. In init, the login flow
 * and two VIP flows are merged and collected in viewModelScope, so collection stops when the
 * ViewModel is cleared. Each merged update writes into one state holder that the UI reads through
 * uiState.
 */
package com.zebra.pedia.home.hd.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zebraenglish.sale.data.HomepageAiEntrance
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import unnamed.BizTag2
import unnamed.BizTagProvider
import unnamed.HomepageAiEntranceSource
import unnamed.LoginStateUseCaseBase
import unnamed.UserVipStateHolder
import unnamed.VipStateHolder
import unnamed.VipStateProvider

class HomeHDFragmentNewViewModel(
    internal val loginStateUseCase: LoginStateUseCaseBase,
    internal val homeVipInfoUseCase: VipStateHolder,
    internal val homeAiEntranceUseCase: HomepageAiEntranceSource,
) : ViewModel(), IViewModel, BizTagProvider {

    private val mutableUiState = UserVipStateHolder()
    /**
     * The same holder the init block writes, exposed through its read-only type.
     */
    val uiState: VipStateProvider = mutableUiState
    val aiEntrance: LiveData<HomepageAiEntrance> = homeAiEntranceUseCase.getAiEntrance()

    class HomeHDViewModelBizTag : BizTag2 {
        override fun getTag(): String = "HomeHDViewModel"
    }

    init {
        // Nothing is written until all three flows have emitted; after that, a new value from any
        // one flow rewrites all three fields with each flow's latest value.
        combine(
            loginStateUseCase.loginState(),
            homeVipInfoUseCase.getVipInfo2(),
            homeVipInfoUseCase.getVipManagementPage(),
        ) { loginState, vipWithScene, vipData ->
            mutableUiState._loginState.value = loginState
            mutableUiState._vipInfoState.value = vipWithScene
            mutableUiState._vipManagementState.value = vipData
        }.launchIn(viewModelScope)
    }

    /**
     * Builds a new tag object on every read, but each one returns the same string.
     */
    override val bizTag: BizTag2
        get() = HomeHDViewModelBizTag()
}
