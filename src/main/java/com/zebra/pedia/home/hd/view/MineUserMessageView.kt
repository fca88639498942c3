/*
 * Fills the profile header with either a logged-out placeholder or the user's avatar, name and
 * birthday, and makes the whole view clickable. The login check in setData decides only what is
 * drawn. The click handler checks login again when tapped, so it opens the account page or the
 * login flow according to the state at that moment.
 */
package com.zebra.pedia.home.hd.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.vallenix.android.zebraenglish.home.hd.databinding.MineUserMessageBinding
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.pedia.home.misc.usecase.LoginState
import com.zebra.service.account.AccountServiceApi
import unnamed.Analytics
import unnamed.BizAccountNavigator
import unnamed.ColorResources4
import unnamed.DrawableResources8
import unnamed.ViewClickBinder

class MineUserMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: MineUserMessageBinding = MineUserMessageBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The navigation calls in the click handler use this context parameter, not the view's own
     * context. loginState and birthday are read only when the user is logged in.
     */
    fun setData(
        context: Context, loginState: LoginState, birthday: String?
    ) {
        if (!AccountServiceApi.userLogic.isLogin()) {
            ImageLoadUtils.loadResource(binding.ivAvatar, DrawableResources8.ic_pedia_profile, ColorResources4.bg_211, true)
            binding.tvUsername.text = "点击登录"
            binding.tvBirthday.visibility = View.GONE
            binding.tvBirthdayIcon.visibility = View.GONE
        } else {
            ImageLoadUtils.loadUrl(binding.ivAvatar, loginState.avatarUrl, ColorResources4.bg_211, true)
            binding.tvUsername.text = loginState.userName
            // Both birthday views are made visible even when birthday is null, in which case the
            // text view is left empty.
            binding.tvBirthday.text = birthday
            binding.tvBirthday.visibility = View.VISIBLE
            binding.tvBirthdayIcon.visibility = View.VISIBLE
        }
        
        ViewClickBinder.bind(this) {
            if (AccountServiceApi.userLogic.isLogin()) {
                BizAccountNavigator.pageRouter.openBizAccountPage(context, false, AccountServiceApi.userLogic.profile, true, 0, 4, null, 0, false, false)
                Analytics.reportEventWithDuration("/click/PersonalHomepage/editProfile", 0x4410,
                    "islogin" to 1)
            } else {
                BizAccountServiceApi.authLoginHelper.launchAuthPage(context, 4)
                Analytics.reportEventWithDuration("/click/PersonalHomepage/loginButton", 0x440f)
                BizAccountServiceApi.authLoginHelper.setAutoLogin(true)
            }
        }
    }
}
