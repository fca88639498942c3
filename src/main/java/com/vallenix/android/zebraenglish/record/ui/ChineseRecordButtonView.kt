/*
 * Builds a record button as a frame layout whose content comes from an inflated view binding, with
 * an animation asset loaded into its button. initView must run with a non-null inflater before the
 * view is measured, because onMeasure and ChineseLevelAnimationCallback both read the lateinit
 * binding. The view takes its size from the inner record wrapper. It exposes a replaceable ripple
 * manager that the level callback drives with each level it receives.
 */
package com.vallenix.android.zebraenglish.record.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.vallenix.android.zebraenglish.recognize.api.databinding.ChineseRecordViewBinding
import com.vallenix.android.zebraenglish.record.util.AmplitudeGenerator
import com.vallenix.android.zebraenglish.record.util.IRippleManager
import com.vallenix.android.zebraenglish.ui.layout.YtkFrameLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AmplitudeListener
import unnamed.AmplitudeManager
import unnamed.RippleManager

class ChineseRecordButtonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : YtkFrameLayout(context, attrs, defStyle) {

    companion object {

        @JvmStatic
        private val INITIAL_STATE = 0

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun onButtonClick(action: (() -> Unit)?, v: View) {
            // The action is posted to a new main-thread coroutine rather than run inline, so it
            // executes only after the current call returns; a null action does nothing.
            GlobalScope.launch(Dispatchers.Main) {
                action?.invoke()
            }
        }
    }

    var ampGenerator: AmplitudeGenerator? = null

    private val scope: AmplitudeListener = AmplitudeManager(null, null)

    /**
     * Because this is a var, another IRippleManager can replace it, and
     * ChineseLevelAnimationCallback reads it afresh for every level.
     */
    var rippleManager: IRippleManager = RippleManager()
    lateinit var binding: ChineseRecordViewBinding

    override fun initView(context: Context?, inflater: LayoutInflater?, attrs: AttributeSet?) {
        // Without an inflater, binding stays unset, and any later read of it, as in onMeasure,
        // throws UninitializedPropertyAccessException.
        if (inflater == null) return
        binding = ChineseRecordViewBinding.inflate(inflater, this, true)

        val scaleAnimationX = ObjectAnimator.ofFloat(binding.recordBgPic, View.SCALE_X, 1.12f, 0f)
        val scaleAnimationY = ObjectAnimator.ofFloat(binding.recordBgPic, View.SCALE_Y, 1.12f, 0f)
        // With zero duration the set jumps straight to its end values, leaving recordBgPic scaled
        // to 0 on both axes and so not visible; the 1.12 start values never show.
        AnimatorSet().apply {
            duration = 0
            play(scaleAnimationX).with(scaleAnimationY)
        }.start()

        binding.lottieButton.setImageAssetsFolder("images")
        binding.lottieButton.setAnimation("chn_recordbegin.json")


    }

    private suspend fun delayedCheck() {
        delay(300L)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Replaces the frame layout's own measured size with the record wrapper's, so children
        // outside that wrapper do not enlarge the button.
        val width = binding.recordWrap.measuredWidth
        val height = binding.recordWrap.measuredHeight
        setMeasuredDimension(width, height)
    }
}
