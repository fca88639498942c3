/*
 * Builds a record button as a frame layout whose content comes from an inflated view binding, with
 * an animation asset loaded into its button. initView must run with a non-null inflater before the
 * view is measured, because onMeasure and EnglishLevelAnimationCallback both read the lateinit
 * binding. The ripple manager is created lazily on its first use by the level callback.
 * onButtonClick installs a click listener that hands the given action to a main-thread coroutine.
 * The view takes its size from the inner record wrapper.
 */
package com.vallenix.android.zebraenglish.record.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.vallenix.android.zebraenglish.recognize.api.databinding.EnglishRecordViewBinding
import com.vallenix.android.zebraenglish.record.util.AmplitudeGenerator
import com.vallenix.android.zebraenglish.ui.layout.YtkFrameLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AmplitudeListener
import unnamed.AmplitudeManager
import unnamed.RippleManager

class EnglishRecordButtonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : YtkFrameLayout(context, attrs, defStyle) {

    companion object {

        @JvmStatic
        private val INITIAL_STATE = 0
    }

    var ampGenerator: AmplitudeGenerator? = null

    private val scope: AmplitudeListener = AmplitudeManager(null, null)

    /**
     * The RippleManager is built only on the first read of rippleManager, and that same instance
     * is returned on every later read.
     */
    private val rippleManagerLazy = lazy {
        RippleManager()
    }

    internal val rippleManager by rippleManagerLazy

    lateinit var binding: EnglishRecordViewBinding

    override fun initView(context: Context?, inflater: LayoutInflater?, attrs: AttributeSet?) {
        // Returning here leaves binding uninitialized, so onMeasure and the level callback would
        // throw on their first access to it.
        if (inflater == null) return
        binding = EnglishRecordViewBinding.inflate(inflater, this, true)

        val scaleAnimationX = ObjectAnimator.ofFloat(binding.recordBgPic, View.SCALE_X, 1.12f, 0f)
        val scaleAnimationY = ObjectAnimator.ofFloat(binding.recordBgPic, View.SCALE_Y, 1.12f, 0f)
        // With zero duration the set jumps straight to its end values, leaving recordBgPic scaled
        // to 0 on both axes and so not visible.
        AnimatorSet().apply {
            duration = 0
            play(scaleAnimationX).with(scaleAnimationY)
        }.start()

        binding.lottieButton.setImageAssetsFolder("images")
        binding.lottieButton.setAnimation("chn_recordbegin.json")
    }

    /**
     * Calling this again replaces the earlier listener, since a view holds a single click
     * listener; each click launches its own coroutine.
     */
    fun onButtonClick(action: (() -> Unit)?) {
        // The action runs in a new main-thread coroutine, after the click dispatch returns.
        setOnClickListener {
            GlobalScope.launch(Dispatchers.Main) { clickAction(action) }
        }
    }

    /**
     * A null action is skipped, and nothing here suspends, so the action runs straight through on
     * the main thread.
     */
    private suspend fun clickAction(action: (() -> Unit)?) {
        action?.invoke()
    }

    private suspend fun delayedCheck() {
        delay(300L)
    }

    /**
     * Replaces the frame layout's own measured size with the record wrapper's, so children outside
     * that wrapper do not enlarge the button.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = binding.recordWrap.measuredWidth
        val height = binding.recordWrap.measuredHeight
        setMeasuredDimension(width, height)
    }
}
