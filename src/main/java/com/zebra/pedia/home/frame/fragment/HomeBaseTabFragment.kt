package com.zebra.pedia.home.frame.fragment

import androidx.fragment.app.viewModels
import com.zebra.android.common.base.BaseFragment
import unnamed.StatusBarUtil
import com.zebra.pedia.home.frame.viewmodel.HomeTabViewModel

/**
 * Base for tabs hosted inside a parent fragment; requireParentFragment throws if a subclass is
 * added without one.
 */
abstract class HomeBaseTabFragment : BaseFragment() {

  // Shared with the parent fragment, so all tabs see the same view model
  val homeTabViewModel: HomeTabViewModel by viewModels({ requireParentFragment() })
  /**
   * Lazy, so requireContext runs on first access and throws if read before attach.
   */
  val statusBarHeight by lazy { StatusBarUtil.getStatusBarHeight(requireContext()) }

}
