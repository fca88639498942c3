package com.zebra.video.player.features.quality

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zebra.curry.resources.LangUtils
import com.zebra.video.player.databinding.FeatureQualityTipViewBinding
import unnamed.StringResources

/**
 * The quality feature's tip in the video's bottom-start corner: the network tip with its switch action (the feature
 * fills [binding]'s text and shows its views), and the "switching to / switched to" message of a quality switch. It
 * starts with nothing shown.
 */
class QualityTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: FeatureQualityTipViewBinding = FeatureQualityTipViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        gravity = Gravity.CENTER_VERTICAL
        hide()
    }

    /** Whether the tip shows now. */
    val isShowing: Boolean
        get() = binding.qualityTip.visibility == View.VISIBLE

    fun hide() {
        binding.qualityTip.visibility = View.GONE
        binding.textSwitchQuality.visibility = View.GONE
        binding.switchLowQuality.visibility = View.GONE
    }

    /** Tells that the video is switching ([switching]) or has switched to [quality]; no switch action is offered. */
    fun showSwitching(quality: Quality, switching: Boolean) {
        binding.qualityTip.visibility = View.VISIBLE
        binding.textSwitchQuality.visibility = View.VISIBLE
        binding.switchLowQuality.visibility = View.GONE
        binding.textSwitchQuality.text = if (switching) {
            LangUtils.formatString(StringResources.lesson_video_quality_switching_format, quality.title)
        } else {
            quality.title
        }
    }
}
