/*
 * A panel of up to four quality rows that the player configures once and then shows or hides.
 * setup stores the supported-qualities provider, the 4K check and the selection callback, wires
 * each row's click to that callback, and hides the panel. show then reads the provider, hides any
 * row whose quality is not on offer, gives the current quality's label a different color and makes
 * the panel visible. The callbacks are function properties with no-op or empty defaults, so
 * calling show before setup displays no rows.
 */
package com.zebra.video.player.features.quality

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zebra.video.player.databinding.FeatureQualitySwitchViewBinding

class QualitySwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_STYLE_VALUE
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: FeatureQualitySwitchViewBinding =
        FeatureQualitySwitchViewBinding.inflate(LayoutInflater.from(context), this)

    var canUse4K: () -> Boolean = { false }

    var supportQualitiesProvider: () -> List<Quality> = { listOf() }

    /**
     * A row is visible only if its quality is in the list, and the separators follow the rows. For
     * example, [UD, HD] shows the UD–HD line but neither the UHD–UD line nor the HD–LD line.
     */
    fun updateQualityVisibility(qualities: List<Quality>) {
        val hasUhd = Quality.QUALITY_UHD in qualities
        val hasUd = Quality.QUALITY_UD in qualities
        val hasHd = Quality.QUALITY_HD in qualities
        val hasSd = Quality.QUALITY_SD in qualities

        binding.qualityUhdContainer.visibility = if (hasUhd) VISIBLE else GONE
        binding.qualityUdContainer.visibility = if (hasUd) VISIBLE else GONE
        binding.qualityHdContainer.visibility = if (hasHd) VISIBLE else GONE
        binding.qualityLdContainer.visibility = if (hasSd) VISIBLE else GONE

        binding.lineUhdAndUd.visibility = if (hasUhd && hasUd) VISIBLE else GONE
        binding.lineUdAndHd.visibility = if (hasUd) VISIBLE else GONE
        binding.lineHdAndLd.visibility = if (hasSd) VISIBLE else GONE
    }

    fun hideQualityContainer() {
        // Hides only the inner container while the panel keeps its own visibility; the next show
        // makes the container visible again.
        binding.qualityContainer.visibility = GONE
    }

    /**
     * Starts as a no-op. The row listeners read this property at click time, so they call
     * whichever callback the latest setup stored.
     */
    private var onQualitySelected: (Quality) -> Unit = {}

    /**
     * Sets the panel up for the quality feature: its width (px), where the qualities on offer and the 4K
     * permission come from, and what a tap on a quality does. The panel starts hidden.
     */
    fun setup(
        width: Int,
        qualities: () -> List<Quality>,
        canUse4K: () -> Boolean,
        onSelected: (Quality) -> Unit
    ) {
        minimumWidth = width
        supportQualitiesProvider = qualities
        this.canUse4K = canUse4K
        onQualitySelected = onSelected
        binding.qualityUhdContainer.setOnClickListener { onQualitySelected(Quality.QUALITY_UHD) }
        binding.qualityUdContainer.setOnClickListener { onQualitySelected(Quality.QUALITY_UD) }
        binding.qualityHdContainer.setOnClickListener { onQualitySelected(Quality.QUALITY_HD) }
        binding.qualityLdContainer.setOnClickListener { onQualitySelected(Quality.QUALITY_SD) }
        visibility = GONE
    }

    /** Shows the panel with the qualities on offer, [current] highlighted. */
    fun show(current: Quality) {
        updateQualityVisibility(supportQualitiesProvider())
        val color = NormalColorFunction(this, current)
        binding.textUhd.setTextColor(color(Quality.QUALITY_UHD))
        binding.textUd.setTextColor(color(Quality.QUALITY_UD))
        binding.textHd.setTextColor(color(Quality.QUALITY_HD))
        binding.textLd.setTextColor(color(Quality.QUALITY_SD))
        binding.qualityContainer.visibility = VISIBLE
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }

    companion object {
        const val DEFAULT_STYLE_VALUE = 0
    }
}
