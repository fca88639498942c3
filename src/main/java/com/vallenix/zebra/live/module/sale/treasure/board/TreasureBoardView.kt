/*
 * Shows a draw result board inside the given container, driven by the presenter's
 * showTreasureBoard flow. An emission with show true lays the names out by style, then one
 * coroutine slides the board in and scrolls the names, while a second coroutine waits 15 seconds
 * and calls presenter.onTimeout. Any other emission, null included, hides the board and cancels
 * both jobs through closeBoard. The two Job fields are the state shared between the flow collector
 * and closeBoard. Close clicks, scroll completion and the timeout are all reported back through
 * the presenter.
 */
package com.vallenix.zebra.live.module.sale.treasure.board

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.animation.doOnCancel
import androidx.core.animation.doOnEnd
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import com.vallenix.zebra.live.commerce.R
import com.vallenix.zebra.live.commerce.databinding.MercTreasureBoardLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.resume
import unnamed.applyShadowFull
import unnamed.click as innerClick
import unnamed.applyConstraintSet as updateConstraints

class TreasureBoardView(
    val container: FrameLayout,
    private var presenter: TreasureBoardContract.ITreasureBoardPresenter,
    val onTreasureBoardShow: (Boolean) -> Unit, //出现隐藏回调
) :
    TreasureBoardContract.ITreasureBoardView {

    /**
     * With attachToRoot set to true, the layout is added to the container as soon as this view is
     * constructed.
     */
    private val binding: MercTreasureBoardLayoutBinding =
        MercTreasureBoardLayoutBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            true
        )

    /**
     * Holds the slide-in then scroll coroutine so that closeBoard can cancel it part way through.
     */
    private var animJob: Job? = null

    override fun getPresenter() = presenter

    override fun setPresenter(presenter: TreasureBoardContract.ITreasureBoardPresenter) {
        this.presenter = presenter
    }

    /**
     * Turns a design size into the value passed to pixel APIs such as topMargin and
     * COMPLEX_UNIT_PX text size, so every size below goes through this one scale.
     */
    private val Int.zp: Int
        get() = TreasureBoardViewKt.getZp(this)
    /**
     * Holds the 15 second timeout coroutine; closeBoard cancels it so a board that is hidden early
     * does not time out later.
     */
    private var timeoutJob: Job? = null

    init {
        initView()
        // Collection runs in the presenter's scope, so it stops only when that scope is cancelled.
        presenter.coroutineScope.launch {
            presenter.showTreasureBoard.onEach {
                if (it?.show == true) {
                    //显示开奖榜单
                    showBoard(it)
                    onTreasureBoardShow(true)
                    //开始动画
                    animJob = launch(Dispatchers.Main) {
                        startShowAnim()
                        startScrollAnim()
                    }
                    //超时15s
                    timeoutJob = launch(Dispatchers.IO) {
                        delay(15000)
                        // The delay runs on IO, but the presenter callback is switched to Main
                        // because it may touch views.
                        withContext(Dispatchers.Main) {
                            presenter.onTimeout()
                        }
                    }
                } else {
                    closeBoard()
                    onTreasureBoardShow(false)
                }
            }.collect()
        }
    }

    /**
     * The root is hidden first. Cancelling animJob triggers invokeOnCancellation in the suspended
     * animation, which cancels the running animator.
     */
    private fun closeBoard() {
        binding.root.visibility = View.GONE
        animJob?.let {
            if (it.isActive) it.cancel()
            animJob = null
        }
        timeoutJob?.let {
            if (it.isActive) it.cancel()
            timeoutJob = null
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        container.applyShadowFull(0)
        //滚动容器吃掉touch事件，禁止手动滚动
        binding.boardScrollContainer.setOnTouchListener { _, _ -> true }
        binding.root.innerClick {}
        binding.boardClose.innerClick {
            presenter.onCloseBoard("click")
        }
        // The sizes are applied once at construction; showBoard later rewrites some margins and
        // gravities for each style.
        zoomViewItems()
    }

    private fun showBoard(info: TreasureBoardVo) {
        // INVISIBLE rather than GONE keeps the root in layout, so startShowAnim can read its
        // measured height before it is shown.
        binding.root.visibility = View.INVISIBLE
        binding.boardBg.setImageResource(
            if (info.isNobodyWon()) {
                R.drawable.merc_sale_live_treasure_board_lose_bg
            } else {
                R.drawable.merc_sale_live_treasure_board_won_bg
            }
        )
        binding.boardNoOneWon.visibility = if (info.isNobodyWon()) View.VISIBLE else View.GONE
        binding.boardScrollContainer.visibility = if (info.isNobodyWon()) View.GONE else View.VISIBLE
        // Resets the scroll position so each new board starts at the first row.
        binding.boardScrollContainer.scrollY = 0

        //显示一行时居中
        binding.boardName1.gravity =
            if (info.count <= 1) Gravity.CENTER else Gravity.CENTER_VERTICAL

        // A style matching none of these branches leaves the margins and texts from the previous
        // board in place. For example, "one_line" with count 1 centers the text, while count 3
        // pins the container to the top.
        when (info.style) {
            "one_line" -> {
                //一行单列
                binding.boardName2.visibility = View.GONE
                binding.boardName1.text = info.names.firstOrNull()
                binding.boardName1.updateLayoutParams<LinearLayout.LayoutParams> {
                    topMargin = 24.zp
                }
                binding.boardNameContainer.updateLayoutParams<FrameLayout.LayoutParams> {
                    //大于一行
                    gravity = if (info.count > 1) Gravity.TOP else Gravity.CENTER
                }
                binding.boardScrollContainer.updateConstraints {
                    this.setMargin(it.id, ConstraintSet.BOTTOM, 3.zp)
                }
            }

            "two_columns_large" -> {
                //一行双列
                binding.boardName2.visibility = View.VISIBLE
                binding.boardName1.text = info.names.getOrNull(0)
                binding.boardName2.text = info.names.getOrNull(1)
                binding.boardName1.updateLayoutParams<LinearLayout.LayoutParams> {
                    topMargin = 24.zp
                }
                binding.boardName2.updateLayoutParams<LinearLayout.LayoutParams> {
                    topMargin = 24.zp
                }
                binding.boardNameContainer.updateLayoutParams<FrameLayout.LayoutParams> {
                    gravity = Gravity.TOP
                }
                binding.boardScrollContainer.updateConstraints {
                    this.setMargin(it.id, ConstraintSet.BOTTOM, 3.zp)
                }
            }

            "two_columns_less" -> {
                //两行双列
                binding.boardName2.visibility = View.VISIBLE
                binding.boardName1.text = info.names.getOrNull(0)
                binding.boardName2.text = info.names.getOrNull(1)
                binding.boardName1.updateLayoutParams<LinearLayout.LayoutParams> {
                    topMargin = 0
                }
                binding.boardName2.updateLayoutParams<LinearLayout.LayoutParams> {
                    topMargin = 0
                }
                binding.boardNameContainer.updateLayoutParams<FrameLayout.LayoutParams> {
                    gravity = Gravity.CENTER_VERTICAL
                }
                binding.boardScrollContainer.updateConstraints {
                    this.setMargin(it.id, ConstraintSet.BOTTOM, 0)
                }
            }
        }
    }

    private suspend fun startScrollAnim() {
        //展示两秒后才开始滚动动画
        delay(2000)
        // Worked example: with a names height of 1000 and a scroll container height of 600, offset
        // is 400, row is 100, holeCount is 4 and duration is 1000 ms. If offset is smaller than
        // one row, the duration is 0 and the list jumps to the end.
        val offset =
            binding.boardNameContainer.height - binding.boardScrollContainer.height
        //0表示不用滚动
        if (offset <= 0) {
            presenter.onScrollEnd("noScroll")
            return
        }
        //每个孔的高度
        val row = binding.boardScrollContainer.height / 6
        //滚动几个孔
        val holeCount = offset / row
        //动画时长，每个孔250ms
        val duration = holeCount * 250

        // The animator drives View.setScrollY through the property name. No interpolator is set,
        // so the animator's default easing applies.
        val anim = ObjectAnimator.ofInt(
            binding.boardScrollContainer,
            "scrollY",
            0,
            offset,
        )
        anim.duration = duration.toLong()

        try {
            //挂起等待
            anim.start()
            // Animator.cancel fires both onCancel and onEnd, so the isActive checks make sure the
            // continuation is resumed only once.
            suspendCancellableCoroutine<Unit> { con ->
                anim.doOnEnd {
                    if (con.isActive) con.resume(Unit)
                }
                anim.doOnCancel {
                    if (con.isActive) con.resume(Unit)
                }
                //协程取消时也需要cancel掉anim
                con.invokeOnCancellation {
                    anim.cancel()
                }
            }
            // This is reached when the animation ends or is cancelled from outside. If the
            // coroutine itself is cancelled, a CancellationException is thrown and this report is
            // skipped.
            presenter.onScrollEnd("scrollEnd")
        } finally {
            //退出时动画仍在执行则取消
            if (anim.isRunning) {
                anim.cancel()
            }
        }
    }

    private suspend fun startShowAnim() {
        //等待布局完成后再执行动画
        suspendCancellableCoroutine<Unit> { co ->
            binding.root.doOnLayout {
                co.resume(Unit)
            }
        }
        binding.root.visibility = View.VISIBLE
        // The board starts one full height above its place and slides down to 0 over 500 ms.
        val anim = translationYAnim(
            binding.root,
            -binding.root.height.toFloat(),
            0f,
            500,
        )
        try {
            anim.start()
            // This uses the same suspend-until-end-or-cancel pattern as startScrollAnim, so
            // animJob cancellation also stops this slide.
            suspendCancellableCoroutine<Unit> {
                anim.doOnEnd { _ ->
                    if (it.isActive) it.resume(Unit)
                }
                anim.doOnCancel { _ ->
                    if (it.isActive) it.resume(Unit)
                }
                it.invokeOnCancellation {
                    anim.cancel()
                }
            }
        } finally {
            if (anim.isRunning) {
                anim.cancel()
            }
        }
    }

    /**
     * 放大控件
     */
    private fun zoomViewItems() {
        //关闭按钮
        binding.boardClose.updateConstraints {
            // These are defaults. The scroll container's bottom margin is set again for each style
            // in showBoard, and two columns with small text set it to 0.
            constrainWidth(it.id, 24.zp)
            constrainHeight(it.id, 24.zp)
            setMargin(it.id, ConstraintSet.END, 16.zp)
        }
        //无人中奖图片
        binding.boardNoOneWon.updateConstraints {
            constrainWidth(it.id, 140.zp)
            constrainHeight(it.id, 140.zp)
        }
        //滚动容器底部边距
        binding.boardScrollContainer.updateConstraints {
            setMargin(it.id, ConstraintSet.BOTTOM, 3.zp)
        }
        //名字区域左右边距
        binding.boardNameContainer.updateLayoutParams<FrameLayout.LayoutParams> {
            this.marginStart = 16.zp
            this.marginEnd = 16.zp
        }
        //名字字号与行距
        binding.boardName1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13.zp.toFloat())
        // The 13 value is added as extra line spacing with a multiplier of 1, so the row height
        // grows together with the text size.
        binding.boardName1.setLineSpacing(13.zp.toFloat(), 1f)
        binding.boardName2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13.zp.toFloat())
        binding.boardName2.setLineSpacing(13.zp.toFloat(), 1f)
        //两列时的列间隔
        binding.boardName2.updateLayoutParams<LinearLayout.LayoutParams> {
            // This is the gap between the two name columns, used when boardName2 is visible.
            marginStart = 24.zp
        }
        //底部留白
        binding.boardBottomSpace.updateConstraints {
            constrainHeight(it.id, 12.zp)
            setMargin(it.id, ConstraintSet.BOTTOM, 3.zp)
        }
    }

    companion object {

        @SuppressLint("ObjectAnimatorBinding")
        private fun translationYAnim(
            view: View,
            from: Float,
            to: Float,
            duration: Long
        ): ObjectAnimator {
            // DecelerateInterpolator makes the slide-in fast at first and slow as it settles at
            // its final position.
            return ObjectAnimator.ofFloat(view, "translationY", from, to).setDuration(duration)
                .also {
                    it.interpolator = DecelerateInterpolator()
                }
        }
    }
}
