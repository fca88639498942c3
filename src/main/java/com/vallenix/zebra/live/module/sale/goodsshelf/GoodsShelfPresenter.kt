/*
 * Drives the live-room goods shelf by turning commodity data from server messages and from the
 * room's initial state into StashedDisplayGoodsInfo items and handing them to a
 * CommodityInfoStash. The stash's callback shows a timed popup card and records it in
 * displayedGoodsInfo until its hide callback runs. EventBus events drive the rest: start or end of
 * class toggles the shelf, coupon sticker changes re-price the open card, and widget user data
 * sets the goods count. Event delivery depends on attach registering the presenter and detach
 * unregistering it, so the two calls must stay paired.
 */
package com.vallenix.zebra.live.module.sale.goodsshelf

import android.graphics.Color
import android.widget.FrameLayout

import com.vallenix.zebra.live.common.mvp.BaseP
import com.vallenix.zebra.live.commerce.R
import com.vallenix.zebra.live.conan.sale.adapt.SaleBaseAdapterActivity
import com.vallenix.zebra.live.conan.sale.initstate.LiveRoomInitStateEvent
import com.vallenix.zebra.live.conan.sale.initstate.api.RoomInitStateResponse
import com.vallenix.zebra.live.conan.sale.webapp.LiveWebAppGlobal
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData
import com.vallenix.zebra.live.engine.conan.sell.StudentEnterResult
import com.vallenix.zebra.live.engine.conan.widget.WidgetKeyUtils
import com.vallenix.zebra.live.engine.conan.widget.WidgetState
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract
import com.vallenix.zebra.live.module.sale.couponsticker.CouponStickerStateChangedEvent
import com.vallenix.zebra.live.module.sale.frog.SaleEventFrogger
import com.vallenix.zebra.live.module.sale.goodsshelf.components.CommodityInfoStash
import com.vallenix.zebra.live.module.sale.goodsshelf.components.StashedDisplayGoodsInfo
import com.vallenix.zebra.live.module.sale.goodsshelf.components.StashedDisplayGoodsInfoExtra
import com.vallenix.zebra.live.module.sale.goodsshelf.components.StashedDisplayGoodsInfoSource
import com.vallenix.zebra.live.module.sale.goodsshelf.ui.GoodsInfo
import com.vallenix.zebra.live.module.sale.goodsshelf.ui.GoodsPricePresentation
import com.vallenix.zebra.live.module.sale.goodsshelf.widgetstate.GoodsNumberChangeWidgetState
import com.vallenix.zebra.live.module.sale.servermsgdispatch.ServerMsgReceiver
import com.vallenix.zebra.live.room.RoomAction
import com.vallenix.zebra.live.CommerceAndroid
import com.vallenix.zebra.live.helper.LoginRunnableHelper

import com.zebra.android.common.util.ProductConfigManager

import kotlinx.coroutines.CoroutineScope

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlin.reflect.KClass

import unnamed.JsonDecoder
import unnamed.StringResources11

