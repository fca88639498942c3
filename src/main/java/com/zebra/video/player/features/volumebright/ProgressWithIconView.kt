/*
 * A floating indicator that pairs an icon with a horizontal progress bar, presumably for volume or
 * brightness changes. It inflates its layout into itself, and every constructor applies the same
 * setup: it starts hidden, gives the bar a fixed width and a 0–100 range, and adds a background
 * with padding. Callers make it visible, then push values through setCurrentProgress and swap the
 * icon through setScheduleIconResource.
 */
package com.zebra.video.player.features.volumebright

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.vallenix.android.zebraenglish.util.ui.setLayoutWidth
import com.skydoves.progressview.ProgressView
import com.zebra.video.player.databinding.VolumeVideoProgressWithIconViewBinding
import unnamed.DensityUtils
import unnamed.DrawableIds

class ProgressWithIconView : LinearLayout {

    /**
     * Kotlin runs this initializer before any constructor body, so binding is ready there; it
     * reads the context already set by the super constructor and passes this view as the parent.
     */
    var binding: VolumeVideoProgressWithIconViewBinding =
        VolumeVideoProgressWithIconViewBinding.inflate(
            LayoutInflater.from(context),
            this,
        )

    /**
     * Converted to pixels once per instance, from 124dp.
     */
    val progressViewWidth: Int = DensityUtils.dpToPx(124)
    val progressMax: Float = 100f

    val progressView: ProgressView
        get() = binding.progressView

    constructor(context: Context) : super(context) {
        // Hidden until a caller sets it to VISIBLE.
        visibility = View.GONE
        binding.progressView.apply {
            this.setLayoutWidth(
                progressViewWidth
            )
            // With max at 100, progress values use a 0–100 scale: 30f fills 30% of the bar.
            max = 100f
        }
        binding.root.run {
            // All three constructors repeat this block, so a change must be made in each of them.
            setBackgroundResource(DrawableIds.video_adjust_volume_brightness)
            setPadding(
                DensityUtils.dpToPx(12f),
                DensityUtils.dpToPx(10f),
                DensityUtils.dpToPx(12f),
                DensityUtils.dpToPx(10f),
            )
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        visibility = View.GONE
        binding.progressView.apply {
            this.setLayoutWidth(
                progressViewWidth
            )
            max = 100f
        }
        binding.root.run {
            setBackgroundResource(DrawableIds.video_adjust_volume_brightness)
            setPadding(
                DensityUtils.dpToPx(12f),
                DensityUtils.dpToPx(10f),
                DensityUtils.dpToPx(12f),
                DensityUtils.dpToPx(10f),
            )
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        visibility = View.GONE
        binding.progressView.apply {
            this.setLayoutWidth(
                progressViewWidth
            )
            max = 100f
        }
        binding.root.run {
            setBackgroundResource(DrawableIds.video_adjust_volume_brightness)
            setPadding(
                DensityUtils.dpToPx(12f),
                DensityUtils.dpToPx(10f),
                DensityUtils.dpToPx(12f),
                DensityUtils.dpToPx(10f),
            )
        }
    }

    /**
     * Expects the 0–100 scale set in the constructors.
     */
    fun setCurrentProgress(progress: Float) {
        binding.progressView.progress = progress
    }

    fun setScheduleIconResource(@DrawableRes icon: Int = 0) {
        binding.icon.setImageResource(icon)
    }
}
