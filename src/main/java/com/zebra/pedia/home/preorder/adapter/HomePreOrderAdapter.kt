/*
 * Turns the view model's current pre-order tab state into a flat list of container titles and pack
 * sales, picks one of three row layouts per item, and fills each row with text, tags, a background
 * color, a state-dependent action button and, for card rows, a renewal coupon bar with a
 * countdown. The list is never cached: getItemCount, getItemViewType and onBindViewHolder each
 * rebuild it from viewModel.tabUiState.value, so positions only line up while that state is
 * unchanged between calls. Clicks go through ViewClickBinder to Analytics and the constructor
 * callbacks. Renewal-bar exposure is reported from both bind and attach, with exposedKeys making
 * sure each pack and coupon pair is sent once whichever runs first.
 */
package com.zebra.pedia.home.preorder.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.home.R
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.pedia.home.preorder.HomePreOrderViewModel
import com.zebra.pedia.home.preorder.data.HomePreOrderVO
import com.zebra.pedia.home.preorder.data.PreOrderCardType
import com.zebra.pedia.home.preorder.data.ResourceType
import com.zebra.pedia.home.preorder.data.UserPackPreOrderSaleVO
import unnamed.PreOrderCardViewHolder
import unnamed.PreorderTitleViewHolder
import unnamed.PreorderViewHolder
import unnamed.RenewalCountdownTimer
import unnamed.UserPackSaleViewHolder
import unnamed.Analytics
import unnamed.ViewClickBinder
import unnamed.sp

/**
 * exposeEnabled gates both the remind handling and the renewal exposure events; onButtonClick also
 * receives the card type computed when the row was bound, and onRenewalBarClick does nothing
 * unless a callback is passed.
 */
