/*
 * Builds the sale view by inflating a shopping-bag entry layout and a goods shelf layout into two
 * host containers, then forwarding each contract call to one of two controllers. Shelf calls, such
 * as item updates and showing the shelf, go to the shelf controller. Popup commodity calls and
 * shopping-bag visibility calls go to the shopping-bag controller. Construction inflates and
 * attaches both layouts, initialises each controller and leaves both hidden until the presenter
 * asks to show them.
 */
package com.vallenix.zebra.live.module.large.sale.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallenix.zebra.live.common.data.course.GoodsInfo
import com.vallenix.zebra.live.databinding.ConanliveLayoutGoodsShelfBinding
import com.vallenix.zebra.live.databinding.ConanliveLayoutGoodsShelfEntryBinding
import com.vallenix.zebra.live.module.large.sale.SaleContract

/**
 * A missing image, name or price becomes an empty string, and a click on the card calls the given
 * runnable.
 */
fun GoodsInfo.toGoodsViewInfo(runnable: () -> Unit): GoodsViewInfo = GoodsViewInfo(
        this.imageUrl ?: "",
        this.name ?: "",
        this.price ?: "",
        { runnable() }
)

class RealSaleView(
    private val shoppingBagZone: ViewGroup,
    private val shelfZone: ViewGroup
) : SaleContract.SaleView {

    private val shoppingBag = ShoppingBagController(this)
    // Both controllers receive this view and are built before the init block assigns the lateinit
    // bindings below.
    private val shelf = ShelfController(this)

    lateinit var shelfViewBinding: ConanliveLayoutGoodsShelfBinding
    lateinit var shoppingBagViewBinding: ConanliveLayoutGoodsShelfEntryBinding

    // Both layouts are inflated with the shopping-bag zone's context, and each controller is
    // initialised before it is hidden, so both views start hidden.
    init {
        val inflater = LayoutInflater.from(shoppingBagZone.context)
        shoppingBagViewBinding = ConanliveLayoutGoodsShelfEntryBinding.inflate(inflater)
        shelfViewBinding = ConanliveLayoutGoodsShelfBinding.inflate(inflater)
        shoppingBagZone.addView(shoppingBagViewBinding.root)
        shelfZone.addView(shelfViewBinding.root)
        shelf.init()
        shelf.hideShelf()
        shoppingBag.init()
        shoppingBag.hideShoppingBag()
    }

    override fun showPopupCommodity(commodity: GoodsInfo) {
        shoppingBag.showPopupCommodity(commodity)
    }

    override fun hidePopupCommodity() {
        shoppingBag.hideCurrentPopupGoodsInfoView()
    }

    override fun updateCommodities(commodities: List<GoodsInfo>) {
        shelf.updateItems(commodities)
    }

    override fun showShelf() {
        shelf.showShelf()
    }

    override fun hideShoppingBag() {
        shoppingBag.hideShoppingBag()
    }

    override fun showShoppingBag() {
        shoppingBag.showShoppingBag()
    }

    // Set only through bindPresenter, and it may be null.
    var presenter: SaleContract.SalePresenter? = null
    override fun bindPresenter(presenter: SaleContract.SalePresenter?) {
        this.presenter = presenter
    }

    companion object {
        // 售卖消息在屏幕上停留的时间
        private const val DEFAULT_AUTO_HIDE_RECOMMEND_GOODS_DELAY_IN_MS: Long = 10L * 1000
        private const val SHOW_HIDE_GOODS_ANIM_DURATION_IN_MS: Long = 700
    }
}
