package com.zebra.video.player.features.quality

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zebra.curry.resources.LangUtils
import com.zebra.video.player.databinding.FeatureLanguageTipViewBinding
import unnamed.StringResources

/**
 * The quality-and-language feature's tip in the video's bottom-start corner while the audio language switches:
 * "switching to" the language, then the language once it plays. It starts hidden.
 */
class LanguageSwitchTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = FeatureLanguageTipViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        gravity = Gravity.CENTER_VERTICAL
        hideTip()
    }

    /** Tells that the video switches ([show]) or has switched to [language]. */
    fun showTip(language: Language, show: Boolean) {
        binding.languageTip.visibility = View.VISIBLE
        binding.textSwitchLanguage.visibility = View.VISIBLE
        binding.textSwitchLanguage.text = if (show) {
            LangUtils.formatString(StringResources.lesson_video_quality_switching_format, language.button)
        } else {
            language.button
        }
    }

    fun hideTip() {
        binding.languageTip.visibility = View.GONE
        binding.textSwitchLanguage.visibility = View.GONE
    }
}
