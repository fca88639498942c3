/*
 * Binds the goods-shelf layout into the given container and shows the goods count and a Lottie
 * "boom" animation. A click on the shelf goes through the login helper to the presenter. It also
 * keeps at most one popup goods card on screen. A new card is added invisible and scaled in from
 * its bottom-left corner once laid out. A coroutine on the presenter's scope later shrinks it away
 * and calls its onHidden. When a newer card arrives, the old one fades and slides right, its timer
 * is cancelled and its onHidden runs at once. The current card, its timer job and its callback are
 * shared state and are cleared together.
 */
package com.vallenix.zebra.live.module.sale.goodsshelf

import android.animation.Animator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.vallenix.zebra.live.commerce.databinding.MercGoodsShelfLayoutBinding
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.helper.LoginRunnableHelper
import com.vallenix.zebra.live.module.sale.goodsshelf.ui.GoodsInfo
import com.vallenix.zebra.live.module.sale.goodsshelf.ui.GoodsInfoView
import com.vallenix.zebra.live.module.sale.goodsshelf.ui.GoodsPricePresentation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The presenter can be null and can be swapped through setPresenter. The click handler and the
 * hide timer read the field when they run, so they use whichever presenter is current then.
 */
class GoodsShelfModuleView(
    val container: FrameLayout,
    private var presenter: GoodsShelfContract.IGoodsShelfPresenter?
) : GoodsShelfContract.IGoodsShelfView {
    private val goodsCLogger: ICLogger = LiveClogFactory.createBaseLog("GoodsShelfModuleView")
    /**
     * attachToParent is true, so the layout is added to container at construction.
     */
    private val mercGoodsShelfLayoutBinding = MercGoodsShelfLayoutBinding.inflate(
        LayoutInflater.from(container.context),
        container,
        true
    )

    init {
        // The presenter call sits inside the login helper's lambda, so it happens only when that
        // helper runs it, not directly on click.
        mercGoodsShelfLayoutBinding.goodsShelf.setOnClickListener {
            goodsCLogger.i("goods_shelf_container", "onClick")
            LoginRunnableHelper.INSTANCE.runWhenLoginOrGotoLoginAndRunAfterLogin {
                presenter?.gotoViewAllGoods()
            }
        }
        // The image folder is set before the animation JSON so the Lottie view can resolve that
        // JSON's image assets; showBoomAnim plays it.
        mercGoodsShelfLayoutBinding.goodsShelf
            .setImageAssetsFolder("goodsshelf_boom/images")
        mercGoodsShelfLayoutBinding.goodsShelf
            .setAnimation("goodsshelf_boom/lottie.json")
    }

    /**
     * The popup card now on screen, or null when none is showing or its timer has already hidden
     * it.
     */
    private var currentGoodsInfoView: GoodsInfoView? = null
    /**
     * The onHidden of the current card, kept so a replacement can call it early.
     */
    private var currentGoodsInfoHiddenCallback: (() -> Unit)? = null

    override fun getPresenter() = presenter

    override fun setPresenter(presenter: GoodsShelfContract.IGoodsShelfPresenter?) {
        this.presenter = presenter
    }

    override fun setGoodsCount(count: Int) {
        // Zero or negative counts clear the text, so 0 shows an empty badge while 3 shows "3".
        if (count <= 0) {
            mercGoodsShelfLayoutBinding.goodsShelfGoodsCount.text = ""
        } else {
            mercGoodsShelfLayoutBinding.goodsShelfGoodsCount.text = "$count"
        }
    }

    override fun showGoodsShelfView(visible: Boolean) {
        // GONE hides the whole container, popup cards included.
        container.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showBoomAnim() {
        mercGoodsShelfLayoutBinding.goodsShelf.playAnimation()
    }

    override fun showPopupGoodsInfo(
        goodsInfo: GoodsInfo,
        displayDurationInMs: Long,
        onHidden: () -> Unit
    ) {
        // The old card's timer is cancelled so it cannot hide or notify again. Its callback is
        // called here instead, because it will no longer fire from the timer.
        currentGoodsInfoView?.let {
            hideGoodsInfoViewWhenNewOneComing(it)
            currentGoodsInfoView = null
            hideCurrentGoodsInfoViewCoroutineJob?.cancel()
            hideCurrentGoodsInfoViewCoroutineJob = null
            currentGoodsInfoHiddenCallback?.invoke()
            currentGoodsInfoHiddenCallback = null
        }
        val goodsInfoView = GoodsInfoView(mercGoodsShelfLayoutBinding.root.context).also {
            it.updateGoodsInfo(goodsInfo)
            // INVISIBLE lets the card be measured and laid out without flashing at full size
            // before the scale is set.
            it.visibility = View.INVISIBLE
        }
        mercGoodsShelfLayoutBinding.goodsShelfGoodsInfoContainer.addView(
            goodsInfoView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Posting waits for layout, so height is real. The pivot (0, height) makes the card grow
        // out of its bottom-left corner over 700 ms.
        goodsInfoView.post {
            goodsInfoView.scaleX = 0f
            goodsInfoView.scaleY = 0f
            goodsInfoView.pivotX = 0f
            goodsInfoView.pivotY = goodsInfoView.height.toFloat()
            goodsInfoView.visibility = View.VISIBLE
            goodsInfoView
                .animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(SHOW_HIDE_GOODS_ANIM_DURATION_IN_MS)
                .setListener(null)
                .start()
            // Runs on Main because it touches views. If the presenter or its scope is null, no job
            // starts and the card stays until a newer one replaces it.
            hideCurrentGoodsInfoViewCoroutineJob = presenter?.coroutineScope?.launch(Dispatchers.Main) {
                delay(displayDurationInMs)
                // A newer popup has already replaced this one
                if (currentGoodsInfoView !== goodsInfoView) {
                    return@launch
                }
                // State is cleared before onHidden runs, so the callback sees no current card.
                hideGoodsInfoViewWhenReachesDisplayTime(goodsInfoView)
                currentGoodsInfoView = null
                hideCurrentGoodsInfoViewCoroutineJob = null
                currentGoodsInfoHiddenCallback = null
                onHidden.invoke()
            }
        }
        // Set synchronously, before the posted block runs. A card that arrives before this one is
        // laid out still finds and replaces it.
        currentGoodsInfoView = goodsInfoView
        currentGoodsInfoHiddenCallback = onHidden
    }

    override fun updatePopupGoodsPrice(pricePresentation: GoodsPricePresentation) {
        // Changes only the card currently shown; it does nothing when none is up.
        currentGoodsInfoView?.updatePrice(pricePresentation)
    }

    /**
     * Timer that hides the current card; it is null when none is pending.
     */
    private var hideCurrentGoodsInfoViewCoroutineJob: Job? = null

    /**
     * The reverse of the show animation: the card scales from 1 to 0 toward its bottom-left
     * corner. It is removed from the container only in onAnimationEnd.
     */
    private fun hideGoodsInfoViewWhenReachesDisplayTime(goodsInfoView: GoodsInfoView) {
        goodsInfoView.post {
            goodsInfoView.visibility = View.VISIBLE
            goodsInfoView.scaleX = 1f
            goodsInfoView.scaleY = 1f
            goodsInfoView.pivotX = 0f
            goodsInfoView.pivotY = goodsInfoView.height.toFloat()
            goodsInfoView
                .animate()
                .scaleX(0f)
                .scaleY(0f)
                .setDuration(SHOW_HIDE_GOODS_ANIM_DURATION_IN_MS)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        goodsInfoView.visibility = View.GONE
                        mercGoodsShelfLayoutBinding.goodsShelfGoodsInfoContainer.removeView(
                            goodsInfoView
                        )
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                .start()
        }
    }

    private fun hideGoodsInfoViewWhenNewOneComing(goodsInfoView: GoodsInfoView) {
        goodsInfoView.post {
            // Half the card's width, so a 400 px card slides 200 px right while fading from alpha
            // 1 to 0.
            val moveRightDistance = goodsInfoView.width / 2f
            goodsInfoView.visibility = View.VISIBLE
            goodsInfoView.translationX = 0f
            goodsInfoView.alpha = 1f
            val goodsInfoViewAnimator = goodsInfoView.animate()
            goodsInfoViewAnimator
                .alpha(0f)
                .translationX(moveRightDistance)
                .setDuration(SHOW_HIDE_GOODS_ANIM_DURATION_IN_MS)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    // Removal waits for the fade to finish, so the old card can overlap the new
                    // one while it slides out.
                    override fun onAnimationEnd(animation: Animator) {
                        goodsInfoView.visibility = View.GONE
                        mercGoodsShelfLayoutBinding.goodsShelfGoodsInfoContainer.removeView(
                            goodsInfoView
                        )
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })
                .start()
        }
    }

    companion object {
        /**
         * Shared by the show animation and both hide animations.
         */
        private const val SHOW_HIDE_GOODS_ANIM_DURATION_IN_MS = 700L
    }
}
