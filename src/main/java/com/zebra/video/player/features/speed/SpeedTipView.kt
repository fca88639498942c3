/*
 * Overlay that tells the user which speed was just chosen. Every constructor inflates the same
 * layout and starts hidden. show makes it visible, builds the localized sentence with the speed
 * figure highlighted in the selected color, and launches a coroutine in the player's scope that
 * hides it again after 3000 ms.
 */
package com.zebra.video.player.features.speed

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.zebra.curry.resources.LangUtils
import com.zebra.video.player.databinding.FeatureSpeedTipViewBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.ColorResources
import unnamed.SpeedFormatter
import unnamed.StringResources

internal class SpeedTipView : LinearLayout {
    private lateinit var binding: FeatureSpeedTipViewBinding

    constructor(context: Context) : super(context) {
        binding = FeatureSpeedTipViewBinding.inflate(LayoutInflater.from(context), this)
        gravity = Gravity.CENTER_VERTICAL
        orientation = VERTICAL
        visibility = View.GONE
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        binding = FeatureSpeedTipViewBinding.inflate(LayoutInflater.from(context), this)
        gravity = Gravity.CENTER_VERTICAL
        orientation = VERTICAL
        visibility = View.GONE
    }

    constructor(
        context: Context, attributeSet: AttributeSet?, defStyle: Int
    ) : super(context, attributeSet, defStyle) {
        binding = FeatureSpeedTipViewBinding.inflate(LayoutInflater.from(context), this)
        gravity = Gravity.CENTER_VERTICAL
        orientation = VERTICAL
        visibility = View.GONE
    }

    fun show(speed: Int, playerScope: CoroutineScope) {
        visibility = VISIBLE
        requestLayout()

        // 显示3秒消失
        val total = LangUtils.formatString(StringResources.zvp_switched_to_x_speed, speed / 100.0f)
        val currentSpeed = SpeedFormatter.formatScaleX(speed)
        // Finds the formatScaleX text inside the full sentence, so the color span covers only that
        // part.
        val speedStart = total.indexOf(currentSpeed)
        val span = SpannableString(total)
        span.setSpan(
            ForegroundColorSpan(resources.getColor(ColorResources.zvp_speed_selected_color)),
            speedStart,
            speedStart + currentSpeed.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.textSpeedTip.text = span
        // Each call starts its own timer; because the timer lives in the player's scope, it is
        // cancelled along with that scope.
        playerScope.launch {
            delay(3000)
            visibility = View.GONE
        }
    }
}
