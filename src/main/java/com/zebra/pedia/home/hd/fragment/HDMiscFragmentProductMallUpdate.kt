/*
 * Shows or hides the product mall block for new MiscInfo, binds its data and click handlers, and
 * may scroll the block into view.
 */
package com.zebra.pedia.home.hd.fragment

import android.view.View
import com.zebra.pedia.home.misc.data.MiscInfo

/**
 * 更新商城
 */
internal suspend fun HDMiscFragment.updateProductMall(miscInfo: MiscInfo) {
  // A null productMall or an empty product list hides the block, so the !! below only sees
  // non-null data.
  if (miscInfo.productMall?.products.isNullOrEmpty()) {
    binding.productMallBlockView.visibility = View.GONE
    return
  }

  binding.productMallBlockView.visibility = View.VISIBLE
  val data = miscInfo.productMall!!
  binding.productMallBlockView.setData(data, HDMiscFragmentProductMallItemClick(this), HDMiscFragmentProductMallMoreClick(this))

  // Scrolls only when anchor is true and no refresh is pending. post waits for layout so that top
  // is the block's real position.
  if (!pendingRefresh && data.anchor == true) {
    binding.productMallBlockView.post {
      binding.scrollView.smoothScrollTo(0, binding.productMallBlockView.top)
    }
  }
}
