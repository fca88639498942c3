/*
 * Renders a shelf of capsule toys. The background image goes into seriesBg, and each item of a
 * CapsuleToyShelfVO gets a fresh ImageView plus a hidden ripple Lottie view, both positioned by
 * fractional coordinates once seriesBg is measured. render and renderWithAnim run suspendRender
 * inside coroutineScope, so they return only after the launched renderJob has awaited the
 * background and every toy image. Starting a new render cancels the previous renderJob, which
 * clears its pending Glide requests. toyViews and toyLottieView stay in item order, so a list
 * index is the item index passed to onToyClick.
 */
package com.vallenix.android.zebraenglish.capsule.v2.view

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.util.Util
import com.vallenix.android.zebraenglish.capsule.api.databinding.ViewCapsuleSeriesBinding
import com.vallenix.android.zebraenglish.capsule.v2.data.CapsuleToyShelfVO
import com.vallenix.android.zebraenglish.util.ui.setBottomMargin
import com.vallenix.android.zebraenglish.util.ui.setMargins
import com.airbnb.lottie.LottieAnimationView
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.biz.capsule.CapsuleServiceApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import unnamed.DrawableResourceIds
import unnamed.detachFromParent
import unnamed.dpToPx
import unnamed.orZero

class CapsuleSeriesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val binding = ViewCapsuleSeriesBinding.inflate(LayoutInflater.from(context), this)
    /**
     * On non-special devices each render replaces this with a new hidden full-size view holding
     * the 2D background drawable; on special devices it is left as it was.
     */
    var imageView: ImageView? = null
    /**
     * Rebuilt on every render, with one view per item in the same order as the subject's items.
     */
    val toyViews: MutableList<ImageView> = mutableListOf()
    val toyLottieView: MutableList<LottieAnimationView> = mutableListOf()

    /**
     * Receives the toy's index for toy taps and DEFAULT_INDEX for taps on the background.
     */
    var onToyClick: (sender: View, subjectItem: CapsuleToyShelfVO, toyItemIndex: Int) -> Unit =
        { _, _, _ ->  }

    /**
     * Lives across renders: it runs the margin update and the main-thread Glide clears issued from
     * cancellation handlers.
     */
    private val scope by lazy { MainScope() }

    /**
     * Latest render; it is cancelled before the next one starts, so the older one stops at its
     * next suspension point.
     */
    private var renderJob: Job? = null

    /**
     * Turns a fractional coordinate into pixels by multiplying it by the measured size and
     * truncating, e.g. 1000 px × 0.25 gives 250.
     */
    private fun scaleSize(scale: Int, coordinateSize: Float?): Int {
        return (scale * coordinateSize.orZero()).toInt()
    }

    /**
     * Suspends until BitmapTarget resumes the continuation after success or failure; cancelling
     * the caller clears the Glide request.
     */
    private suspend fun ImageView.loadImage(
        url: String?,
        diskCacheStrategy: DiskCacheStrategy,
        bitmapTransformation: Transformation<Bitmap>? = null
    ) = suspendCancellableCoroutine<Unit> { continuation ->
        val canLoad = getContext().run {
            // Glide rejects loads for a destroyed Activity, so this check matters only on the main
            // thread with an Activity context.
            Util.isOnBackgroundThread() || this !is Activity || !isDestroyed
        }
        // 宿主 Activity 已销毁时不加载
        if (!canLoad) {
            return@suspendCancellableCoroutine
        }
        val request = Glide.with(this).asBitmap().load(url).diskCacheStrategy(diskCacheStrategy)
        if (bitmapTransformation != null) {
            request.transform(bitmapTransformation)
        }
        val target = request.into(BitmapTarget(this, continuation))
        // The handler may run on any thread, but Glide's clear must run on the main thread, so it
        // is posted through the view's MainScope.
        continuation.invokeOnCancellation {
            scope.launch(Dispatchers.Main.immediate) { Glide.with(this@loadImage).clear(target) }
        }
    }

    /**
     * Returns only after the background and every toy image have loaded or failed, because
     * coroutineScope waits for the renderJob launched in it.
     */
    suspend fun render(
        subjectItem: CapsuleToyShelfVO,
        guideHand: LottieAnimationView?,
        bgTransform: Transformation<Bitmap>?
    ) = coroutineScope {
        suspendRender(
            scope = this,
            subjectItem = subjectItem,
            guideHand = guideHand,
            bgTransform = bgTransform
        )
    }

    suspend fun renderWithAnim(
        subjectItem: CapsuleToyShelfVO,
        guideHand: LottieAnimationView?,
        bgTransform: Transformation<Bitmap>?,
        onEnd: () -> Unit = {}
    ) = coroutineScope {
        // The margin change runs in the view's own scope and is not awaited; Main.immediate runs
        // it at once when the caller is already on the main thread.
        scope.launch(Dispatchers.Main.immediate) {
            if (ProductConfigManager.isSpecialDevice()) {
                binding.seriesBg.setBottomMargin(3.dpToPx())
            } else {
                binding.seriesBg.setMargins(
                    40.dpToPx(),
                    37.dpToPx(),
                    39.dpToPx(),
                    43.dpToPx()
                )
            }
        }
        suspendRender(
            scope = this,
            subjectItem = subjectItem,
            guideHand = guideHand,
            bgTransform = bgTransform,
            onEnd = onEnd
        )
    }

    /**
     * This is not a suspend function: it returns at once and hands the work to renderJob, launched
     * in the given scope, so that scope decides how long callers wait.
     */
    @MainThread
    fun suspendRender(
        scope: CoroutineScope,
        subjectItem: CapsuleToyShelfVO,
        guideHand: LottieAnimationView?,
        bgTransform: Transformation<Bitmap>?,
        onEnd: () -> Unit = {}
    ) {
    // Cancelling the old job also cancels its image loads, whose cancellation handlers then clear
    // their Glide requests.
    renderJob?.cancel()
    renderJob = scope.launch(Dispatchers.Main.immediate) {
        // Started first so the background downloads while the toy views are built; it is awaited
        // at the end, before onEnd.
        val deferredLoadBg = async(Dispatchers.Main.immediate) {
            val backgroundImage = subjectItem.backgroundImage
            binding.seriesBg.loadImage(backgroundImage, DiskCacheStrategy.DATA, bgTransform)
        }
        // The guide hand is taken off this layout here and added back below only under an item
        // flagged showGuideHand.
        guideHand?.let { removeView(it) }
        toyViews.forEach { v -> removeView(v) }
        toyViews.clear()
        toyLottieView.forEach { l -> removeView(l) }
        toyLottieView.clear()
        val subjectItems = subjectItem.items.orEmpty()
        val toyImgLoadJobs = mutableListOf<Deferred<*>>()
        subjectItems.forEachIndexed { index, item ->
            val view = toyViews.getOrElse(index) {
                ImageView(binding.root.context).apply {
                    id = generateViewId()
                    tag = item.capsuleToyId
                    addView(this)
                    toyViews.add(this)
                }
            }
            toyLottieView.getOrElse(index) {
                // Created hidden but already playing; it measures 190×255 dp and is centred over
                // the toy once the background is measured.
                LottieAnimationView(binding.root.context).apply {
                    id = generateViewId()
                    tag = item.capsuleToyId
                    setImageAssetsFolder("lottie/capsule_v2/capsule_receive_ripple_anim/images")
                    setAnimation("lottie/capsule_v2/capsule_receive_ripple_anim/data.json")
                    layoutParams = ConstraintLayout.LayoutParams(
                        190.dpToPx(),
                        255.dpToPx()
                    )
                    visibility = GONE
                    addView(this)
                    playAnimation()
                    toyLottieView.add(this)
                }
            }
            view.setImageBitmap(null)
            // Replaces the tag set at creation with the id's string form.
            view.tag = item.capsuleToyId.toString()
            // Each toy image loads concurrently with the others; the deferred is kept so the
            // render waits for it.
            val loadJob = async(Dispatchers.Main.immediate) {
                view.loadImage(item.imageUrl, DiskCacheStrategy.DATA)
            }
            toyImgLoadJobs.add(loadJob)
            // 是否展示手指指引
            if (item.showGuideHand && guideHand != null) {
                guideHand.detachFromParent()
                guideHand.id = generateViewId()
                guideHand.tag = item
                // The hand is 81 dp square and pinned to the bottom-end corner of the flagged
                // toy's view.
                val lpGuideHand = ConstraintLayout.LayoutParams(
                    81f.dpToPx(), 81f.dpToPx()
                )
                lpGuideHand.endToEnd = view.id
                lpGuideHand.bottomToBottom = view.id
                addView(guideHand, lpGuideHand)
                guideHand.repeatMode = ValueAnimator.RESTART
                guideHand.repeatCount = ValueAnimator.INFINITE
                guideHand.setAnimation("lottie/capsule_v2/capsule_shelf_toy_guide_hand.json")
                guideHand.playAnimation()
                // 记录已经播放
                CapsuleServiceApi.toyGuideStorage.onResult(true)
            }
            view.setOnClickListener {
                onToyClick(it, subjectItem, index)
            }
        }
        if (!ProductConfigManager.isSpecialDevice()) {
            imageView = ImageView(binding.root.context).apply {
                id = generateViewId()
                layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                background = resources.getDrawable(DrawableResourceIds.capsule_2d_bg)
                visibility = GONE
                addView(this)
            }
        }
        with(binding.seriesBg) {
            setOnClickListener {
                onToyClick(it, subjectItem, DEFAULT_INDEX)
            }
            // Runs once, just before seriesBg next draws, when its measured width and height are
            // available for scaling.
            OneShotPreDrawListener.add(this) {
                // 宽高
                val width = width
                val height = height
                subjectItems.forEachIndexed { index, item ->
                    val imageView = toyViews.getOrNull(index)
                    imageView?.run {
                        // Toy size and offset are fractions of the background: for a 1000×800 px
                        // background with x 0.1, y 0.2, width 0.3 and high 0.25, the view is
                        // 300×200 px with a start margin of 100 and a top margin of 160.
                        val binderLayoutParam = ConstraintLayout.LayoutParams(
                            scaleSize(width, item.coordinate?.width),
                            scaleSize(height, item.coordinate?.high)
                        )
                        binderLayoutParam.startToStart = this@with.id
                        binderLayoutParam.topToTop = this@with.id
                        binderLayoutParam.setMarginStart(
                            scaleSize(
                                width,
                                item.coordinate?.x
                            )
                        )
                        binderLayoutParam.topMargin = scaleSize(
                            height,
                            item.coordinate?.y
                        )
                        layoutParams = binderLayoutParam
                    }
                    toyLottieView.getOrNull(index)?.run {
                        val lottieLayoutParams = ConstraintLayout.LayoutParams(
                            190.dpToPx(),
                            255.dpToPx(),
                        )
                        lottieLayoutParams.startToStart = this@with.id
                        lottieLayoutParams.topToTop = this@with.id
                        // Centres the ripple on the toy by shifting it left by half the size
                        // difference; a 570 px wide ripple over that 300 px toy at x 100 gives a
                        // marginStart of 100 − 135 = −35.
                        val marginStart =
                            scaleSize(width, item.coordinate?.x) -
                            (lottieLayoutParams.width - scaleSize(
                                width,
                                item.coordinate?.width
                            )) / 2
                        lottieLayoutParams.setMarginStart(marginStart)
                        // The same centring applied vertically, with high as the toy height.
                        val topMargin = scaleSize(
                            height,
                            item.coordinate?.y
                        ) - (lottieLayoutParams.height - scaleSize(
                            height,
                            item.coordinate?.high
                        )) / 2
                        lottieLayoutParams.topMargin = topMargin
                        layoutParams = lottieLayoutParams
                    }
                }
                // On special devices the Lottie and light background are resized to exceed the
                // background by fixed dp amounts, then laid out again.
                if (ProductConfigManager.isSpecialDevice()) {
                    binding.seriesLottie.layoutParams.width = 66.dpToPx() + width
                    binding.seriesLottie.layoutParams.height = 80.dpToPx() + height
                    binding.seriesLottie.requestLayout()
                    binding.seriesLightBg.layoutParams.width = 70f.dpToPx() + width
                    binding.seriesLightBg.layoutParams.height = 70f.dpToPx() + height
                    binding.seriesLightBg.requestLayout()
                }
            }
        }
        // onEnd runs only after the background and all toy loads have resumed; if this job is
        // cancelled first, onEnd is skipped.
        deferredLoadBg.await()
        toyImgLoadJobs.forEach { it.await() }
        onEnd()
    }
    }
}
