/*
 * Runs the shopping bag button and a popup card for a goods item in a live sale view. init must
 * run first: it sets the bag's click handler and loads the Lottie asset. showPopupCommodity turns
 * a GoodsInfo into view info whose click goes to the presenter, then shows it as a card that
 * scales in. currentGoodsInfoView holds the one card on screen; it is set when a card is added and
 * cleared only when the hide animation ends. showShoppingBag and hideShoppingBag switch the bag's
 * visibility, and the Lottie animation plays on the first show only.
 */
package com.vallenix.zebra.live.module.large.sale.view

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import com.vallenix.zebra.live.common.data.course.GoodsInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShoppingBagController(private val saleView: RealSaleView) {

    /**
     * While this is non-null, showPopupGoodsInfo drops new cards.
     */
    var currentGoodsInfoView: GoodsInfoView? = null

    /**
     * This runs on the presenter's coroutine scope on the main thread. If the presenter or its
     * scope is null, no card is shown.
     */
    private fun showPopupGoodsInfo(info: GoodsViewInfo, delayInMs: Long) {
        // 延迟自动关闭逻辑没有写，开发人员自己写。
        saleView.presenter?.coroutineScope?.launch(Dispatchers.Main) {
            if (currentGoodsInfoView != null) {
                // 如果有正在显示的就直接退出逻辑，不显示
                return@launch
            }
            val context = saleView.shoppingBagViewBinding.root.context
            val newInfoView = GoodsInfoView(context).apply {
                updateGoodsInfo(info)
            }

            // show
            newInfoView.visibility = View.INVISIBLE
            // The new card is added INVISIBLE, so it is laid out but not drawn. Emptying the
            // container first leaves the new card as its only child.
            saleView.shoppingBagViewBinding.goodsShelfGoodsInfoContainer.removeAllViews()
            saleView.shoppingBagViewBinding.goodsShelfGoodsInfoContainer.addView(newInfoView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // This is posted so that height is measured. The pivot sits at the bottom-left, so the
            // card grows out of that corner; with a height of 200, pivotY is 200.
            newInfoView.post {
                newInfoView.scaleX = 0f
                newInfoView.scaleY = 0f
                newInfoView.pivotX = 0f
                newInfoView.pivotY = newInfoView.height.toFloat()
                newInfoView.visibility = View.VISIBLE
                newInfoView.animate().apply {
                    scaleX(1f)
                    scaleY(1f)
                    duration = SHOW_HIDE_GOODS_ANIM_DURATION_IN_MS
                    // This clears any listener left on this view's animator, so no earlier end
                    // callback fires.
                    setListener(null)
                    start()
                }
            }

            // The reference is set inside the coroutine, before the posted animation starts. A
            // second call made straight after is therefore rejected.
            currentGoodsInfoView = newInfoView
        }
    }

    /**
     * This does nothing if no card is shown. Otherwise the card shrinks to the same bottom-left
     * corner, and at the end it is removed from the container and the reference is cleared, which
     * lets the next card show.
     */
    fun hideCurrentPopupGoodsInfoView() {
        val view = currentGoodsInfoView ?: return
        view.post {
            view.visibility = View.VISIBLE
            view.scaleX = 1f
            view.scaleY = 1f
            view.pivotX = 0f
            view.pivotY = view.height.toFloat()
            view.animate().apply {
                scaleX(0f)
                scaleY(0f)
                duration = SHOW_HIDE_GOODS_ANIM_DURATION_IN_MS
                setListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        view.visibility = View.GONE
                        currentGoodsInfoView = null
                        saleView.shoppingBagViewBinding.goodsShelfGoodsInfoContainer.removeView(view)
                    }

                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                start()
            }
        }
    }

    fun hideShoppingBag() {
        // The bag is hidden only if it is not already GONE.
        if (saleView.shoppingBagViewBinding.shoppingBag.visibility != View.GONE) {
            saleView.shoppingBagViewBinding.shoppingBag.visibility = View.GONE
        }
    }

    /**
     * This flag lasts as long as the controller, so the Lottie animation plays at most once.
     */
    var shoppingBagAnimationHasPlayed = false

    fun init() {
        val view = saleView.shoppingBagViewBinding.shoppingBag
        view.setOnClickListener {
            saleView.presenter?.onClickShoppingBag()
        }
        saleView.shoppingBagViewBinding.shoppingBagLottie.apply {
            setImageAssetsFolder("goodsshelf_boom/images")
            setAnimation("goodsshelf_boom/data.json")
        }
    }

    fun showPopupCommodity(commodity: GoodsInfo) {
        showPopupGoodsInfo(
            commodity.toGoodsViewInfo(
                {
                    saleView.presenter?.onClickPopupCommodityCard(commodity)
                }
            ),
            DEFAULT_AUTO_HIDE_RECOMMEND_GOODS_DELAY_IN_MS
        )
    }

    fun showShoppingBag() {
        // The Lottie animation is only started when the bag changes from not visible to visible.
        if (saleView.shoppingBagViewBinding.shoppingBag.visibility != View.VISIBLE) {
            saleView.shoppingBagViewBinding.shoppingBag.visibility = View.VISIBLE

            // 展示一个一次性的lottie动画
            if (!shoppingBagAnimationHasPlayed) {
                saleView.shoppingBagViewBinding.shoppingBagLottie.playAnimation()
                shoppingBagAnimationHasPlayed = true
            }
        }
    }

    companion object {
        private const val SHOW_HIDE_GOODS_ANIM_DURATION_IN_MS: Long = 700
        /**
         * This is 10 × 1000 = 10000 ms, and it is passed as delayInMs.
         */
        private const val DEFAULT_AUTO_HIDE_RECOMMEND_GOODS_DELAY_IN_MS: Long = 10L * 1000  // 售卖消息在屏幕上停留的时间
    }

}