class GoodsShelfPresenter :
    BaseP<GoodsShelfContract.IGoodsShelfView>(),
    GoodsShelfContract.IGoodsShelfPresenter,
    CornerStoneContract.IUserDataHandler,
    ServerMsgReceiver<ServerCommodityInfoMessageWrapper> {
    private lateinit var context: SaleBaseAdapterActivity


    /**
     * The item whose popup is currently shown, or null once its hide callback has run. Coupon
     * changes re-price only this item.
     */
    private var displayedGoodsInfo: StashedDisplayGoodsInfo? = null

    /**
     * One-shot guard: hasBoomed is never reset, so showBoomAnim plays at most once per presenter,
     * on the first start-class action.
     */
    private val boomer = object {
        private var hasBoomed = false
        fun tryBoom() {
            if (!hasBoomed) {
                v.showBoomAnim()
                hasBoomed = true
            }
        }
    }

    /**
     * Display callback for stashed items; a null item is ignored, and a non-null one is shown and
     * then remembered as the displayed item.
     */
    private val commodityInfoStash = CommodityInfoStash { goodsInfo ->
        if (goodsInfo != null) {
            showGoodsInfoAndHideInFuture(goodsInfo)
            displayedGoodsInfo = goodsInfo

        }
    }


    /**
     * The presenter itself is returned as the scope, which the return type only allows if it is a
     * CoroutineScope.
     */
    override fun getCoroutineScope(): CoroutineScope {
        return this
    }

    override fun getDataClass(): KClass<ServerCommodityInfoMessageWrapper> {
        return ServerCommodityInfoMessageWrapper::class
    }

    /**
     * Message type number this receiver handles; onDataReceived gets messages decoded into the
     * class from getDataClass.
     */
    override fun getTypeNumber(): Int {
        return SERVER_MSG_TYPE_COMMODITY
    }

    override fun getViewClass(): Class<GoodsShelfContract.IGoodsShelfView> {
        return GoodsShelfContract.IGoodsShelfView::class.java
    }

    override fun detach() {
        super.detach()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Logs the window, then shows a popup with two click actions and an auto-hide delay. The delay
     * is displayDurationInMs or, if null, 20000 ms. Missing texts and URLs become empty strings.
     */
    private fun showGoodsInfoAndHideInFuture(goodsInfo: StashedDisplayGoodsInfo) {
        SaleEventFrogger.frogger?.recommendedGoodsFrogger
            ?.courseWindow(
                goodsInfo.extra.source,
                goodsInfo.displayDurationInMs ?: DEFAULT_AUTO_HIDE_RECOMMEND_GOODS_DELAY_IN_MS,
                goodsInfo.goodsName ?: "",
                goodsInfo.webUrl ?: "",
                goodsInfo.isZebraProductType,
            )

        // Captured once for the non-Zebra branch of both click actions. A null webUrl opens the
        // detail page with an empty URL.
        val jumpUrl = goodsInfo.webUrl ?: ""
        v.showPopupGoodsInfo(
            GoodsInfo(
                goodsInfo.imageUrl ?: "",
                goodsInfo.goodsName ?: "",
                resolvePrice(goodsInfo),
                goodsInfo.activityContent ?: "",
                {
                    // First click action. Both actions log, then run their body only once the user
                    // is logged in, after login if needed. Zebra-type goods pass the serialized
                    // JSON to commodityCardPressed, with false here and true in the purchase
                    // action.
                    SaleEventFrogger.frogger?.recommendedGoodsFrogger
                        ?.courseWindowGo(
                            goodsInfo.extra.source,
                            goodsInfo.goodsName ?: "",
                            goodsInfo.webUrl ?: "",
                            goodsInfo.isZebraProductType,
                        )
                    LoginRunnableHelper.INSTANCE.runWhenLoginOrGotoLoginAndRunAfterLogin {
                        if (goodsInfo.isZebraProductType) {
                            LiveWebAppGlobal.INSTANCE.liveWebAppWrapper?.goodsListWebviewCaller
                                ?.commodityCardPressed(goodsInfo.extra.dataJsonString, false)
                        } else {
                            CommerceAndroid.getCommerceSupport()?.gotoGoodsSaleDetailActivity(jumpUrl)
                        }
                    }
                },
                {
                    SaleEventFrogger.frogger?.recommendedGoodsFrogger
                        ?.courseWindowPurchase(
                            goodsInfo.extra.source,
                            goodsInfo.goodsName ?: "",
                            goodsInfo.webUrl ?: "",
                            goodsInfo.isZebraProductType,
                        )
                    LoginRunnableHelper.INSTANCE.runWhenLoginOrGotoLoginAndRunAfterLogin {
                        if (goodsInfo.isZebraProductType) {
                            LiveWebAppGlobal.INSTANCE.liveWebAppWrapper?.goodsListWebviewCaller
                                ?.commodityCardPressed(goodsInfo.extra.dataJsonString, true)
                        } else {
                            CommerceAndroid.getCommerceSupport()?.gotoGoodsSaleDetailActivity(jumpUrl)
                        }
                    }
                },
            ),
            goodsInfo.displayDurationInMs ?: DEFAULT_AUTO_HIDE_RECOMMEND_GOODS_DELAY_IN_MS,
        ) {
            // Identity check so that the hide callback of an older card does not clear a newer
            // card that replaced it in displayedGoodsInfo.
            if (displayedGoodsInfo === goodsInfo) {
                displayedGoodsInfo = null
            }
        }
    }

    /**
     * Coupon pricing applies only in the internal environment and when productUserType equals
     * PRODUCT_USER_TYPE_COUPON. Otherwise the result is goodsPrice, or an empty string. Blank
     * coupon prices count as missing. Example: before "199", after "149" and couponValid true
     * gives "149" with the description and color. With couponValid false it gives "199". If before
     * is blank it falls back to goodsPrice.
     */
    private fun resolvePrice(goodsInfo: StashedDisplayGoodsInfo): GoodsPricePresentation {
        val fallBackPrice = goodsInfo.goodsPrice ?: ""
        if (!ProductConfigManager.isInternalEnv() || goodsInfo.productUserType != PRODUCT_USER_TYPE_COUPON)
            return GoodsPricePresentation(fallBackPrice)
        val couponPriceConfig = goodsInfo.couponPriceConfig


        val fallBackNewPrice = couponPriceConfig?.beforeCouponPrice?.let {
            it.takeUnless(String::isBlank)
        }
        val newPrice = couponPriceConfig?.afterCouponPrice?.let {
            it.takeUnless(String::isBlank)
        }

        if (!couponValid || fallBackNewPrice == null || newPrice == null)
            return GoodsPricePresentation(fallBackNewPrice ?: fallBackPrice,)

        // Full coupon presentation. A blank or null nativeCardPriceDesc falls back to the coupon
        // price description string resource.
        return GoodsPricePresentation(
            newPrice,
            goodsInfo.nativeCardPriceDesc?.let {
                it.takeUnless(String::isBlank)
            } ?: StringResources11.getString(R.string.merc_goods_coupon_price_desc),
            parseColorOrDefault(goodsInfo.nativeCardPriceDescColor),
        )
    }

    /**
     * Null or blank input yields the merc_goods_price color. Color.parseColor throws on an
     * unparseable string such as "xyz", and runCatching turns that into the same default. Example:
     * "#FF0000" parses to opaque red.
     */
    private fun parseColorOrDefault(color: String?): Int {
        val defaultColor = StringResources11.getColor(R.color.merc_goods_price)
        return runCatching {
            color?.takeUnless(String::isBlank)?.let { Color.parseColor(it) } ?: defaultColor
        }.getOrNull() ?: defaultColor
    }

    /**
     * Logs the shop bag click and asks the web app to show the commodity list; if no web app
     * wrapper is set, only the log happens.
     */
    override fun gotoViewAllGoods() {
        SaleEventFrogger.frogger?.shopBag()
        LiveWebAppGlobal.INSTANCE.liveWebAppWrapper?.goodsListWebviewCaller?.showCommodityList()
    }

    fun initWithContext(context: SaleBaseAdapterActivity, webViewFrame: FrameLayout) {
        this.context = context
    }


    /**
     * Delivered on the main thread. A repeated state is ignored, so the popup is re-priced only
     * when validity actually flips.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CouponStickerStateChangedEvent) {
        if (couponValid == event.valid)
            return
        couponValid = event.valid

        displayedGoodsInfo?.let { goodsInfo ->
            v.updatePopupGoodsPrice(resolvePrice(goodsInfo))
        }
    }

    /**
     * Starts false, so coupon prices stay hidden until an event reports the coupon as valid.
     */
    private var couponValid = false

    /**
     * A StudentEnterResult is unpacked by feeding each of its global widget states back into this
     * method. Only widget states with the goods-number-change key update the count. Null and all
     * other data are ignored.
     */
    override fun onUserData(userData: IUserData?) {
        if (userData == null) {
            return
        }

        if (userData is StudentEnterResult) {
            userData.roomInfo.globalWidgetState.forEach(::onUserData)
        } else if (userData is WidgetState &&
            WidgetKeyUtils.isWidgetGoodsNumberChange(userData.widgetKey)
        ) {
            val widgetState = GoodsNumberChangeWidgetState.Companion.parse(userData)
            v.setGoodsCount(widgetState.goodsNum)
        }
    }

    /**
     * Registration follows super.attach. EventBus throws if the same subscriber is registered
     * twice, so attach must not run again before detach.
     */
    override fun attach(view: GoodsShelfContract.IGoodsShelfView) {
        super.attach(view)

        view.showGoodsShelfView(true)
        EventBus.getDefault().register(this)
    }

    /**
     * 服务端
     */
    override fun onDataReceived(data: ServerCommodityInfoMessageWrapper) {
        // A message without commodityInfo is dropped; otherwise the converted item goes to the
        // stash, which decides whether to display it.
        val commodityInfo = data.commodityInfo

        val stashedGoodsInfo = commodityInfo?.let {
            convertServerCommodityInfoToStashedGoodsInfo(it)
        } ?: return

        commodityInfoStash.setGoodsInfoAndMaybeDisplay(stashedGoodsInfo)
    }

    /**
     * Start of class plays the one-time animation, lets the stash show items and shows the shelf.
     * End of class only hides the shelf and does not revoke allowedToShow.
     */
    @Subscribe
    fun onEvent(roomAction: RoomAction?) {
        if (roomAction == null) return
        when (roomAction.action) {
            RoomAction.ROOM_ACTION_LARGE_START_CLASS -> {
                boomer.tryBoom()
                commodityInfoStash.allowedToShow = true
                v.showGoodsShelfView(true)
            }
            RoomAction.ROOM_ACTION_LARGE_END_CLASS -> {
                v.showGoodsShelfView(false)
            }
            else -> Unit
        }
    }

    @Subscribe
    fun onEvent(event: LiveRoomInitStateEvent) {
        val stashedGoodsInfo =
            convertRoomInitStateResponseToStashedGoodsInfo(event.roomInitStateResponse)
        if (stashedGoodsInfo != null) {
            commodityInfoStash.setGoodsInfoAndMaybeDisplay(stashedGoodsInfo)
        }
    }

    companion object {
        /**
         * Returned by getTypeNumber to select which server messages reach onDataReceived.
         */
        private const val SERVER_MSG_TYPE_COMMODITY = 1

        /**
         * Compared with productUrlType when converting commodity data.
         */
        private const val PRODUCT_TYPE_ZEBRA = 1


        /**
         * productUserType value that enables coupon pricing in resolvePrice.
         */
        private const val PRODUCT_USER_TYPE_COUPON = 2

        /**
         * Maps the init-state commodity field by field and tags it with source DEFAULT. The
         * commodity is serialized to JSON for the extra.
         */
        private fun convertRoomInitStateResponseToStashedGoodsInfo(
            initStateResponse: RoomInitStateResponse,
        ): StashedDisplayGoodsInfo? {
            val commodityInfo = initStateResponse.commodityInfo ?: return null
            return StashedDisplayGoodsInfo(
                commodityInfo.webUrl,
                commodityInfo.imageUrl,
                commodityInfo.name,
                commodityInfo.price,
                commodityInfo.activityContent,
                commodityInfo.utilTime,
                commodityInfo.productUrlType == PRODUCT_TYPE_ZEBRA,
                commodityInfo.productUserType,
                commodityInfo.couponPriceConfig,
                commodityInfo.nativeCardPriceDesc,
                commodityInfo.nativeCardPriceDescColor,
                extra = StashedDisplayGoodsInfoExtra(
                    StashedDisplayGoodsInfoSource.DEFAULT,
                    JsonDecoder.toJson(commodityInfo),
                ),
            )
        }

        /**
         * Popup auto-hide delay (20 s), used when an item has no displayDurationInMs.
         */
        private const val DEFAULT_AUTO_HIDE_RECOMMEND_GOODS_DELAY_IN_MS = 20000L

        /**
         * Same field mapping as the init-state converter, but tagged CUSTOM and serializing the
         * whole server message. Its nullable input is handled by the caller in onDataReceived.
         */
        private fun convertServerCommodityInfoToStashedGoodsInfo(serverCommodityInfoMessage: ServerCommodityInfoMessage): StashedDisplayGoodsInfo {
            return StashedDisplayGoodsInfo(
                serverCommodityInfoMessage.webUrl,
                serverCommodityInfoMessage.imageUrl,
                serverCommodityInfoMessage.name,
                serverCommodityInfoMessage.price,
                serverCommodityInfoMessage.activityContent,
                serverCommodityInfoMessage.utilTime,
                serverCommodityInfoMessage.productUrlType == PRODUCT_TYPE_ZEBRA,
                serverCommodityInfoMessage.productUserType,
                serverCommodityInfoMessage.couponPriceConfig,
                serverCommodityInfoMessage.nativeCardPriceDesc,
                serverCommodityInfoMessage.nativeCardPriceDescColor,
                extra = StashedDisplayGoodsInfoExtra(
                    StashedDisplayGoodsInfoSource.CUSTOM,
                    JsonDecoder.toJson(serverCommodityInfoMessage),
                ),
            )
        }
    }


}
