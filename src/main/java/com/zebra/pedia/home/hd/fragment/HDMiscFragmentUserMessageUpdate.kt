/*
 * Binds the login state and the birthday to the user message view.
 */
package com.zebra.pedia.home.hd.fragment

import com.zebra.pedia.home.misc.usecase.LoginState
import kotlin.Pair

/**
 * 更新用户信息
 */
internal suspend fun HDMiscFragment.updateUserMessage(pair: Pair<LoginState?, String?>) {
  // A null login state leaves the view unchanged, even when a birthday is present.
  pair.first?.let { loginState ->
    binding.mineUserMessageView.setData(
        context = requireContext(),
        loginState = loginState,
        birthday = pair.second
    )
  }
}
