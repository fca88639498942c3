/*
 * Renders a series title card: an icon, title and progress text, and a background tinted from a
 * hex colour string with rounded top corners. Callers set name, columnProgress, columnColor and
 * columnIconUrl, then call bindView. bindView starts a main-thread coroutine that suspends until
 * onAttachedToWindow flips attachedState to true, and only then copies the fields into the
 * inflated binding. Because the fields are read after that wait, the values assigned at any point
 * before attachment are the ones shown.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import com.vallenix.android.bizencyclopedia.databinding.ExploreTitleViewBinding
import com.zebra.lib.log.tags.ContainerTag
import kotlin.coroutines.resume
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.DimenResources
import androidx.lifecycle.findViewTreeLifecycleOwner
import unnamed.GlideManager
import unnamed.LogFactory
import unnamed.Logger4
import unnamed.RequestTarget

class ExploreTitleView(context: Context) : androidx.constraintlayout.widget.ConstraintLayout(context), unnamed.ExposeReporter {

    /**
     * 系列名
     */
    var name:String?=null
    /**
     * 进度
     */
    var columnProgress:String?=null

    /**
     * 系列色
     */
    var columnColor: String? = null
    /**
     * 系列图
     */
    var columnIconUrl: String? = null



    /**
     * Inflating with this view as the parent places iconIv, titleTv, progressTv and bgWrapAll
     * directly under this ConstraintLayout.
     */
    val binding: ExploreTitleViewBinding =
        ExploreTitleViewBinding.inflate(android.view.LayoutInflater.from(context), this)


    /**
     * Lazy caches the first lookup, so if it is first read before the view sits under a lifecycle
     * owner, null stays cached for good.
     */
    private val lifecycleOwnerLazy: Lazy<androidx.lifecycle.LifecycleOwner?> =
        lazy { findViewTreeLifecycleOwner() }

    val lifecycleOwner by lifecycleOwnerLazy

    /**
     * Starts false; the attach and detach callbacks keep it in step with the window, and
     * waitWindowAttached observes it.
     */
    private val attachedState = androidx.lifecycle.MutableLiveData(false)

    init {
        clipToPadding = false
        clipChildren = false
    }

    private val logger: Logger4.Tree
        get() = Logger4.tag("ExploreTitleView-${ContainerTag.NativeContainer.tag}-null")

    override fun onExpose() {
    }


    /**
     * Accepts only strings starting with 0xFF and rebuilds them as #RRGGBB with the given alpha.
     * For example, "0xFF3366CC" with 0.12 becomes #3366CC with alpha 30; any parse failure is
     * logged and returns null.
     */
    fun parseColorWithAlpha(color: String, newAlpha: Float): Int? {
        return try {
            require(color.startsWith("0xFF")) {
                "\u989c\u8272\u683c\u5f0f\u5fc5\u987b\u662f 0xFFRRGGBB \u6216 0xFFRRGGBB"
            }
            val colorWithoutAlpha =
                color.replace("0xFF", "#")

            val parsedColor = Color.parseColor(colorWithoutAlpha)

            // Truncates instead of rounding: 0.12 * 255 = 30.6 gives 30, and values outside 0..1
            // are clamped to 0 or 255.
            val alpha = (newAlpha * 255).toInt().coerceIn(0, 255)

            Color.argb(
                alpha,
                Color.red(parsedColor),
                Color.green(parsedColor),
                Color.blue(parsedColor)
            )
        } catch (e: Exception) {
            logger.error(e, "\u989c\u8272\u8f6c\u6362\u5931\u8d25: $color")
            null
        }
    }

    // 挂起直到视图被添加到窗口
    private suspend fun waitWindowAttached() {
        // Fast path: if the view is already attached, the method returns without suspending.
        if (attachedState.value == true) return
        // observeForever immediately delivers the current value, which is false here, so the
        // continuation resumes only on a later true. The isActive check keeps a cancelled or
        // already resumed continuation from being resumed.
        suspendCancellableCoroutine<Unit> { continuation ->
            attachedState.observeForever { attached ->
                if (attached && continuation.isActive) {
                    continuation.resume(Unit)
                }
            }
        }
    }


    fun bindView(
    ) {
        // MainScope runs on the main dispatcher, and each call launches an independent coroutine.
        MainScope().launch {
            waitWindowAttached()
            logger.debug("bindView")
            binding.apply {
                if (GlideManager.instance == null) {
                    throw LogFactory.newLoggedNpe(
                        "ZbImageLoader",
                        "ZbImageLoader is not initialization",
                        "ZbImageLoader is not initialization"
                    )
                }
                val request = RequestTarget.RequestBuilder<String, Drawable>(context, Drawable::class.java).apply { tag = columnIconUrl }
                request.sizeMode = 4
                request.into(iconIv)
                titleTv.text = name
                progressTv.text=columnProgress
                try {
                    // When columnColor is null, the text colour and the background are left as
                    // they were.
                    columnColor?.let {
                        // If parsing fails, the text falls back to opaque black and the tinted top
                        // of the background falls back to transparent.
                        val textColor = parseColorWithAlpha(it, 1f) ?: Color.BLACK
                        val bgTopColor = parseColorWithAlpha(it, 0.12f) ?: Color.TRANSPARENT
                        val bgBottomColor = Color.TRANSPARENT
                        titleTv.setTextColor(textColor)
                        val bgDrawable = GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            intArrayOf(bgTopColor, bgBottomColor)
                        ).apply {
                            val radius = resources.getDimensionPixelSize(DimenResources.explore_title_bg_corner).toFloat()
                            // 背景圆角，上方圆角，底部直角
                            cornerRadii = floatArrayOf(
                                radius,radius,radius,radius,
                                0f,0f,0f,0f)
                        }
                        val bg2Drawable = GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            intArrayOf(Color.WHITE, Color.TRANSPARENT)
                        ).apply {
                            val radius = resources.getDimensionPixelSize(DimenResources.explore_title_bg_corner).toFloat()
                            // 背景圆角，上方圆角，底部直角
                            cornerRadii = floatArrayOf(
                                radius,radius,radius,radius,
                                0f,0f,0f,0f)
                        }
                        // bg2Drawable is drawn first, and bgDrawable on top is inset 1 px on the
                        // left, top and right but not the bottom. This leaves a 1 px
                        // white-to-transparent rim around the tinted gradient.
                        val layerDrawable = LayerDrawable(arrayOf(bg2Drawable,bgDrawable)).apply {
                            // 缩放 bgDrawable
                            // 缩小的大小，left top right bottom
                            setLayerInset(
                                1,
                                1,
                                1,
                                1,
                                0)
                        }
                        bgWrapAll.background = layerDrawable
                    }

                } catch (e: Exception) {
                    // Colour parse errors are already turned into null; this catch covers the
                    // dimension lookup and the drawable setup.
                    logger.error(e,"设置颜色失败")
                }

            }
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        logger.debug("onAttachedToWindow")
        // The guard skips setting true again, because LiveData would re-dispatch an equal value to
        // its observers.
        if (attachedState.value != true) {
            attachedState.value = true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        logger.debug("onDetachedFromWindow")
        // After detaching, a later bindView waits for the next attach before it binds.
        attachedState.value = false
    }
}
