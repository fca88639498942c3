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

    /**
     * Inflating with this view as root attaches the layout's children directly under this
     * ConstraintLayout.
     */
    private val binding: FeatureQualitySwitchViewBinding =
        FeatureQualitySwitchViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Defaults to false, so callers that never assign it get no 4K support.
     */
    var canUse4K: () -> Boolean = { false }

    /**
     * Defaults to an empty list until a caller assigns a provider.
     */
    var supportQualitiesProvider: () -> List<Quality> = { listOf() }

    /**
     * Each container shows only if its quality is in the list; an empty list hides all four.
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

        // The divider between UHD and UD needs both sides present.
        binding.lineUhdAndUd.visibility = if (hasUhd && hasUd) VISIBLE else GONE
        // These dividers follow only one flag each: the UD/HD line tracks UD alone, the HD/LD line
        // tracks SD alone.
        binding.lineUdAndHd.visibility = if (hasUd) VISIBLE else GONE
        binding.lineHdAndLd.visibility = if (hasSd) VISIBLE else GONE
    }

    /**
     * Hides the whole container, not just single entries; per-quality visibility is left as it
     * was.
     */
    fun hideQualityContainer() {
        binding.qualityContainer.visibility = GONE
    }

    companion object {
        const val DEFAULT_STYLE_VALUE = 0
    }
}
