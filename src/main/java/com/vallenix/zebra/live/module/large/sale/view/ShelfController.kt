/*
 * Runs the side shelf panel of a live sale view. It fills a RecyclerView with goods, slides the
 * panel in and out horizontally, and reports each goods item to the presenter as it comes into
 * view. init must run before updateItems, because the adapter is only created there. Scrolling and
 * every data update both lead to onRecyclerViewLayoutChanged, which compares the visible rows with
 * visibleCommodities. The show and hide slides are posted to the panel root and share the
 * inShowHideAnimation flag.
 */
package com.vallenix.zebra.live.module.large.sale.view

import android.animation.Animator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.zebra.live.common.data.course.GoodsInfo

class ShelfController(private val saleView: RealSaleView) {

    /**
     * showShelf and hideShelf both use this duration, so the slide takes the same time in each
     * direction.
     */
    private val SHOW_HIDE_ANIMATION_DURATION_IN_MS: Long = 500L

    lateinit var adapter: ShelfRecyclerViewAdapter
    /**
     * This is set when a posted slide starts and cleared in its onAnimationEnd. While it is true,
     * showShelf and hideShelf return at once.
     */
    private var inShowHideAnimation: Boolean = false
    /**
     * These are the goods that were on screen at the last check. An item that scrolls away and
     * comes back is reported again.
     */
    val visibleCommodities: ArrayList<GoodsInfo> = arrayListOf()

    // 初始化RecyclerView
    private fun initRecyclerView() {
        val recyclerView = saleView.shelfViewBinding.shelfRecyclerView
        // Taps on a row's buy action pass that row's goods item to the presenter.
        adapter = ShelfRecyclerViewAdapter {
            saleView.presenter?.onClickShelfCommodityGoBuy(it)
        }
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    /**
     * This reads the first and last visible positions and collects the goods in that range. It
     * reports to the presenter only those not already in visibleCommodities, then replaces
     * visibleCommodities with the current set. For example, if [A,B,C] was visible and now [B,C,D]
     * is, only D is reported and the list becomes [B,C,D].
     */
    private fun onRecyclerViewLayoutChanged(recyclerView: RecyclerView) {
        val linearLayoutManager = recyclerView.layoutManager
        if (linearLayoutManager !is LinearLayoutManager) {
            return
        }
        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
        // Either position is NO_POSITION when no rows are laid out. Clearing the list then means
        // every item counts as new on the next check.
        if (firstVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition != RecyclerView.NO_POSITION) {
            val nowVisibleItems = mutableListOf<GoodsInfo>()
            for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                // getOrNull skips positions outside adapter.goods, for when the layout and the
                // data list disagree in size.
                val item = adapter.goods.getOrNull(i)
                if (item != null) {
                    nowVisibleItems.add(item)
                }
            }

            // The contains check uses GoodsInfo equality.
            val newVisibleItems = nowVisibleItems.filter { !visibleCommodities.contains(it) }
            newVisibleItems.forEach {
                saleView.presenter?.onCommodityBecomeVisibleInShelf(it)
            }

            visibleCommodities.clear()
            visibleCommodities.addAll(nowVisibleItems)
        } else {
            visibleCommodities.clear()
        }
    }

    fun addItemShownListener() {
        val recyclerView = saleView.shelfViewBinding.shelfRecyclerView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                onRecyclerViewLayoutChanged(recyclerView)
            }
        })
    }

    /**
     * The panel is made visible so it can be laid out. The slide itself is posted so that
     * view.width is measured first. It runs from translationX 0 to the full width, for example 0
     * to 300 for a 300px panel, and ends with the panel GONE.
     */
    fun hideShelf() {
        if (inShowHideAnimation) {
            return
        }
        saleView.shelfViewBinding.root.visibility = View.VISIBLE
        val animationRunnable = {
            val view = saleView.shelfViewBinding.root
            val width = view.width
            view.translationX = 0f
            inShowHideAnimation = true
            view.animate().setDuration(SHOW_HIDE_ANIMATION_DURATION_IN_MS)
                .translationX(width.toFloat())
                .setListener(object : Animator.AnimatorListener {
                    // Setting GONE at the end takes the off-screen panel out of layout and touch
                    // handling.
                    override fun onAnimationEnd(animation: Animator) {
                        inShowHideAnimation = false
                        view.visibility = View.GONE
                    }

                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                }).start()
        }
        saleView.shelfViewBinding.root.post(animationRunnable)
    }

    fun init() {
        initRecyclerView()
        // Tapping anywhere on the shelf root closes it.
        saleView.shelfViewBinding.root.setOnClickListener { hideShelf() }
        addItemShownListener()
    }

    /**
     * The panel is placed one full width to the right and then made visible. It slides to
     * translationX 0 with an accelerate-decelerate curve. The panel stays visible afterwards.
     */
    fun showShelf() {
        if (inShowHideAnimation) {
            return
        }
        val animationRunnable = {
            val view = saleView.shelfViewBinding.root
            val width = view.width
            view.translationX = width.toFloat()
            view.visibility = View.VISIBLE
            inShowHideAnimation = true
            view.animate().setDuration(SHOW_HIDE_ANIMATION_DURATION_IN_MS)
                .translationX(0f)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator) {
                        inShowHideAnimation = false
                    }

                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                }).start()
        }
        saleView.shelfViewBinding.root.post(animationRunnable)
    }

    /**
     * This replaces all adapter contents. An empty list also clears visibleCommodities and shows
     * the no-goods view.
     */
    fun updateItems(commodities: List<GoodsInfo>) {
        adapter.goods.clear()
        adapter.goods.addAll(commodities)
        adapter.notifyDataSetChanged()
        val recyclerView = saleView.shelfViewBinding.shelfRecyclerView
        // notifyDataSetChanged is an async operation. Wait for the operation to complete here.
        recyclerView.post { onRecyclerViewLayoutChanged(recyclerView) }
        if (adapter.goods.isEmpty()) {
            visibleCommodities.clear()
            saleView.shelfViewBinding.shelfNoGoods.visibility = View.VISIBLE
        } else {
            saleView.shelfViewBinding.shelfNoGoods.visibility = View.GONE
        }
    }
}
