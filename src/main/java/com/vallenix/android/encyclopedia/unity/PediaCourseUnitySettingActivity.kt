/*
 * Settings screen for turning course Unity mode on or off and choosing high or low quality.
 * onCreate reads the current state from CourseUnityHelper to set the switch, the two quality
 * checkboxes and the recommendation tag. It then attaches listener objects built with this
 * activity, which exposes public helpers and the qualityTipShowing flag for them. The flag is set
 * by showQualityTip and cleared by QualityTipResultListener once the dialog returns an answer.
 */
package com.vallenix.android.encyclopedia.unity

import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.bizencyclopedia.databinding.ActivityCourseUnitySettingBinding
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.curry.resources.LangUtils
import kotlinx.coroutines.launch
import unnamed.ActivitySpeedTracker
import unnamed.Analytics
import unnamed.ColorIds
import unnamed.CourseUnityHelper
import unnamed.SharpnessCheckListener
import unnamed.ShadowUtils
import unnamed.StringIds
import unnamed.SwitchClickListener
import unnamed.UnitySettingQualityListener
import unnamed.ViewUtils2
import unnamed.applyConstraintSet

@Route(path = "/encyclopedia/PediaCourseUnitySettingActivity")
class PediaCourseUnitySettingActivity: ZBBaseActivity() {
    /**
     * True from the moment showQualityTip launches until QualityTipResultListener handles the
     * answer; nothing in this class resets it.
     */
    var qualityTipShowing = false
    lateinit var binding: ActivityCourseUnitySettingBinding

    fun setSwitchItemVisible(isVisible: Boolean) {
        binding.switchItemLayout.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }

    /**
     * Keeps the two checkboxes mutually exclusive by setting one and clearing the other; for
     * example isHigh=false checks low first, then unchecks high.
     */
    fun setQualitySelected(isHigh: Boolean) {
        if (isHigh) {
            binding.itemHighQuality.itemCheck.isChecked = true
            binding.itemLowQuality.itemCheck.isChecked = false
        } else {
            binding.itemLowQuality.itemCheck.isChecked = true
            binding.itemHighQuality.itemCheck.isChecked = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marked before super.onCreate so the span closed by reportEnd in onResume covers the
        // whole creation, including layout inflation.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        val color = ContextCompat.getColor(this, ColorIds.global_gray_bg)
        window.setStatusBarColor(color)
        binding = ActivityCourseUnitySettingBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        for (view in listOf<ViewGroup>(binding.switchLayout, binding.switchItemLayout)) {
            ShadowUtils.`applyShadowFull$default`(
                view,
                0,
                0,
                0f,
                0,
                15
            )
        }
        with(binding) {
            itemHighQuality.itemTitle.setText(LangUtils.formatString(StringIds.unity_high_quality))
            itemLowQuality.itemTitle.setText(LangUtils.formatString(StringIds.unity_low_quality))
            back.setOnClickListener(OnClickListener { finish() })
            courseUnitySwitch.run {
                // The initial switch state comes from CourseUnityHelper, and the quality options
                // below are shown only while the switch is on.
                isChecked = CourseUnityHelper.INSTANCE.isCourseUnityEnabled()
                setSwitchItemVisible(isChecked)
                autoToggle = false
                setOnClickListener(SwitchClickListener(this@PediaCourseUnitySettingActivity, 0))
            }
            // Initial quality follows shouldUseUnity: true selects high, false selects low. This
            // runs before the checked-change listeners are attached on the next lines, so the
            // initial selection does not trigger them.
            if (CourseUnityHelper.INSTANCE.shouldUseUnity()) {
                setQualitySelected(true)
            } else {
                setQualitySelected(false)
            }
            // The touch listener on the high-quality checkbox runs before the view handles the
            // touch itself, so it sees the tap before any checked-state change.
            itemHighQuality.itemCheck.setOnTouchListener(CourseUnityTouchListener(this@PediaCourseUnitySettingActivity))
            itemHighQuality.itemCheck.setOnCheckedChangeListener(UnitySettingQualityListener(this@PediaCourseUnitySettingActivity))
            itemLowQuality.itemCheck.setOnCheckedChangeListener(SharpnessCheckListener(this@PediaCourseUnitySettingActivity))
            // Show the recommendation tag on the recommended quality option only
            if (CourseUnityHelper.INSTANCE.isRecommendedUnity()) {
                itemHighQuality.itemTag.visible()
                itemLowQuality.itemTag.gone()
            } else {
                itemHighQuality.itemTag.gone()
                itemLowQuality.itemTag.visible()
            }

            // On special devices the title bar height is fixed at 50 dp, and both cards are
            // narrowed to half of their parent's width.
            if (ProductConfigManager.isSpecialDevice()) {
                titleContainer.ignoreHDWhitePadding(true)
                titleContainer.applyConstraintSet { v ->
                    constrainHeight(v.id, ViewUtils2.dpToPx(50))
                }
                // Posted so the parent has been laid out and reports a real width; read directly
                // in onCreate it would still be 0. For a 1200 px wide parent, each card becomes
                // 600 px.
                switchLayout.post {
                    val width = (switchLayout.parent as ConstraintLayout).width
                    val switchLayoutParams = switchLayout.layoutParams
                    switchLayoutParams.width = width / 2
                    switchLayout.layoutParams = switchLayoutParams
                    val tLayoutParams = switchItemLayout.layoutParams
                    tLayoutParams.width = width / 2
                    switchItemLayout.layoutParams = tLayoutParams
                }
            }
        }
        Analytics.logEvent("/event/InclassInteraction/enter")

    }

    override fun onResume() {
        super.onResume()
        // reportEnd is called on every resume, while markStart only runs in onCreate.
        ActivitySpeedTracker.reportEnd(this)
    }

    /**
     * Runs in lifecycleScope, so the dialog coroutine is cancelled if the activity is destroyed
     * first. The flag is set and the exposure logged before the non-cancelable dialog appears. The
     * Boolean returned by showAlertDialog is passed to onResult, if one is given.
     */
    fun showQualityTip(onResult: ((Boolean) -> Unit)?) {
        lifecycleScope.launch {
            qualityTipShowing = true
            Analytics.logEvent("/expose/InclassInteraction/noticepop")
            val msg = LangUtils.formatString(StringIds.unity_quality_switch_tip)
            val gotIt = LangUtils.formatString(StringIds.zebra_common_got_it)
            val cancel = LangUtils.formatString(StringIds.zebra_common_cancel)
            val confirmStart = this@PediaCourseUnitySettingActivity.showAlertDialog(
                message = msg, okText = gotIt, cancelText = cancel, cancelable = false
            )
            onResult?.invoke(confirmStart)
        }
    }
}
