/*
 * One cell of a code-entry row. It inflates a layout with a text view and a cursor image, and
 * exposes that text. Callers can swap its background, and it shows a blinking cursor only while
 * focused.
 */
package com.zebra.android.ui.login

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.vallenix.android.zebraenglish.account.biz.databinding.TutorViewCodeItemBinding

class CodeItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var binding: TutorViewCodeItemBinding
    val cursorAnimation: AnimationDrawable

    var text: CharSequence
        get() = binding.content.text
        set(text) {
            binding.content.text = text
        }

    /**
     * 设置背景drawable
     */
    fun setBackground(@DrawableRes resourceId: Int) {
        binding.root.setBackgroundResource(resourceId)
    }

    /**
     * [focus] 是否获得焦点
     */
    fun setFocus(focus: Boolean) {
        // Gaining focus shows the cursor and starts its frame animation. Losing focus hides it
        // with GONE and stops the animation, so it does not run while invisible.
        if (focus) {
            binding.cursor.visibility = View.VISIBLE
            cursorAnimation.start()
        } else {
            binding.cursor.visibility = View.GONE
            cursorAnimation.stop()
        }
    }

    init {
        binding = TutorViewCodeItemBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        // The cursor image's drawable must be an AnimationDrawable, otherwise construction throws
        // ClassCastException.
        cursorAnimation = binding.cursor.drawable as AnimationDrawable
        // Each cell starts unfocused, with the cursor hidden and not animating.
        setFocus(false)
    }
}
