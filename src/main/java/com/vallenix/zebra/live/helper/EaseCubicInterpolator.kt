/*
 * Wraps the platform PathInterpolator behind a plain Interpolator, taking the two inner control
 * points.
 */
package com.vallenix.zebra.live.helper

import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

/**
 * Cubic Bezier easing through (0,0), (x1,y1), (x2,y2), (1,1).
 */
class EaseCubicInterpolator(x1: Float, y1: Float, x2: Float, y2: Float) : Interpolator {
    private val curve = PathInterpolator(x1, y1, x2, y2)

    /**
     * Input 0 gives 0 and input 1 gives 1, since the curve's ends are fixed there.
     */
    override fun getInterpolation(input: Float): Float = curve.getInterpolation(input)
}
