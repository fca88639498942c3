/*
 * Binds the first two entries of resourceList to the two resource card views at indexes 0 and 1.
 */
package com.zebra.pedia.home.hd.fragment

import com.zebra.pedia.home.misc.data.MiscInfo

/**
 * 更新配置
 */
internal suspend fun HDMiscFragment.updateResources(miscInfo: MiscInfo) {
  miscInfo.resourceList?.firstOrNull()?.let {
    updateResourceCard(it, binding.ivResourceCard1, 0)
  }

  // getOrNull leaves card 2 unchanged when the list has one entry.
  miscInfo.resourceList?.getOrNull(1)?.let {
    updateResourceCard(it, binding.ivResourceCard2, 1)
  }
}
