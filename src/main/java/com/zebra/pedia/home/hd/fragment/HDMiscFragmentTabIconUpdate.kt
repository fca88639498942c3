/*
 * Passes the tab state's red dot flag to the home tab view model.
 */
package com.zebra.pedia.home.hd.fragment

import com.zebra.pedia.home.misc.viewmodel.MiscTabUiState

/**
 * 处理tab图标更新
 */
internal suspend fun HDMiscFragment.updateTabIcon(uiState: MiscTabUiState) {
  // A null flag is treated as false.
  homeTabViewModel.setParentRedDot(uiState.showRedDot ?: false)
}
