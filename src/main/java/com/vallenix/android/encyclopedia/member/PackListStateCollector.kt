/*
 * Shows the no-member view or the list, depending on whether the state's dramas list is empty,
 * then refreshes the adapter. When the list is visible, it waits for the resumed view lifecycle to
 * reset exposure tracking and log an enter event.
 */
package com.vallenix.android.encyclopedia.member

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.zebra.service.account.AccountServiceApi
import unnamed.Analytics

class PackListStateCollector(private val fragment: HomeMemberHDFragment) {
    suspend operator fun invoke(state: MemberTabUiState) {
        // A null catalog detail or a null dramas list counts as empty, just like an empty list.
        val noMember =
            state.tvColumnCatalogDetail?.tvDramas.isNullOrEmpty()

        fragment.binding.noMemberView.isVisible = noMember
        fragment.binding.recyclerView.isVisible = !noMember
        fragment.adapter.notifyDataSetChanged()

        if (fragment.binding.recyclerView.isVisible) {
            fragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                // 刷新完数据后重置曝光逻辑
                fragment.videoExposureHelper.apply {
                    exposedPositions = emptyList()
                    invokeExposureCheckIfIdleState()
                }
                val isLogin = AccountServiceApi.userLogic.isLogin()
                // The login flag is sent as 1 or 0.
                Analytics.logEvent("/event/VipContent/enter", "islogin" to (if (isLogin) 1 else 0))
            }
            fragment.adapter.notifyDataSetChanged()
        }
    }
}
