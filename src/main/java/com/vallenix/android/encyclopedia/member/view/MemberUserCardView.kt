/*
 * Shows a member card with avatar, name, VIP badge and a hint line, reports a view event, and
 * sends taps either to a member web page or to the login screen. setData drives all of it. It
 * fills the binding and picks the hint text. For a formally active member whose status is
 * WillExpire, it starts a VipHintHelper countdown that rewrites the same hint view and posts
 * MemberVipInfoExpiredEvent at expiry. The countdown stops when the view is detached or when newer
 * data no longer qualifies, and setMemberHomeUrl can change the page a later tap opens.
 */
package com.vallenix.android.encyclopedia.member.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.vallenix.android.bizencyclopedia.databinding.MemberUserCardBinding
import com.vallenix.android.encyclopedia.event.MemberVipInfoExpiredEvent
import com.vallenix.android.encyclopedia.data.VipStatusEnum
import com.vallenix.android.encyclopedia.data.VipVO
import com.vallenix.android.encyclopedia.util.VipHintHelper
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.account.AccountServiceApi
import org.greenrobot.eventbus.EventBus
import unnamed.Analytics
import unnamed.DrawableResources
import unnamed.ResourceIds
import unnamed.ViewClickBinder
import unnamed.Logger

class MemberUserCardView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {
    private val binding = MemberUserCardBinding.inflate(LayoutInflater.from(context), this)
    private val vipHintHelper = VipHintHelper()

    /**
     * The default is chosen once, at construction, from whether the product config reports the
     * online host; setMemberHomeUrl can override it afterwards.
     */
    private var memberHomeUrl: String = if (ProductConfigManager.getInstance().isOnlineHost()) {
        "https://member.example/yun-webapp/conan-pedia-web/conan-pedia-web-member-manage/latest/member-manage.html?hideNavigation=true&isFullScreen=true&isWebApp=true&hideNavigationForPad=true&keyfrom=bkapp-explore-vipmessage"
    } else {
        "https://member-test.example/yun-webapp/conan-pedia-web/conan-pedia-web-member-manage/latest/member-manage.html?hideNavigation=true&isFullScreen=true&isWebApp=true&hideNavigationForPad=true&keyfrom=bkapp-explore-vipmessage"
    }

    /**
     * A new tagged logger is built on every call rather than cached.
     */
    private fun getLogger() = Logger.Tagged(
        "MemberUserCardView",
        Logger.tag("MemberUserCardView-${ContainerTag.NativeContainer.tag}-null")
    )

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the countdown so it no longer rewrites the hint of a detached card; reattaching
        // does not restart it, only another setData call can.
        vipHintHelper.stopCountDown()
    }

    fun setData(vo: VipVO?, vipStatusFrog: Int, vipPeriodFrog: String?) {
        // A null value object leaves the earlier content and click handling untouched.
        vo ?: return
        ImageLoadUtils.loadUrl(binding.ivAvatar, vo.avatarUrl, ResourceIds.bg_211)
        binding.tvUsername.text = vo.name
        // Tracked on every setData call, so repeated binds report repeated views.
        Analytics.track(
            "/event/VipContent/vipmessage",
            "isLogin" to AccountServiceApi.userLogic.isLogin(),
            "isvip" to vipStatusFrog,
            "vipperiod" to vipPeriodFrog
        )

        // A missing vipDisplayInfo counts as not formally active and gets the non-VIP badge.
        binding.ivVip.setImageResource(
            if (vo.vipDisplayInfo?.isFormalActive == true)
                DrawableResources.member_avatar_normal_vip
             else
                DrawableResources.member_avatar_no_vip)

        // Login is read at bind time; if it changes later the hint stays stale until setData runs
        // again.
        if (!AccountServiceApi.userLogic.isLogin()) {
            binding.tvHint.text = "点击去登录"
        } else {
            binding.tvHint.text = vipHintHelper.getVipHintText(false, vo.vipDisplayInfo)
            val vipDisInfo = vo.vipDisplayInfo
            // All three checks must hold; for example, a formally active member with any other
            // status takes the else branch and has any countdown stopped.
            if (vipDisInfo != null && vipDisInfo.isFormalActive && vipDisInfo.vipStatus == VipStatusEnum.WillExpire.value) {
                vipHintHelper.startCountDown(vipDisInfo.expireTime, expireAction = {
                    EventBus.getDefault().post(MemberVipInfoExpiredEvent())
                }, setCountDownTextAction = { hint ->
                    binding.tvHint.text = hint
                })
            } else {
                vipHintHelper.stopCountDown()
            }
        }

        // The handler captures this call's vipStatusFrog and vipPeriodFrog but reads login state
        // and memberHomeUrl at tap time, so a tap can disagree with the hint shown.
        ViewClickBinder.bind(this) {
            Analytics.track(
                "/click/VipContent/vipmessage",
                "isLogin" to AccountServiceApi.userLogic.isLogin(),
                "isvip" to vipStatusFrog,
                "vipperiod" to vipPeriodFrog
            )
            if (AccountServiceApi.userLogic.isLogin()) {
                getLogger().info("memberHomeUrl: $memberHomeUrl")
                ZebraActivityRouter.handleWebUrl(memberHomeUrl)
            } else {
                BizAccountServiceApi.authLoginHelper.launchAuthPage(context, 4)
            }
        }
    }

    /**
     * Only affects taps made after this call, because the click handler reads the field when it
     * runs.
     */
    fun setMemberHomeUrl(url: String) {
        memberHomeUrl = url
    }
}
