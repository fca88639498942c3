/*
 * Shows a trial tip line whose buy text is a clickable link to a purchase page. show does nothing
 * until course is set. Otherwise it picks one of three spans: a plain buy prompt, a tip giving the
 * trial length as mm:ss, or a slice-source line, chosen by whether the user paused, whether the
 * trial time is positive and matchTrialSliceExpr. Each span is built lazily from the course as it
 * is at first use and reused after that. A click routes through trialEndInfo's URLs, shaped by
 * expanded, and then calls listener.onStart.
 */
package com.vallenix.android.encyclopedia.episode.fragment.videoNew.feature.pediTrial

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.vallenix.android.bizencyclopedia.databinding.FeaturePediaTrialViewBinding
import com.vallenix.android.encyclopedia.data.PediaTrialCourse
import com.vallenix.android.encyclopedia.data.PurchaseAlertChannelType
import com.vallenix.android.encyclopedia.data.TrialEndInfo
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.curry.resources.LangUtils
import java.util.concurrent.TimeUnit
import unnamed.ColorResourceIds
import unnamed.VerticallyCenteredImageSpan
import unnamed.SpaceSpan
import unnamed.SpanAppender
import unnamed.StartStopListener
import unnamed.StringResourceIds
import unnamed.UrlUtil

class PediaTrialView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    var binding = FeaturePediaTrialViewBinding.inflate(LayoutInflater.from(context), this)

    var course: PediaTrialCourse? = null
    var trialEndInfo: TrialEndInfo? = null
    var listener: StartStopListener? = null
    /**
     * Only true selects the expanded routing on click; false and null both take the purchase-alert
     * path.
     */
    var expanded: Boolean? = false

    /**
     * The whole buy prompt is one link, used when the user did not pause or the trial time is not
     * positive.
     */
    private val dontShowTimeSpan by lazy {
        SpannableString(LangUtils.formatString(StringResourceIds.pedia_video_trial_buy)).apply {
            setSpan(
                clickSpan,
                0,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    private val showTimeSpan by lazy {
        // Example: 95000 ms gives 1 minute and 95 % 60 = 35 seconds, formatted as 01:35; a null
        // time shows 00:00.
        val millis = course?.currentVideoTrialTime ?: 0L
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1)
        val time = "%02d:%02d".format(minutes, seconds)
        val buyString = LangUtils.formatString(StringResourceIds.pedia_video_trial_tip_buy)
        val trialString = LangUtils.formatString(StringResourceIds.pedia_video_trial_tip,time, buyString)
        val span = SpannableString(trialString)
        // Only the first occurrence of the buy text inside the formatted tip becomes the link.
        with(trialString.indexOf(buyString)) {
            span.setSpan(
                clickSpan,
                this,
                this + buyString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        span
    }

    /**
     * Appends, in order, a dim label, the slice source, a thin divider, the clickable buy text and
     * a white closing phrase, with 6-unit spacer spans between them.
     */
    private val matchTrialSliceExprSpan by lazy {
        val buyString = LangUtils.formatString(StringResourceIds.pedia_video_trial_tip_buy)
        SpannableStringBuilder().apply {

            SpanAppender.append(this, "片段节选自·", ForegroundColorSpan(Color.parseColor("#99FFFFFF")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            SpanAppender.append(this, " ", SpaceSpan(6, context), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            SpanAppender.append(this, course?.sliceSourceInfo.toString(), ForegroundColorSpan(Color.parseColor("#FFFFFF")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            SpanAppender.append(this, " ", SpaceSpan(6, context), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val density = context.resources.displayMetrics.density
            // A 1 by 10 dp bar with 0.5 dp corners; at density 3 that is 3 by 30 px. The bounds
            // are set explicitly because a drawable's bounds stay empty until set.
            val colorDrawable = GradientDrawable().apply {
                val width = (1 * density).toInt()
                val height = (10 * density).toInt()
                setColor(Color.parseColor("#33FFFFFF"))
                setSize(width, height)
                cornerRadius = 0.5f * density
                setBounds(0, 0, width, height)
            }
            SpanAppender.append(this, " ", VerticallyCenteredImageSpan(colorDrawable), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            SpanAppender.append(this, " ", SpaceSpan(6, context), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            SpanAppender.append(this, buyString, clickSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            SpanAppender.append(this, " ", SpaceSpan(6, context), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            SpanAppender.append(this, "学习全部内容", ForegroundColorSpan(Color.parseColor("#FFFFFF")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Declared after the lazy spans that use it; this works because those spans are first read in
     * show, after construction has initialized this field.
     */
    private val clickSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {

            if (expanded == true) {
                // Prefers a non-empty buttonJumpUrl and falls back to nativeUrl; when neither
                // yields a URL, nothing is routed.
                val url = trialEndInfo?.buttonJumpUrl?.takeUnless { it.isNullOrEmpty() } ?: trialEndInfo?.nativeUrl
                url?.let {
                    val showPurchaseAlert = course?.matchTrialSliceExpr ?: false
                    // Adds autoExpand=true and passes the course's matchTrialSliceExpr as
                    // showPurchaseAlert, or false when it is unknown.
                    val newUrl = UrlUtil.appendQueryParams(
                        it,
                        "autoExpand" to true,
                        "showPurchaseAlert" to showPurchaseAlert,
                    )
                    ZebraActivityRouter.routeUrl(newUrl)
                }
            } else {
                // This branch routes only a non-empty nativeUrl, tagged with the MIDDLE_BUY
                // channel and a forced purchase alert.
                if (!trialEndInfo?.nativeUrl.isNullOrEmpty()) {
                    val purchaseUrl = trialEndInfo?.nativeUrl?.let {
                        UrlUtil.appendQueryParams(
                            it,
                            "channelType" to PurchaseAlertChannelType.MIDDLE_BUY.type,
                            "showPurchaseAlert" to true
                        )
                    }
                    ZebraActivityRouter.routeUrl(purchaseUrl)
                }
            }
            // Called on every click, whether or not a URL was routed.
            listener?.onStart()
        }

        // Drops the default link underline and draws the link in the trial buy color.
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.color = ResourcesCompat.getColor(
                resources,
                ColorResourceIds.pedia_video_trial_buy_color,
                null
            )
        }
    }

    fun show(pausingByUser: Boolean) {
        val course = this.course ?: return
        val view = binding.tvTrial
        view.visible()

        val millis = course.currentVideoTrialTime ?: 0L
        // Example: a user pause with 30000 ms of trial and matchTrialSliceExpr true gives the
        // slice span. A pause with a positive time and any other matchTrialSliceExpr value gives
        // the timed tip. Every other case gives the plain prompt.
        val span =
            if (pausingByUser && millis > 0L) {
                if (course.matchTrialSliceExpr == true) {
                    matchTrialSliceExprSpan
                } else {
                    showTimeSpan
                }
            } else {
                dontShowTimeSpan
            }
        // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent highlight
        // hides the background of a pressed link.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.highlightColor = Color.TRANSPARENT
        view.text = span
    }

}
