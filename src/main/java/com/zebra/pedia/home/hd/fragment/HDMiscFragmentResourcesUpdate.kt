package com.zebra.pedia.home.hd.fragment

import com.zebra.pedia.home.misc.data.MiscInfo

/**
 * 更新配置
 */
internal suspend fun HDMiscFragment.updateResources(miscInfo: MiscInfo) {
  // Only the first two resources are bound and any extras are ignored. A missing entry leaves its
  // card untouched.
  miscInfo.resourceList?.firstOrNull()?.let {
    HDMiscFragment.bindResourceCard(
        fragment = this,
        card = it,
        imageView = binding.ivResourceCard1,
        cardIndex = 0
    )
  }

  miscInfo.resourceList?.getOrNull(1)?.let {
    HDMiscFragment.bindResourceCard(
        fragment = this,
        card = it,
        imageView = binding.ivResourceCard2,
        cardIndex = 1
    )
  }
}
