/*
 * Lays out three checkable star views in a horizontal row: it inflates them from a layout, injects
 * them into fields by resource name, then sizes and places them in initView. The starViewSize
 * styled attribute sets the size of the outer stars and defaults to 80dp. Its ratio to 80dp scales
 * every other dimension. The helper setters change the existing layout params in place, so they
 * only work after injection has filled the star fields.
 */
package com.vallenix.android.zebraenglish.lesson.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.LinearLayout
import com.vallenix.android.zebraenglish.ui.layout.YtkLinearLayout
import com.zensazo.android.common.injector.Injector
import com.zensazo.android.common.injector.ViewId
import unnamed.DensityUtils
import unnamed.LayoutResIds
import unnamed.StyleableResIds

class NewStarLevelView : YtkLinearLayout {

    // 1 2 3
    @ViewId(resName = "level_1")
    private var level1View: CheckedTextView? = null

    @ViewId(resName = "level_2")
    private var level2View: CheckedTextView? = null

    @ViewId(resName = "level_3")
    private var level3View: CheckedTextView? = null

    private var starDrawableResId = 0
    private var starViewSize = 0
    /**
     * Ratio of the configured star size to the 80dp default; it stays 1 when the attribute is
     * unset.
     */
    private var scale = 1f

    fun setStarDrawableResource(resId: Int) {
        level1View?.setBackgroundResource(resId)
        level2View?.setBackgroundResource(resId)
        level3View?.setBackgroundResource(resId)
    }

    /**
     * Index 0 selects level1View and 1 selects level2View; any other value falls through to
     * level3View.
     */
    fun setStarViewSize(width: Int, height: Int, index: Int) {
        var view: View? =
            if (index == 0) level1View else (if (index == 1) level2View else level3View)
        val params: LinearLayout.LayoutParams = view?.getLayoutParams() as LinearLayout.LayoutParams
        params.width = width
        params.height = height
    }

    /**
     * Only the middle star gets margins, on both sides, so a negative value makes the outer stars
     * overlap it.
     */
    fun setStarMargin(margin: Int) {
        val params: LinearLayout.LayoutParams =
            level2View?.getLayoutParams() as LinearLayout.LayoutParams
        params.leftMargin = margin
        params.rightMargin = margin
    }

    /**
     * Pushes only the two outer stars down, which leaves the middle star higher than its
     * neighbours.
     */
    private fun setSmallStarMarginTop(marginTop: Int) {
        var params: LinearLayout.LayoutParams =
            level1View?.getLayoutParams() as LinearLayout.LayoutParams
        params!!.topMargin = marginTop
        params = level3View?.getLayoutParams() as LinearLayout.LayoutParams
        params!!.topMargin = marginTop
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet) {
        inflater.inflate(LayoutResIds.report_star_layout_new_hd, this)
        Injector.inject(this, this)
        orientation = HORIZONTAL

        // Base dimensions for the default 80dp star. The margin is negative so that neighbouring
        // stars overlap.
        val starViewMargin = -DensityUtils.dpToPx(10)
        val smallStarViewMarginTop = DensityUtils.dpToPx(18)
        val starViewSizeSmall = DensityUtils.dpToPx(80)
        val starViewSizeBig = DensityUtils.dpToPx(88)

        val a: TypedArray =
            getContext().obtainStyledAttributes(attrs, StyleableResIds.StarLevelView, 0, 0)
        starDrawableResId = a.getResourceId(StyleableResIds.StarLevelView_starViewDrawable, 0)
        starViewSize = a.getDimensionPixelSize(StyleableResIds.StarLevelView_starViewSize, starViewSizeSmall)
        a.recycle()

        // Example: a starViewSize of 120dp gives a scale of 1.5, so outer stars become 120dp, the
        // middle one 132dp, the margins -15dp and the top offset 27dp, each truncated to whole
        // pixels.
        scale = starViewSize.toFloat() / starViewSizeSmall
        // A resource id of 0 means the attribute was absent, so the inflated layout's own
        // backgrounds are kept.
        if (starDrawableResId != 0) {
            setStarDrawableResource(starDrawableResId)
        }

        val viewSizeSmall = (starViewSizeSmall * scale).toInt()
        setStarViewSize(viewSizeSmall, viewSizeSmall, 0)
        setStarViewSize(viewSizeSmall, viewSizeSmall, 2)
        val viewSizeBig = (starViewSizeBig * scale).toInt()
        setStarViewSize(viewSizeBig, viewSizeBig, 1)
        val margin = (starViewMargin * scale).toInt()
        setStarMargin(margin)
        val smallStarMarginTop = (smallStarViewMarginTop * scale).toInt()
        setSmallStarMarginTop(smallStarMarginTop)
        // The outer stars are tilted by mirrored angles, -20 and 20 degrees.
        level1View?.rotation = -20f
        level3View?.rotation = 20f
    }
}
