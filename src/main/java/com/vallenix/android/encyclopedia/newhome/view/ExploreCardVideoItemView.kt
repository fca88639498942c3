/*
 * A card that replaces the inherited title and subtitle with exploreTitle and fills it from
 * cardInfo after the base binding runs. Opening the card first asks logged-out users to log in,
 * and only logged-in users are routed to the card URL.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.content.Context
import androidx.core.view.isVisible
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.service.account.AccountServiceApi
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 百科首页的探索卡片：隐藏原标题，展示探索标题
 */
class ExploreCardVideoItemView(context: Context) : NewCardVideoItemView(context)  {

    init {
        with(binding) {
            tvTitle.isVisible = false
            tvSubTitle.isVisible = false
            exploreTitle.isVisible = true
            if (!ProductConfigManager.isSpecialDevice()) {
                // Relayout of exploreTitle is posted to run after cardWrap's pending layout, and
                // is skipped if cardWrap is null.
                cardWrap?.post { exploreTitle.requestLayout() }
            }
        }
    }

    /**
     * Main.immediate runs the body at once when already on the main thread, with super.bindView
     * before the title is set.
     */
    override fun bindView() = MainScope().launch(Dispatchers.Main.immediate) {
        super.bindView()
        binding.exploreTitle.text = cardInfo?.title ?: ""
    }

    override fun openCardUrl() {
        if (!AccountServiceApi.userLogic.isLogin()) {
            // The request code passed to openAuthPage depends on whether the device is a special
            // device.
            val requestCode =
                if (ProductConfigManager.isSpecialDevice())
                    17
                else
                    16
            BizAccountServiceApi.authLoginHelper.openAuthPage(context, requestCode)
        } else {
            ZebraActivityRouter.routeUrl(cardInfo?.url)
        }
    }

    /**
     * Fixed at 0 for this card type, overriding the base class value.
     */
    override val ifpack: Int
        get() = 0
}
