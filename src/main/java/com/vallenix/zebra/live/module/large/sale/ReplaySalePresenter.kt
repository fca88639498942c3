/*
 * Shows the replay's sale area. onEnteredRoom fills the shopping bag with every goods item of the
 * episode and logs that the bag was shown. View clicks log through the frogger and route to the
 * goods detail url. init must run before these callbacks, since activity is lateinit and the
 * frogger is null until then.
 */
package com.vallenix.zebra.live.module.large.sale

import android.app.Activity

import com.vallenix.zebra.live.LiveAndroid
import com.vallenix.zebra.live.common.data.course.GoodsInfo
import com.vallenix.zebra.live.common.data.course.LargeEpisode
import com.vallenix.zebra.live.common.mvp.BaseP

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren

/**
 * 回放销售区域
 */
class ReplaySalePresenter : BaseP<SaleContract.SaleView>(), SaleContract.SalePresenter, CoroutineScope {
    override fun getViewClass(): Class<SaleContract.SaleView>? = SaleContract.SaleView::class.java

    private val job by lazy { Job() }

    lateinit var activity: Activity

    private var replaySaleFrogger: ReplaySaleFrogger? = null

    fun init(activity: Activity) {
        this.activity = activity

        replaySaleFrogger = ReplaySaleFrogger(roomInterface.roomBundle.episodeId.toString())
    }

    override val coroutineContext: CoroutineContext get() = job

    override fun attach(view: SaleContract.SaleView) {
        super.attach(view)

        v.bindPresenter(this)
    }

    override fun detach() {
        // Only the children are cancelled. The Job stays active, so the scope can still launch
        // coroutines if the presenter is attached again.
        job.cancelChildren()
        super.detach()
    }

    override fun getCoroutineScope() = this

    override fun onClickShoppingBag() {
        replaySaleFrogger?.onClickShoppingBag()
        v.showShelf()
    }

    override fun onClickShelfCommodityGoBuy(commodity: GoodsInfo) {
        replaySaleFrogger?.onClickGoodsBuyInList(commodity.id.toString())
        LiveAndroid.supports.route(activity, commodity.detailUrl)
    }

    override fun onCommodityBecomeVisibleInShelf(commodity: GoodsInfo) {
        replaySaleFrogger?.onGoodsShownInList(commodity.id.toString())
    }

    /**
     * Unlike the other clicks, this one routes without logging an event.
     */
    override fun onClickPopupCommodityCard(commodity: GoodsInfo) {
        LiveAndroid.supports.route(activity, commodity.detailUrl)
    }

    fun onEnteredRoom() {
        // A non-LargeEpisode episode, a null list or an empty list leaves the bag hidden. No
        // visibility flag is kept, so each call logs onShoppingBagShown again.
        val goodsInfos = (roomInterface.roomBundle.episode as? LargeEpisode)?.goodsInfos

        if (goodsInfos.isNullOrEmpty()) {
            return
        }

        v.showShoppingBag()
        v.updateCommodities(goodsInfos)

        replaySaleFrogger?.onShoppingBagShown()
    }
}
