/*
 * Applies a member tab UI state to the fragment's views. An empty tvDramas list shows the
 * no-member view. Otherwise the recycler view is shown and the adapter refreshed. Once the view
 * lifecycle is resumed, video exposure tracking is reset and a VIP content entry event is logged.
 */
package com.vallenix.android.encyclopedia.member

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.zebra.service.account.AccountServiceApi

import unnamed.Analytics

internal class InitPackListStateCollector (private val fragment: HomeMemberFragment) {
    suspend operator fun invoke(it: MemberTabUiState) {
        // A null catalog detail also counts as empty, because the safe call yields null.
        val isEmpty = it.tvColumnCatalogDetail?.tvDramas.isNullOrEmpty()
        fragment.binding.noMemberView.isVisible = isEmpty
        fragment.binding.recyclerView.isVisible = !isEmpty
        fragment.memberAdapter.notifyDataSetChanged()
        if (fragment.binding.recyclerView.isVisible) {
            fragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                // Reset exposure tracking for the newly shown list
                fragment.videoExposureHelper.value.apply {
                    exposedPositions = listOf()
                    invokeExposureCheckIfIdleState()
                }
                Analytics.logEvent(
                    "/event/VipContent/enter",
                    "islogin" to if (AccountServiceApi.userLogic.isLogin()) 1 else 0
                )
            }
            fragment.memberAdapter.notifyDataSetChanged()
        }
    }
}
