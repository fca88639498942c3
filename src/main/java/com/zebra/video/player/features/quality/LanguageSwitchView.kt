/*
 * Presents a two-option language panel. show sets the CN and EN labels from each Language's button
 * text and colors them through GetColorFunction: the current language gets global_zebra and the
 * other gets text_005. It then makes the container visible. hideLanguageContainer sets the
 * container to GONE, so it takes no layout space.
 */
package com.zebra.video.player.features.quality

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zebra.video.player.databinding.FeatureLanguageSwitchViewBinding

class LanguageSwitchView @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, defValue: Int = 0
) : ConstraintLayout(context, set, defValue) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Inflated with this view as the parent, so the layout's views are attached to this
     * ConstraintLayout during construction.
     */
    val binding = FeatureLanguageSwitchViewBinding.inflate(LayoutInflater.from(context), this)

    fun hideLanguageContainer() {
        binding.languageContainer.visibility = View.GONE
    }

    /** Shows the language panel with [current] highlighted. */
    fun show(current: Language) {
        val color = GetColorFunction(this, current)
        binding.languageCnText.text = Language.LANGUAGE_CN.button
        binding.languageEnText.text = Language.LANGUAGE_EN.button
        binding.languageCnText.setTextColor(color(Language.LANGUAGE_CN))
        binding.languageEnText.setTextColor(color(Language.LANGUAGE_EN))
        binding.languageContainer.visibility = View.VISIBLE
    }
}
