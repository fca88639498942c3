/*
 * Draws a red badge whose look is chosen once, in init, by the styled attribute type. Type 0 shows
 * a plain dot drawable, type 1 shows the number attribute as text, and type 2 shows a tag drawable
 * resized to 30 x 16 dp. Each branch hides the part it does not use. No method changes the type
 * later.
 */
package com.vallenix.android.zebraenglish.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.zebraui.R
import com.zebra.zebraui.databinding.RedDotViewBinding
import unnamed.dpToPx

class RedDotView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleInt: Int = 0
) : FrameLayout(context, attributeSet, defStyleInt) {

    /**
     * The binding is only reached inside the when branches, so for a type outside 0 to 2 no layout
     * is inflated and the view stays empty.
     */
    private val bindingLazy = lazy { RedDotViewBinding.inflate(LayoutInflater.from(context), this) }

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RedDotView)
        // A missing attribute reads as 0, which gives the plain dot.
        when (typedArray.getInt(R.styleable.RedDotView_type, 0)) {
            0 -> {
                bindingLazy.value.run {
                    tvCount.gone()
                    imageDot.run {
                        background = ContextCompat.getDrawable(this.context, R.drawable.shape_red_dot)
                        visible()
                    }
                }
            }
            1 -> {
                bindingLazy.value.run {
                    imageDot.gone()
                    tvCount.run {
                        visible()
                        val number = typedArray.getInt(R.styleable.RedDotView_number, 0)
                        // For example, 150 shows "99+" and 99 shows "99"; negative numbers are
                        // shown unchanged.
                        text = if (number > 99) {
                            "99+"
                        } else {
                            number.toString()
                        }
                    }
                }
            }
            2 -> {
                bindingLazy.value.run {
                    tvCount.gone()
                    imageDot.run {
                        visible()
                        background = ContextCompat.getDrawable(this.context, R.drawable.red_dot_tag)
                        // This changes the layout params already set by the inflated layout, so
                        // the new size applies at the next layout pass.
                        layoutParams.apply {
                            width = dpToPx(30f)
                            height = dpToPx(16f)
                        }
                    }
                }
            }
        }
        // Recycled only after the branches, because branch 1 still reads the number attribute from
        // it.
        typedArray.recycle()
    }
}
