/*
 * Fills the tab layout from a column catalog, with the active tab id, VIP status, expiry text and
 * a tab selection listener.
 */
package com.vallenix.android.encyclopedia.member

import com.vallenix.android.encyclopedia.member.data.TvColumnCatalogsVO

/**
 * 初始化Tab数据
 */
internal fun HomeMemberHDFragment.handleInitTab(vo: TvColumnCatalogsVO?) {
    binding.tabLayout.setData(
        vo,
        viewModel.memberTabUseCase.activeTabId,
        viewLifecycleOwner,
        viewModel.memberTabUseCase.getVipStatus(),
        viewModel.memberTabUseCase.getVipExpireTimeText(),
        TabSelectListener(this),
    )
}