class HomePreOrderAdapter(
    private val viewModel: HomePreOrderViewModel,
    private val exposeEnabled: () -> Boolean,
    private val onCardClick: (UserPackPreOrderSaleVO) -> Unit,
    private val onButtonClick: (UserPackPreOrderSaleVO, PreOrderCardType) -> Unit,
    private val onRenewalBarClick: (UserPackPreOrderSaleVO) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Keys of the form "packId:couponId" (or "packId:couponName" when there is no couponid
    // tracking param) whose exposure event has already been sent. Set.add returns false for a
    // duplicate, which is what suppresses repeats. Nothing in this class removes entries, so a key
    // is reported at most once per adapter instance.
    internal val exposedKeys = mutableSetOf<String>()

    // Builds the display list fresh on every call. Every sale is copied with the tab-wide
    // experiment flag, which later chooses view type 2 over 1. For containers A (sales a1, a2) and
    // B (sale b1), a normal device gets [A, a1, a2, B, b1]. A special device gets [a1 with
    // groupTitle A, a2, b1 with groupTitle B], so a container with no sales disappears there,
    // title included. A null tab or container list yields an empty list.
    private fun buildItems(): List<Any> {
        // Only experimentType 2 counts as the experiment; null or any other value means false.
        val isExperiment = viewModel.tabUiState.value.preOrderTabVO?.experimentType == 2
        val preOrderTabVO = viewModel.tabUiState.value.preOrderTabVO?.containers
        return if (!ProductConfigManager.isSpecialDevice()) {
            preOrderTabVO?.flatMap { container ->
                listOf(container) + (container.userPackPreOrderSales?.map { it.copy(isExperiment = isExperiment) }
                    ?: emptyList())
            } ?: emptyList()
        } else {
            // The container is shown as the group title of its first sale instead of a separate item
            preOrderTabVO?.flatMap { container ->
                val sales = container.userPackPreOrderSales?.map { it.copy(isExperiment = isExperiment) }
                    ?: emptyList()
                // Only the first sale of each container carries the group title, so the header is
                // drawn once per group.
                sales.mapIndexed { index, sale ->
                    if (index == 0) sale.copy(groupTitle = container) else sale
                }
            }
                ?: emptyList()
        }
    }

    // Fields from the coupon's trackingParams take priority: packageid falls back to packId and
    // couponids falls back to an empty string. couponfee is the coupon amount with two decimals,
    // for example 5 becomes "5.00", and a missing renewal card gives "0.00".
    private fun trackRenewalEvent(eventName: String, vo: UserPackPreOrderSaleVO) {
        val trackingParams = vo.renewalCard?.trackingParams ?: emptyMap()
        Analytics.track(
            eventName,
            *viewModel.buildStatParams(),
            "packageid" to (trackingParams["packageid"] ?: vo.packId.toString()),
            "type" to vo.status,
            "couponids" to (trackingParams["couponid"] ?: ""),
            "couponfee" to "%.2f".format((vo.renewalCard?.couponAmount ?: 0).toFloat())
        )
    }

    override fun getItemCount(): Int {
        // Rebuilds the whole list just to count it.
        return buildItems().size
    }

    // 0 is a container title, 1 a plain sale row and 2 an experiment sale card. These must match
    // the cases in onCreateViewHolder. Any other item type also maps to 1.
    override fun getItemViewType(position: Int): Int {
        return when {
            buildItems()[position] is UserPackPreOrderSaleVO -> (buildItems()[position] as UserPackPreOrderSaleVO).let { sale ->
                if (sale.isExperiment) 2 else 1
            }

            buildItems()[position] is HomePreOrderVO -> 0
            else -> 1
        }
    }

    // Dispatches on the holder class created for the position's view type, so the cast of the item
    // in each branch relies on buildItems returning the same list as when the type was chosen.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PreorderTitleViewHolder -> {
                val preOrder = buildItems()[position] as HomePreOrderVO
                holder.binding.titleTextView.text = preOrder.onSaleText
                // Holders are reused, so tags from a previous binding are cleared before adding
                // this item's tags; without this they would pile up.
                holder.binding.tagsContainer.removeAllViews()
                preOrder.tagsRightSideOnSaleText?.forEach { tag ->
                    val tagView = LayoutInflater.from(holder.binding.tagsContainer.context).inflate(
                        R.layout.item_pre_order_title_tag,
                        holder.binding.tagsContainer,
                        false
                    ) as android.widget.TextView
                    tagView.text = tag
                    holder.binding.tagsContainer.addView(tagView)
                }
            }
            is PreorderViewHolder -> {
                val sale = buildItems()[position] as UserPackPreOrderSaleVO
                val cardType = viewModel.getCardType(sale)
                val saleCountText = viewModel.getSaleCountText(sale)

                // Stored on the holder so that its own logic can use the sale after binding.
                holder.preOrderSale = sale

                val groupTitle = sale.groupTitle
                val groupTitleOnSaleText = groupTitle?.onSaleText
                val groupTitleTags = groupTitle?.tagsRightSideOnSaleText
                // The header shows only on a sale that carries a group title (the first sale of a
                // group on special devices) and only when that title has text or at least one tag.
                // A title with empty text and no tags stays hidden.
                if (groupTitle != null && (!groupTitleOnSaleText.isNullOrEmpty() || !groupTitleTags.isNullOrEmpty())) {
                    holder.binding.groupTitleContainer.visible()
                    holder.binding.groupTitleText.text = groupTitle.onSaleText
                    holder.binding.groupTitleTags.removeAllViews()
                    groupTitle.tagsRightSideOnSaleText?.forEach { tag ->
                        holder.binding.groupTitleTags.apply {
                            val tagView =
                                LayoutInflater.from(holder.binding.groupTitleTags.context).inflate(
                                    R.layout.item_pre_order_title_tag,
                                    this,
                                    false
                                ) as android.widget.TextView
                            tagView.text = tag
                            addView(tagView)
                        }
                    }
                } else {
                    holder.binding.groupTitleContainer.gone()
                }

                holder.binding.backgroundImage.visible()
                ImageLoadUtils.loadUrl(holder.binding.backgroundImage, sale.imgUrl)

                // The hex string is parsed as a Long, so an eight-digit ARGB value above
                // Int.MAX_VALUE does not overflow, then truncated to Int, keeping the same bit
                // pattern. Only a lowercase "0x" prefix is stripped. Any other malformed value
                // throws, is caught, and falls back to the default color below.
                val colorInt: Int? = try {
                    sale.backgroundColor?.removePrefix("0x")?.toLong(16)?.toInt()
                } catch (e: Throwable) {
                    null
                }
                if (colorInt != null) {
                    holder.binding.gradientBackground.setBackgroundColor(colorInt)
                } else {
                    holder.binding.gradientBackground.setBackgroundColor(
                        ContextCompat.getColor(holder.binding.root.context, R.color.color_139E59)
                    )
                }
                holder.binding.titleTextView.text = sale.title
                holder.binding.subtitleTextView.text = sale.subTitle
                holder.binding.tagsContainer.removeAllViews()
                sale.tagsRightSideTitle?.forEach { tag ->
                    holder.binding.tagsContainer.apply {
                        val tagView = LayoutInflater.from(holder.binding.tagsContainer.context).inflate(
                            R.layout.item_home_preorder_tag,
                            this,
                            false
                        ) as android.widget.TextView
                        tagView.text = tag
                        addView(tagView)
                    }
                }
                // The count label and its divider are shown or hidden together.
                if (saleCountText.isNullOrEmpty()) {
                    holder.binding.button1.gone()
                    holder.binding.dividerView.gone()
                } else {
                    holder.binding.button1.text = saleCountText
                    holder.binding.button1.visible()
                    holder.binding.dividerView.visible()
                }

                // Each card type sets both the highlight and the button label. Other card types
                // change neither.
                when (cardType) {
                    PreOrderCardType.SUBSCRIBED -> {
                        holder.unhighlightButtons()
                        holder.binding.button2.text = holder.binding.root.context.getString(R.string.home_preorder_subscrided)
                    }
                    PreOrderCardType.SUBSCRIBE -> {
                        holder.highlightButtons()
                        holder.binding.button2.text = holder.binding.root.context.getString(R.string.home_preorder_subscribe)
                    }
                    PreOrderCardType.WAIT -> {
                        holder.unhighlightButtons()
                        holder.binding.button2.text = holder.binding.root.context.getString(R.string.home_preorder_wait)
                    }
                    PreOrderCardType.VIEW -> {
                        holder.highlightButtons()
                        holder.binding.button2.text = holder.binding.root.context.getString(
                            if (sale.resourceType == ResourceType.BOOK.value) {
                                R.string.home_pre_order_book_view
                            } else {
                                R.string.home_pre_order_view
                            }
                        )
                    }
                    else -> {

                    }
                }
                // The tap is tracked before onCardClick is called. The sale captured here is the
                // one bound at this moment.
                ViewClickBinder.onClick(holder.binding.root) {
                    Analytics.track(
                        "/click/LaunchNew/packageUpdate",
                        *viewModel.buildStatParams(),
                        "packageid" to sale.packId,
                        "packagename" to sale.title,
                        "type" to sale.status,
                        "resourcetype" to sale.resourceType,
                        "resourceId" to sale.id,
                        "resourcename" to sale.title
                    )
                    onCardClick(sale)
                }
                // cardType is captured at bind time, so the callback receives the type whose label
                // the row is showing.
                ViewClickBinder.bind(holder.binding.buttonContainer, 500) {
                    onButtonClick(sale, cardType)
                }
            }
            is PreOrderCardViewHolder -> {
                val sale = buildItems()[position] as UserPackPreOrderSaleVO
                val cardType = viewModel.getCardType(sale)
                val saleCountText = viewModel.getSaleCountText(sale)
                // The card holder keeps both the card type and the sale for its own logic after
                // binding.
                holder.cardType = cardType
                holder.preOrderSale = sale

                val groupTitle = sale.groupTitle
                val groupTitleOnSaleText = groupTitle?.onSaleText
                val groupTitleTags = groupTitle?.tagsRightSideOnSaleText
                if (groupTitle != null && (!groupTitleOnSaleText.isNullOrEmpty() || !groupTitleTags.isNullOrEmpty())) {
                    holder.binding.groupTitleContainer.visible()
                    holder.binding.groupTitleText.text = groupTitle.onSaleText
                    holder.binding.groupTitleTags.removeAllViews()
                    groupTitle.tagsRightSideOnSaleText?.forEach { tag ->
                        holder.binding.groupTitleTags.apply {
                            val tagView =
                                LayoutInflater.from(holder.binding.groupTitleTags.context).inflate(
                                    R.layout.item_pre_order_title_tag,
                                    this,
                                    false
                                ) as android.widget.TextView
                            tagView.text = tag
                            addView(tagView)
                        }
                    }
                } else {
                    holder.binding.groupTitleContainer.gone()
                }

                holder.binding.backgroundImage.visible()
                ImageLoadUtils.loadUrl(holder.binding.backgroundImage, sale.imgUrl)

                val colorInt: Int? = try {
                    sale.backgroundColor?.removePrefix("0x")?.toLong(16)?.toInt()
                } catch (e: Throwable) {
                    null
                }
                if (colorInt != null) {
                    holder.binding.gradientBackground.setBackgroundColor(colorInt)
                    // Unlike the plain row, the card also tints its button text with the parsed
                    // color. The fallback branch leaves the text color as it was.
                    holder.binding.button.setTextColor(colorInt)
                } else {
                    holder.binding.gradientBackground.setBackgroundColor(
                        ContextCompat.getColor(holder.binding.root.context, R.color.color_139E59)
                    )
                }
                holder.binding.titleTextView.text = sale.title
                holder.binding.subtitleTextView.text = sale.subTitle
                holder.binding.tagsContainer.removeAllViews()
                sale.tagsRightSideTitle?.forEach { tag ->
                    holder.binding.tagsContainer.apply {
                        val tagView = LayoutInflater.from(holder.binding.tagsContainer.context).inflate(
                            R.layout.item_home_preorder_tag,
                            this,
                            false
                        ) as android.widget.TextView
                        tagView.text = tag
                        addView(tagView)
                    }
                }
                if (saleCountText.isNullOrEmpty()) {
                    holder.binding.tvCount.gone()
                } else {
                    holder.binding.tvCount.text = saleCountText
                    holder.binding.tvCount.visible()
                }
                // The fire icon is hidden by default. Only the SUBSCRIBED and SUBSCRIBE types can
                // show it, with different drawables, and only when remindPreOrder is true.
                holder.binding.icFire.isVisible = false

                when (cardType) {
                    PreOrderCardType.SUBSCRIBED -> {
                        holder.unhighlightButton()
                        holder.binding.icFire.setImageResource(R.drawable.ic_fire_transparent)
                        holder.binding.icFire.isVisible = sale.remindPreOrder
                        holder.binding.button.text = holder.binding.root.context.getString(R.string.home_preorder_subscrided)
                    }
                    PreOrderCardType.SUBSCRIBE -> {
                        holder.highlightButton()
                        holder.binding.icFire.setImageResource(R.drawable.ic_recommend_big_card_fire)
                        holder.binding.icFire.isVisible = sale.remindPreOrder
                        holder.binding.button.text = holder.binding.root.context.getString(R.string.home_preorder_subscribe)
                    }
                    PreOrderCardType.WAIT -> {
                        holder.unhighlightButton()
                        holder.binding.button.text = holder.binding.root.context.getString(R.string.home_preorder_wait)
                    }
                    PreOrderCardType.VIEW -> {
                        holder.highlightButton()
                        holder.binding.button.text = holder.binding.root.context.getString(
                            if (sale.resourceType == ResourceType.BOOK.value) {
                                R.string.home_pre_order_book_view
                            } else {
                                R.string.home_pre_order_view
                            }
                        )
                    }
                    else -> Unit
                }

                // A countdown from a previous binding of this reused holder is stopped before
                // anything else, so it cannot keep updating a row that now shows another sale.
                holder.countDownTimer?.cancel()
                holder.countDownTimer = null

                val renewalCard = sale.renewalCard
                // The bar needs a renewal card, a positive coupon amount and a non-empty url;
                // otherwise it is hidden.
                if (renewalCard != null && renewalCard.couponAmount > 0 && !renewalCard.url.isNullOrEmpty()) {
                    // The currency sign is drawn smaller than the amount
                    val amountText = SpannableString("¥${renewalCard.couponAmount}")
                    // The span covers index 0 to 1, only the currency sign, at 12sp; the amount
                    // digits keep the layout's size.
                    amountText.setSpan(AbsoluteSizeSpan(sp(12)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    holder.binding.renewalBarAmount.text = amountText
                    holder.binding.renewalBarName.text = renewalCard.couponName
                    if (renewalCard.couponDescription.isNullOrEmpty()) {
                        holder.binding.renewalBarOff.gone()
                    } else {
                        holder.binding.renewalBarOff.visible()
                        holder.binding.renewalBarOff.text = renewalCard.couponDescription
                    }
                    // A missing button text falls back to the string resource.
                    holder.binding.renewalBarButton.text = renewalCard.buttonText ?: holder.binding.root.context.getString(R.string.home_preorder_renewal_bar_btn)

                    // An expireTime of 0 or less means no expiry. A positive value at or before
                    // the current server time hides the bar. For example, expireTime 1000 with
                    // server time 1500 hides it, while expireTime 0 never does.
                    val hasExpiredEpoch = renewalCard.expireTime > 0L && renewalCard.expireTime <= NetworkStore.getInstance().getServerTime()
                    if (hasExpiredEpoch) {
                        holder.binding.renewalBar.gone()
                    } else {
                        // Static validity text wins over a live countdown. Without it, a coupon
                        // with no expiry shows no countdown, and one with a future expiry counts
                        // down from the remaining time.
                        when {
                            !renewalCard.couponValidityText.isNullOrEmpty() -> {
                                holder.binding.renewalBarCountdown.visible()
                                holder.binding.renewalBarCountdown.text = renewalCard.couponValidityText
                            }

                            renewalCard.expireTime <= 0L -> {
                                holder.binding.renewalBarCountdown.gone()
                            }

                            else -> {
                                holder.binding.renewalBarCountdown.visible()
                                // Server time is read again here rather than reusing the value
                                // from the expiry check above.
                                val remaining = renewalCard.expireTime - NetworkStore.getInstance().getServerTime()
                                if (remaining <= 0) {
                                    holder.binding.renewalBar.gone()
                                } else {
                                    // The label gets the starting value right away, then a timer
                                    // is started from the same remaining time. The timer is kept
                                    // on the holder so the next bind can cancel it.
                                    holder.updateCountdown(remaining)
                                    holder.countDownTimer = RenewalCountdownTimer(remaining, holder).start()
                                }
                            }
                        }
                        holder.binding.renewalBar.visible()
                    }
                } else {
                    holder.binding.renewalBar.gone()
                }

                // Exposure at bind time counts only when the holder is already inside a
                // RecyclerView and overlaps it vertically. For example, with a parent 800 high, a
                // row spanning 790 to 1000 counts. A freshly created holder has no parent yet, so
                // it yields false and exposure is left to onViewAttachedToWindow.
                val parentRecyclerView = holder.itemView.parent as? RecyclerView
                val isPartiallyVisible = parentRecyclerView?.let {
                    holder.itemView.top < it.height && holder.itemView.bottom > 0
                } ?: false
                if (holder.isRenewalBarVisible() && isPartiallyVisible && exposeEnabled()) {
                    holder.preOrderSale?.let { currentSale ->
                        // Each pack and coupon pair is reported only once
                        val key = "${currentSale.packId}:${currentSale.renewalCard?.trackingParams?.get("couponid") ?: currentSale.renewalCard?.couponName ?: ""}"
                        // add returns false when the key is already present, so a re-bind of the
                        // same pack and coupon sends nothing.
                        if (exposedKeys.add(key)) {
                            trackRenewalEvent("/expose/LaunchNew/renewalOffer", currentSale)
                        }
                    }
                }

                ViewClickBinder.onClick(holder.binding.root) {
                    Analytics.track(
                        "/click/LaunchNew/packageUpdate",
                        *viewModel.buildStatParams(),
                        "packageid" to sale.packId,
                        "packagename" to sale.title,
                        "type" to sale.status,
                        "resourcetype" to sale.resourceType,
                        "resourceId" to sale.id,
                        "resourcename" to sale.title
                    )
                    onCardClick(sale)
                }
                ViewClickBinder.bind(holder.binding.buttonContainer, 500) {
                    onButtonClick(sale, cardType)
                }
                // Renewal-bar taps are tracked with the coupon's parameters and then passed to
                // onRenewalBarClick, separately from the whole-card click.
                ViewClickBinder.onClick(holder.binding.renewalBar) {
                    trackRenewalEvent("/click/LaunchNew/renewalOffer", sale)
                    onRenewalBarClick(sale)
                }
            }
        }
    }

    // The view type decides the holder class, which is what the when in onBindViewHolder relies
    // on. Card holders get lambdas that forward pre-order checks, refreshes and eliminations to
    // the view model.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> PreorderTitleViewHolder(parent)
            1 -> PreorderViewHolder(parent, null, 2)
            2 -> {
                PreOrderCardViewHolder(
                    parent,
                    {
                        viewModel.preOrderPackListUseCase.isPreOrderAvailable(it)
                    },
                    {
                        viewModel.preOrderPackListUseCase.refreshPreOrder(it)
                    },
                    {
                        viewModel.postEliminate(it)
                    },
                    null,
                    16
                )
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    // Runs only for card holders, and only while exposeEnabled is true. It uses the sale stored by
    // the last bind and the same key format as onBindViewHolder, so whichever of the two reaches a
    // pack and coupon pair first reports it and the other does nothing. Here no bounds check is
    // made; being attached is enough.
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is PreOrderCardViewHolder && exposeEnabled()) {
            holder.handleRemind()
            val sale = holder.preOrderSale
            if (holder.isRenewalBarVisible() && sale != null) {
                // Each pack and coupon pair is reported only once
                val key = "${sale.packId}:${sale.renewalCard?.trackingParams?.get("couponid") ?: sale.renewalCard?.couponName ?: ""}"
                if (exposedKeys.add(key)) {
                    trackRenewalEvent("/expose/LaunchNew/renewalOffer", sale)
                }
            }
        }
    }

    // Only UserPackSaleViewHolder instances are unbound on recycle; the other holder types get no
    // extra cleanup here.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is UserPackSaleViewHolder -> holder.unbind()
        }
    }
}
