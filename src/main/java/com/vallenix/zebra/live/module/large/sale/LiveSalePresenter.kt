/*
 * Drives the live-class sale area from room user data. onUserData keeps only sale widget states,
 * either sent directly or found among the global widget states of room info, and passes them to
 * handleNewSaleState. That method matches goods ids against the episode's goods list and shows or
 * hides the shopping bag and the popup commodity card. Two visibility flags record what is on
 * screen, so each shown-event is logged only when an item goes from hidden to visible. init must
 * run before any view callback, because activity is lateinit and the frogger stays null until
 * then.
 */
package com.vallenix.zebra.live.module.large.sale

import android.app.Activity

import com.vallenix.zebra.live.LiveAndroid
import com.vallenix.zebra.live.common.data.course.GoodsInfo
import com.vallenix.zebra.live.common.data.course.LargeEpisode
import com.vallenix.zebra.live.common.mvp.BaseP
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData
import com.vallenix.zebra.live.engine.conan.large.RoomInfo
import com.vallenix.zebra.live.engine.conan.widget.WidgetKeyUtils
import com.vallenix.zebra.live.engine.conan.widget.WidgetState
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract
import com.vallenix.zebra.live.module.large.sale.data.SaleState

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class LiveSalePresenter : BaseP<SaleContract.SaleView>(), SaleContract.SalePresenter, CornerStoneContract.IUserDataHandler, CoroutineScope {
    /**
     * This Job is the whole coroutine context. Once detach cancels it, coroutines launched from
     * this scope stop, and new ones are cancelled at once.
     */
    private val job by lazy { Job() }

    lateinit var activity: Activity

    private var liveSaleFrogger: LiveSaleFrogger? = null

    /**
     * Set when a non-empty goods list is shown and cleared when it is hidden, so
     * onShoppingBagShown fires once for each hidden-to-visible change.
     */
    private var shoppingBagVisible = false

    private var popupCommodityVisible = false

    var id = 1L

    override fun getViewClass(): Class<SaleContract.SaleView> = SaleContract.SaleView::class.java

    fun init(activity: Activity) {
        this.activity = activity

        liveSaleFrogger = LiveSaleFrogger(roomInterface.roomBundle.episodeId.toString())
    }

    override val coroutineContext: CoroutineContext get() = job

    override fun attach(view: SaleContract.SaleView) {
        super.attach(view)

        view.bindPresenter(this)
    }

    override fun detach() {
        super.detach()

        job.cancel()
    }

    override fun getCoroutineScope() = this

    override fun onUserData(data: IUserData?) {
        data ?: return

        when (data.type) {
            // 组件状态
            11001 -> {
                val widgetState = data as? WidgetState ?: return

                if (!WidgetKeyUtils.INSTANCE.isWidgetSale(widgetState.widgetKey)) {
                    return
                }

                handleNewSaleState(SaleState.Companion.parse(widgetState))
            }
            // 房间信息，逐个处理其中的全局组件状态
            40003 -> {
                val roomInfo = data as? RoomInfo ?: return

                // Each global state goes back through onUserData, so only 11001 sale widget states
                // have any effect.
                roomInfo.globalWidgetState.forEach {
                    onUserData(it)
                }
            }
        }
    }

    override fun onClickShoppingBag() {
        liveSaleFrogger?.onClickShoppingBag()
        v.showShelf()
    }

    override fun onClickShelfCommodityGoBuy(commodity: GoodsInfo) {
        liveSaleFrogger?.onClickGoodsBuyInList(commodity.id.toString())
        LiveAndroid.supports.route(activity, commodity.detailUrl)
    }

    override fun onCommodityBecomeVisibleInShelf(commodity: GoodsInfo) {
        liveSaleFrogger?.onGoodsShownInList(commodity.id.toString())
    }

    override fun onClickPopupCommodityCard(commodity: GoodsInfo) {
        liveSaleFrogger?.onClickGoodsCard(commodity.id.toString())
        LiveAndroid.supports.route(activity, commodity.detailUrl)
    }

    private fun handleNewSaleState(saleState: SaleState) {
        val episode = roomInterface.roomBundle.episode as LargeEpisode
        // With no goods list, the state is ignored and the current bag and popup stay as they are.
        val goodsInfos = episode.goodsInfos ?: return

        // A null goodsIds leaves the bag unchanged. The result keeps the order of ids and drops
        // ids missing from the episode. For example, ids [3, 9] with episode goods 3 and 5 give
        // only goods 3.
        saleState.goodsIds?.let { ids ->
            val result = ids.map { id -> goodsInfos.find { it.id == id } }.filterNotNull()

            if (result.isNotEmpty()) {
                // 购物袋从不可见变为可见时打点
                if (!shoppingBagVisible) {
                    liveSaleFrogger?.onShoppingBagShown()
                }

                v.updateCommodities(result)
                v.showShoppingBag()
                shoppingBagVisible = true
            } else {
                // An empty match also hides the popup card. The floating-window branch below may
                // show it again in the same call.
                v.updateCommodities(emptyList())
                v.hideShoppingBag()
                v.hidePopupCommodity()
                shoppingBagVisible = false
                popupCommodityVisible = false
            }
        }

        // A null id leaves the popup unchanged. An id with no matching goods hides the card.
        saleState.floatingWindowGoodsId?.let { id ->
            val info = goodsInfos.find { it.id == id.toLong() }

            if (info != null) {
                if (!popupCommodityVisible) {
                    liveSaleFrogger?.onPopupGoodsCardShown(info.id.toString())
                }

                v.showPopupCommodity(info)
                popupCommodityVisible = true
            } else {
                v.hidePopupCommodity()
                popupCommodityVisible = false
            }
        }
    }
}
