/*
 * Renders the header of an age-based ranking section: a title, a subtitle, an optional info icon
 * that opens a hint popup, and an entry that leads to the full list. Callers set the public string
 * properties first and then call the suspending bindView. bindView waits on attachedState, which
 * the window attach and detach callbacks keep current, before it writes text and wires clicks.
 * Tapping the popup either opens the login page or routes to descHintJumpUrl. Detaching from the
 * window dismisses any open popup.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.vallenix.android.bizencyclopedia.R
import com.vallenix.android.bizencyclopedia.databinding.AgeRankingTitleViewBinding
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.Analytics
import unnamed.GlideManager
import unnamed.LogFactory
import unnamed.ExposeReporter
import unnamed.Logger4
import unnamed.RequestTarget
import unnamed.ViewClickBinder
import unnamed.resumeSafely

@StabilityInferred(parameters = 0)
class AgeRankingTitleView(context: Context) : ConstraintLayout(context), ExposeReporter {

    var title: String? = null
    var subtitle: String? = null
    var age: String? = null
    var subtitleHint: String? = null
    var subtitleHintIcon: String? = null
    var fullRankListJumpUrl: String? = null
    var descHintJumpUrl: String? = null

    private val binding = AgeRankingTitleViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The first lookup result is cached for the lifetime of the view, including a null result when
     * no lifecycle owner is found in the view tree at that moment.
     */
    private val lifecycleOwnerLazy = lazy {
        findViewTreeLifecycleOwner()
    }
    val lifecycleOwner: LifecycleOwner? get() = lifecycleOwnerLazy.value

    /**
     * Starts false. The attach and detach callbacks flip it, and bindView suspends until it reads
     * true.
     */
    private val attachedState = MutableLiveData(false)
    private var hintPopup: PopupWindow? = null

    init {
        clipChildren = false
        clipToPadding = false
    }

    private val logger
        get() = Logger4.tag("AgeRankingTitleView-${ContainerTag.NativeContainer.tag}-null")

    private val commonParams: Array<Pair<String, Any>>
        get() {
            // A null or empty age is reported as "unset", so age "" gives agetype=unset and age
            // "5" gives agetype=5.
            val ageText =
                if (age.isNullOrEmpty()) {
                    "unset"
                } else {
                    age ?: "unset"
                }
            return arrayOf("agetype" to ageText)
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        logger.log("onAttachedToWindow")
        // LiveData's setValue notifies observers even when the value is unchanged, so this check
        // keeps a repeat attach from re-notifying them.
        if (attachedState.value != true) {
            attachedState.value = true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        logger.log("onDetachedFromWindow")
        // Reset on detach, so a bindView that starts after this point suspends until the next
        // attach.
        attachedState.value = false
        // The popup is anchored to this view, so it is closed and dropped as soon as the view
        // leaves the window.
        hintPopup?.dismiss()
        hintPopup = null
        logger.log("Dismiss hint popup")
    }

    suspend fun bindView() {
        // Wait until the view is attached to a window before binding
        if (attachedState.value != true) {
            // observeForever delivers the current value as soon as it is registered. An attach
            // that lands between the check and the registration therefore still resumes the
            // coroutine. It also requires the main thread, so bindView must be called on the main
            // thread.
            suspendCancellableCoroutine<Unit> { continuation ->
                attachedState.observeForever { attached ->
                    if (attached) {
                        continuation.resumeSafely(Unit)
                    }
                }
            }
        }
        logger.log("bindView: title=$title, subtitle=$subtitle")
        binding.tvTitle.text = title
        binding.tvSubtitle.text = subtitle
        // The icon is loaded only when a URL is set. If the image loader was never initialised,
        // this throws instead.
        subtitleHintIcon?.let { icon ->
            if (GlideManager.imageLoader == null) {
                throw LogFactory.newLoggedNpe(
                    "ZbImageLoader",
                    "ZbImageLoader is not initialization",
                    "ZbImageLoader is not initialization"
                )
            }
            RequestTarget.RequestBuilder<String, Drawable>(context, Drawable::class.java).apply { tag = icon }.into(binding.ivInfo)
        }
        // Only the presence of a hint matters here. The popup content comes from a fixed layout
        // resource.
        subtitleHint?.let {
            binding.ivInfo.setOnClickListener {
                logger.log("Subtitle hint clicked")
                showHintPopup()
            }
        }
        // The full-list entry is shown only on devices that ProductConfigManager reports as
        // special. Otherwise it is removed from layout.
        binding.fullListContainer.visibility = if (ProductConfigManager.isSpecialDevice()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.fullListContainer.setOnClickListener {
            Analytics.track("/click/LessonList/TrendingTopicsMore", *commonParams)
            ZebraActivityRouter.routeUrl(fullRankListJumpUrl)
        }
    }

    private fun showHintPopup() {
        // Stops repeated taps from stacking a second popup over the first.
        if (hintPopup?.isShowing == true) {
            return
        }
        val contentView = LayoutInflater.from(context).inflate(
            R.layout.age_recommendation_hint_view,
            null,
            false
        )
        hintPopup = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(null)
            ViewClickBinder.onClick(contentView) {
                Analytics.track("/click/LessonList/TrendingTopicsUpdateage", *commonParams)
                // Logged-out users are sent to the auth page instead of the hint target.
                if (!AccountServiceApi.getUserLogic().isLoggedIn) {
                    val authLoginHelper = BizAccountServiceApi.getAuthLoginHelper()
                    authLoginHelper.launchAuthPage(context, 18)
                } else {
                    ZebraActivityRouter.routeUrl(descHintJumpUrl)
                }
                dismiss()
            }
            setTouchInterceptor { v, event ->
                if (event.action == MotionEvent.ACTION_OUTSIDE) {
                    logger.log("Touch outside, dismiss popup")
                    dismiss()
                    return@setTouchInterceptor true
                }
                return@setTouchInterceptor false
            }
            // The popup is measured with an unspecified size so its width and height are known
            // before it is positioned.
            contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val iconPosition = IntArray(2)
            binding.ivInfo.getLocationOnScreen(iconPosition)
            val iconCenterX = iconPosition[0] + binding.ivInfo.width / 2
            val iconTopY = iconPosition[1]
            // The popup is centred over the icon and placed 4dp above it. For example, with an
            // icon at x=100, y=500, width 40, a popup of 200×80 and density 2, offsetX=120−100=20
            // and offsetY=500−80−8=412.
            val offsetX = iconCenterX - contentView.measuredWidth / 2
            val offsetY = iconTopY - contentView.measuredHeight - (4 * context.resources.displayMetrics.density)
            showAtLocation(this@AgeRankingTitleView, Gravity.NO_GRAVITY, offsetX, offsetY.toInt())
            logger.log("Show hint popup at ($offsetX, $offsetY)")
        }
    }

    override fun reportExposure() {
    }
}
