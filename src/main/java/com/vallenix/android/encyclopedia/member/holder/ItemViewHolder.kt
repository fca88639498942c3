/*
 * Binds one member-tab content card in a RecyclerView, showing a drama layout or a commerce layout
 * depending on the item's type. bind stores the item in tvDrama and wires the clicks.
 * handleCardClick and buildTrackParams read tvDrama when a click happens, so they see whichever
 * item was bound last. Drama cards show a release time relative to server time, and their share
 * button starts a bitmap download that ShareBitmapTarget turns into a share sheet. Holders are
 * recycled, so both branches set the visibility of normalWrap, commerceWrap, subtitleZone and
 * rightTag.
 */
package com.vallenix.android.encyclopedia.member.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.vallenix.android.bizencyclopedia.databinding.ItemHomeMemberBinding
import com.vallenix.android.encyclopedia.member.HomeMemberViewModel
import com.vallenix.android.encyclopedia.member.data.TvDramaType
import com.vallenix.android.encyclopedia.member.data.TvDramaVO
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.service.account.AccountServiceApi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import unnamed.Analytics
import unnamed.DrawableResources3
import unnamed.IdRes4
import unnamed.ViewClickBinder
import unnamed.applyShadowFull

/**
 * Inflates the card without attaching it, because RecyclerView attaches item views itself; parent
 * is kept for its context, used by login and sharing.
 */
class ItemViewHolder(
    val parent: ViewGroup,
    private val viewModel: HomeMemberViewModel
) : RecyclerView.ViewHolder(
    ItemHomeMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {

    /**
     * Binds itemView again to get a binding object, since the inflated binding handed to the super
     * constructor is not kept.
     */
    val binding: ItemHomeMemberBinding = ItemHomeMemberBinding.bind(itemView)

    /**
     * The item last passed to bind; it stays null until the first bind, so every reader uses safe
     * calls.
     */
    var tvDrama: TvDramaVO? = null

    init {
        binding.roundWrap.applyShadowFull()
    }

    fun bind(tvDramaVO: TvDramaVO) {
        tvDrama = tvDramaVO
        //背景图
        binding.backgroundImage.visible()
        ImageLoadUtils.loadUrl(binding.backgroundImage, tvDramaVO.coverImageUrl)
        ViewClickBinder.bind(binding.totalWrap) {
            handleCardClick()
        }

        // Clones the current constraints, changes only lowerRegion's ratio and applies them back
        // on every bind.
        val set = ConstraintSet()
        set.clone(binding.totalWrap)
        val ratio = if (ProductConfigManager.isSpecialDevice()) {
            "364:80"
        } else {
            "343:80"
        }
        set.setDimensionRatio(IdRes4.lowerRegion, ratio)
        set.applyTo(binding.totalWrap)
        // Any type other than DRAMA gets the commerce layout.
        if (tvDramaVO.type == TvDramaType.DRAMA.type) {
            binding.normalWrap.isVisible = true
            binding.commerceWrap.isVisible = false
            //标题
            binding.titleTextView.text = tvDramaVO.title

            //标签左下角
            binding.titleTextHint.text = tvDramaVO.columnTitle

            //下半部分
            binding.subtitleZone.isVisible = true
            if (tvDramaVO.releaseTime != null) {
                // 时间差
                val timeDiff = NetworkStore.getInstance().serverTime - tvDramaVO.releaseTime!!
                val hours = TimeUnit.MILLISECONDS.toHours(timeDiff)
                val days = TimeUnit.MILLISECONDS.toDays(timeDiff)

                // 格式化文本
                binding.subtitleTextView.text = when {
                    // Example: a release 5 hours before server time gives timeDiff 18,000,000 ms,
                    // so hours is 5 and the text is 5小时前. A negative difference, where the release
                    // is after server time, also lands in this first case.
                    timeDiff < TimeUnit.HOURS.toMillis(1) -> {
                        "1小时前"
                    }
                    timeDiff < TimeUnit.DAYS.toMillis(1) -> {
                        "${hours}小时前"
                    }
                    // Only reached when timeDiff is at least a day, so days is at least 1; 3 days
                    // 5 hours gives 3天前, and from 8 days on the month and day are shown.
                    days in 1..7 -> {
                        "${days}天前"
                    }
                    else -> {
                        // 如果超过7天，显示具体日期
                        val sdf = SimpleDateFormat("MM月dd日", Locale.getDefault())
                        sdf.format(Date(tvDramaVO.releaseTime!!))
                    }
                }
            } else {
                // Cleared so that a recycled holder does not keep the previous item's time.
                binding.subtitleTextView.text = ""
            }

            //标签右上角
            binding.rightTag.isVisible = true
            ImageLoadUtils.loadUrl(binding.rightTag, tvDramaVO.tagImageUrl)


            //头像
            ImageLoadUtils.loadUrl(binding.ivAvatar, tvDramaVO.pictureUrl, placeHolder = DrawableResources3.member_default_avatar, isCircle = true)

            //分享
            ViewClickBinder.bind(binding.ivShare) {
                Analytics.logEvent("/click/VipContentCard/share", *buildTrackParams())
                val shareContent = tvDramaVO.shareContent
                // Without a share image only the click is logged; with one, Glide loads it as a
                // bitmap and ShareBitmapTarget opens the share sheet once it is ready.
                if (shareContent?.imageUrl != null) {
                    Glide.with(parent.context)
                        .asBitmap()
                        .load(shareContent.imageUrl)
                        .into(ShareBitmapTarget(this, shareContent))
                }
            }

        } else {
            //商业化卡片
            binding.subtitleZone.isVisible = false
            binding.normalWrap.isVisible = false
            binding.commerceWrap.isVisible = true
            //隐藏标签右上角
            binding.rightTag.isVisible = false


            binding.commerceTextView.text = tvDramaVO.title
            binding.commerceButton.text = tvDramaVO.buttonText
            ViewClickBinder.bind(binding.commerceButton) {
                handleCardClick()
            }
        }

    }

    /**
     * Logs the card click, then routes to the current item's url if the user is logged in, or
     * opens the login page otherwise.
     */
    private fun handleCardClick() {
        Analytics.logEvent("/click/VipContent/contentcard", *buildTrackParams())
        if (AccountServiceApi.userLogic.isLoggedIn()) {
            ZebraActivityRouter.route(tvDrama?.url)
        } else {
            BizAccountServiceApi.authLoginHelper.launchAuthPage(parent.context, 4)
        }
    }

    /**
     * Builds analytics params from the current item plus login and VIP state, spread as varargs
     * into logEvent; ShareBitmapTarget appends a sharetype pair. playtype is 1 when canWatching,
     * else 2 when canTrialWatching, else 3, which includes a null tvDrama.
     */
    fun buildTrackParams(): Array<Pair<String, Any?>> {
        val canWatching = tvDrama?.canWatching == true
        val playType = if (canWatching) {
            1 //可播放
        } else if (tvDrama?.canTrialWatching == true) {
            2 //试看
        } else {
            3 //登录播放
        }
        return arrayOf(
            "isLogin" to (if (AccountServiceApi.userLogic.isLoggedIn()) 1 else 0),
            "isvip" to viewModel.memberTabUseCase.getVipStatus(),
            "vipperiod" to viewModel.memberTabUseCase.getVipExpireTimeText(),
            "istrial" to (if (tvDrama?.canTrialWatching == true) 1 else 2),
            "cardid" to tvDrama?.id,
            "playtype" to playType,
            "cardname" to tvDrama?.title,
            "catalogid" to tvDrama?.columnId,
            "catalogname" to tvDrama?.columnTitle,
        )
    }

}
