/*
 * Shows purchase and lucky-bag notices as a bullet strip using two bound views in turn. Each
 * incoming message is written into the idle view, which slides in from the left while the view
 * shown before fades out, and then the two references swap roles. Each BulletScreenView owns a
 * main-thread handler that fades it out 1400 ms after its slide begins. Its stageEndIsStarted flag
 * stops the fade from starting twice. Hiding sets the whole container to GONE and leaves both
 * strips as they are.
 */
package com.vallenix.zebra.live.module.sale.bulletscreen

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.vallenix.zebra.live.commerce.R
import com.vallenix.zebra.live.commerce.databinding.MercViewShowBulletScreenBinding
import com.vallenix.zebra.live.common.data.BaseData
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.helper.EaseCubicInterpolator
import unnamed.AppContextProvider
import unnamed.StringResources11
import java.util.Locale

class BulletScreenModuleView(val container: ViewGroup, presenter: BulletScreenContract.IPresenter?) :
    BulletScreenContract.IView {

    private val mercViewShowBulletScreenBinding1: MercViewShowBulletScreenBinding =
        MercViewShowBulletScreenBinding.bind(container.findViewById<View>(R.id.show_bullet_screen_first)!!)
    private val mercViewShowBulletScreenBinding2: MercViewShowBulletScreenBinding =
        MercViewShowBulletScreenBinding.bind(container.findViewById<View>(R.id.show_bullet_screen_second)!!)

    var presenter: BulletScreenContract.IPresenter? = null
    private var viewNew: BulletScreenView = BulletScreenView(mercViewShowBulletScreenBinding1)
    private var viewOld: BulletScreenView = BulletScreenView(mercViewShowBulletScreenBinding2)
    private val clogger: ICLogger = LiveClogFactory.createBaseLog("BulletScreenModuleView")

    init {
        this.presenter = presenter
    }

    /**
     * Swapping after each show makes the view just filled become viewOld, so the next message goes
     * into the other binding. The first message uses the first binding because viewOld starts as
     * the second one, already marked as ended.
     */
    private fun exchangeOldAndNew() {
        val temp = viewOld
        viewOld = viewNew
        viewNew = temp
    }

    /**
     * Builds a solid rounded background from the message's color string with an 11 dp corner
     * radius, for example 33 px at density 3. Any exception while parsing, such as an unrecognised
     * color string, is logged with the raw value and becomes null, so the caller falls back to the
     * default shape.
     */
    private fun obtainBackgroundDrawable(message: BuyGoodsMessage): Drawable? {
        val backgroundDrawable = runCatching {
            val color = Color.parseColor(message.backgroundColor)
            val backgroundDrawable = GradientDrawable()
            backgroundDrawable.setColor(color)
            backgroundDrawable.cornerRadius =
                11 * AppContextProvider.context.resources.displayMetrics.density
            backgroundDrawable
        }
        backgroundDrawable.onFailure {
            clogger.e("obtainBackgroundDrawable", message.backgroundColor)
        }
        return backgroundDrawable.getOrNull()
    }

    override fun makeBulletScreenGone() {
        container.visibility = View.GONE
    }

    override fun showBulletScreen(message: BaseData) {
        when (message) {
            is BuyGoodsMessage -> {
                viewNew.viewBinding.showBulletScreenImage.setImageResource(R.drawable.merc_buy_goods_image)
                viewNew.viewBinding.showBulletScreenText.text =
                    String.format(
                        Locale.CHINA,
                        StringResources11.getString(R.string.merc_buy_goods),
                        message.userName,
                        message.orderName
                    )
                // The let block returns Unit, so the elvis branch runs only when no drawable could
                // be built, and then the default buy background is applied.
                obtainBackgroundDrawable(message)
                    ?.let {
                        viewNew.viewBinding.root.background = it
                        return@let Unit
                    } ?: viewNew.viewBinding.root.setBackgroundResource(
                    R.drawable
                        .merc_shape_bg_buy_default
                )
            }

            is LuckyBagMessage -> {
                viewNew.viewBinding.showBulletScreenImage.setImageResource(R.drawable.merc_lucky_bag_image)
                viewNew.viewBinding.showBulletScreenText.text = message.message
                viewNew.viewBinding.root.setBackgroundResource(
                    R.drawable.merc_shape_bg_lucky_bag
                )
            }

            else -> Unit
        }
        // Both branches start the new view and swap. The old view's fade is started here only when
        // it is still on screen; otherwise its own timer has already begun the fade. Messages of
        // other types also reach this point, and the new view keeps its previous image, text and
        // background.
        if (viewOld.stageEndIsStarted) {
            viewNew.stageStartAndShow()
            exchangeOldAndNew()
        } else {
            viewNew.stageStartAndShow()
            viewOld.stageEnd()
            exchangeOldAndNew()
        }
    }

    class BulletScreenView(val viewBinding: MercViewShowBulletScreenBinding) {
        // 默认认为动画已经结束，等第一条消息来了在开始播放
        var stageEndIsStarted = true
        private val handler = Handler(Looper.getMainLooper())

        companion object {
            // 入场时间 400ms
            private const val STAGE_START_TIME = 400L

            // 出场时间 400ms
            private const val STAGE_END_TIME = 400L

            // 停留时间 1000ms
            private const val STAGE_SHOW_TIME = 1000L
        }

        fun stageStartAndShow() {
            stageEndIsStarted = false
            // Resets state left by an earlier showing: stageEnd leaves alpha at 0, and the view
            // must sit off to the left before the slide begins.
            viewBinding.root.translationX = -(viewBinding.root.width.toFloat())
            viewBinding.root.alpha = 1f
            // 进场动画
            ObjectAnimator.ofFloat(
                viewBinding.root,
                "translationX",
                -(
                    viewBinding.root.width + (12 *
                        AppContextProvider.context.resources.displayMetrics.density).toInt()
                    ).toFloat(),
                0f
            )
                .setDuration(STAGE_START_TIME)
                .apply {
                    // The slide distance is the view width plus 12 dp. With a width of 300 px and
                    // density 3 the view moves from -336 px to 0 over 400 ms.
                    interpolator = EaseCubicInterpolator(.33f, 1f, .68f, 1f)
                }
                .start()
            // 延时之后的出场动画
            handler.removeCallbacksAndMessages(null)
            // Clearing the handler first cancels a fade still pending from this view's previous
            // showing, so each view has at most one timer. The fade starts 1400 ms after the slide
            // begins: 400 ms of slide plus 1000 ms of stay.
            handler.postDelayed({
                stageEnd()
            }, STAGE_START_TIME + STAGE_SHOW_TIME)
        }

        fun stageEnd() {
            // The guard lets the fade run once per showing, whether the timer or showBulletScreen
            // replacing this view triggers it.
            if (stageEndIsStarted) {
                return
            }
            stageEndIsStarted = true
            ObjectAnimator.ofFloat(
                viewBinding.root,
                "alpha",
                1F,
                0F
            ).setDuration(STAGE_END_TIME)
                .apply {
                    interpolator = EaseCubicInterpolator(0.76f, 0f, 0.24f, 1f)
                }
                .start()
        }
    }
}
