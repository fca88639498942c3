/*
 * Paints a bitmap cut from another view over this view's drawing, together with a rounded
 * rectangle. handleRoundCorner waits for layout, then handleProviderChanged draws the provider
 * view into a bitmap and crops the area at this view's screen position. It stores that crop as
 * foregroundBitmap and as a BitmapShader on shaderPaint. Once a crop exists, each draw first
 * paints the children, then draws a rounded rectangle with roundCornerPaint, then draws the whole
 * bounds with the SRC_OUT shader paint.
 */
package com.vallenix.android.zebraenglish.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import unnamed.runAfterLayout

class RoundCornerViewGroupBelowLollipop @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleInt: Int = 0
) : BaseRoundCornerViewGroup(context, attributeSet, defStyleInt) {

    val roundCornerPaint = Paint().apply {
        color = Color.RED
        isAntiAlias = true
        isFilterBitmap = true
        isDither = true
    }
    var shaderPaint = Paint().apply {
        // SRC_OUT draws source pixels weighted by the inverse of the destination alpha, so the
        // rounded rectangle drawn just before decides where the snapshot can show.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        isAntiAlias = true
        isFilterBitmap = true
        isDither = true
        shader = null
    }
    var foregroundBitmap: Bitmap? = null
    var bgProvider: View? = null

    init {
        // A ViewGroup that will not draw has draw() skipped and only dispatchDraw called, so this
        // is needed for the override below to run.
        setWillNotDraw(false)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Until a snapshot has been made, only the normal content is drawn.
        if (foregroundBitmap != null) {
            canvas?.drawRoundRect(
                RectF(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat()),
                radius.toFloat(),
                radius.toFloat(),
                roundCornerPaint
            )

            canvas?.drawRect(
                RectF(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat()),
                shaderPaint
            )
        }
    }

    fun handleRoundCorner(provider: View?) {
        // Measured sizes are 0 before layout, and Bitmap.createBitmap throws on a zero width or
        // height, so the work waits until after layout.
        runAfterLayout {
            handleProviderChanged(provider)
        }
    }

    fun handleProviderChanged(provider: View?) {
        if (provider == null) {
            return
        }
        bgProvider = provider
        val height = provider.measuredHeight
        val width = provider.measuredWidth
        val providerBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val providerCanvas = Canvas(providerBitmap)
        provider.draw(providerCanvas)

        val w = measuredWidth
        val h = measuredHeight
        // The crop bitmap matches this view's measured size, and that is also the area that draw
        // covers.
        val foregroundBmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val foregroundCanvas = Canvas(foregroundBmp)
        val providerLocation = IntArray(2)
        // This view's own screen position is used as the offset into the provider's bitmap. For
        // example, at screen (40, 120) with a size of 200 x 100, provider pixels (40, 120) to
        // (240, 220) are copied to (0, 0) to (200, 100).
        getLocationOnScreen(providerLocation)
        foregroundCanvas.drawBitmap(
            providerBitmap,
            Rect(
                providerLocation[0],
                providerLocation[1],
                providerLocation[0] + w,
                providerLocation[1] + h
            ),
            Rect(0, 0, w, h),
            null
        )
        // Setting the bitmap turns on the extra passes in draw; CLAMP repeats the edge pixels if
        // the shader is sampled outside the bitmap.
        foregroundBitmap = foregroundBmp
        shaderPaint.shader = BitmapShader(
            foregroundBmp,
            Shader.TileMode.CLAMP,
            Shader.TileMode.CLAMP
        )
        invalidate()
    }
}
