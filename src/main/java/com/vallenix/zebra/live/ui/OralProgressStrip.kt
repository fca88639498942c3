/*
 * A seek bar that draws its own thumb images and turns horizontal touch drags into a new play
 * position along a track inset by `wholeMargin` on each side. `init` renders two same-sized
 * bitmaps: a plain white dot for idle, and the same dot over a translucent halo for a press. The
 * two images are swapped on touch down and touch up. `onTouchEvent` measures the drag from the
 * down point and clamps the thumb centre into `0..screenWidth - 2 * wholeMargin`. While the finger
 * moves, it moves `playPoint`, widens `played` and reports fractions to `replayCallback`; on
 * release it stores `playPosition` and calls `seeking()`. `updatePosition` lays out the same views
 * from `playPosition`.
 */
package com.vallenix.zebra.live.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.vallenix.zebra.live.base.R

import unnamed.AppContextProvider
import unnamed.StringResources11

@SuppressLint("AppCompatCustomView")
class OralProgressStrip : ProgressStrip {

    companion object {
        /**
         * 15dp converted to pixels with the screen density, so at density 3 this is 45 px.
         */
        private val CORE_POINT_WIDTH =
            (15 * AppContextProvider.getAppContext().resources.displayMetrics.density).toInt()
        /**
         * 51dp in pixels. Both thumb bitmaps are this size, so swapping them never changes the
         * thumb's layout footprint.
         */
        private val DRAG_POINT_WIDTH =
            (51f * AppContextProvider.getAppContext().resources.displayMetrics.density).toInt()
        private val WHOLE_MARGIN =
            (15 * AppContextProvider.getAppContext().resources.displayMetrics.density).toInt()

        /**
         * Pixel distance from the down point that a finger may drift and still count as a tap,
         * which does not seek.
         */
        private const val MAX_MOVE_IS_CLICK = 6f
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private lateinit var dragPointDrawable: Drawable
    private lateinit var pointDrawable: Drawable

    private fun init() {
        // The idle bitmap is the full drag size with only the small core circle drawn in its
        // centre, leaving transparent padding around it.
        var bitmap = Bitmap.createBitmap(
            DRAG_POINT_WIDTH,
            DRAG_POINT_WIDTH,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = StringResources11.getColor(R.color.conanlive_color_FFFFFFFF)
        canvas.drawCircle(
            DRAG_POINT_WIDTH / 2f,
            DRAG_POINT_WIDTH / 2f,
            CORE_POINT_WIDTH / 2f,
            paint
        )
        pointDrawable = BitmapDrawable(resources, bitmap)

        bitmap = Bitmap.createBitmap(
            DRAG_POINT_WIDTH,
            DRAG_POINT_WIDTH,
            Bitmap.Config.ARGB_8888
        )
        val canvas1 = Canvas(bitmap)
        // The same paint is reused: the halo is drawn first at full radius and the core at 85 is
        // painted over it, so the core stays visible on top.
        paint.color = StringResources11.getColor(R.color.conanlive_color_33FFFFFF)
        canvas1.drawCircle(
            DRAG_POINT_WIDTH / 2f,
            DRAG_POINT_WIDTH / 2f,
            DRAG_POINT_WIDTH / 2f,
            paint
        )
        paint.color = StringResources11.getColor(R.color.conanlive_color_FFFFFFFF)
        canvas1.drawCircle(
            DRAG_POINT_WIDTH / 2f,
            DRAG_POINT_WIDTH / 2f,
            CORE_POINT_WIDTH / 2f,
            paint
        )
        dragPointDrawable = BitmapDrawable(resources, bitmap)

        setPoint()
    }

    override fun getWholeMargin() = WHOLE_MARGIN

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val params = playPoint.layoutParams as ViewGroup.MarginLayoutParams
        // Track length in pixels, for example 1080 - 2 * 45 = 990 at density 3.
        val maxPosition = screenWidth - wholeMargin * 2
        // margin before this event moves the point
        val leftMargin = params.leftMargin
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                setDragPoint()
                startX = event.x
                startY = event.y
                lastX = startX
                isMove = false
                // Moves and the release are measured from this start margin plus the total finger
                // offset, so rounding errors do not accumulate between events.
                startLeftMargin = leftMargin
            }
            MotionEvent.ACTION_MOVE -> {
                val tempX = (event.x - startX).toInt()
                val lastTemp = (event.x - lastX).toInt()
                // Once the threshold is crossed, `isMove` stays true for the rest of the gesture;
                // until then move events are swallowed.
                if (!isMove && Math.abs(tempX) > MAX_MOVE_IS_CLICK) {
                    isMove = true
                }
                if (!isMove) return true
                lastX = event.x
                // Converts the thumb's left margin into its centre position on the track. For
                // example 300 + 60 + 76 - 45 = 391 with a 153 px thumb and a 45 px margin.
                var temp = startLeftMargin + tempX + (DRAG_POINT_WIDTH / 2) - wholeMargin
                if (temp > maxPosition) temp = maxPosition
                else if (temp < 0) temp = 0
                // Reverse conversion back to a left margin, so the thumb centre sits on the
                // position: 45 + 391 - 76 = 360.
                params.setMargins(wholeMargin + temp - DRAG_POINT_WIDTH / 2, 0, 0, 0)
                playPoint.layoutParams = params
                val layoutParams = played.layoutParams as RelativeLayout.LayoutParams
                layoutParams.width = gap + temp
                layoutParams.leftMargin = wholeMargin
                played.requestLayout()
                // The first argument is the absolute fraction of the track (391 / 990 ≈ 0.39). The
                // second is the movement since the previous event, because `lastTemp` was computed
                // before `lastX` was updated.
                replayCallback?.onDrag(temp / maxPosition.toFloat(), lastTemp / maxPosition.toFloat())
                updateMarks(leftMargin, true)
            }
            MotionEvent.ACTION_UP -> {
                // The idle image is restored on every release, including taps, which then return
                // without seeking.
                setPoint()
                if (!isMove) return true
                // The final position is recomputed from the release coordinate rather than taken
                // from the last move event.
                var temp = (event.x - startX).toInt() + startLeftMargin + (DRAG_POINT_WIDTH / 2) - wholeMargin
                if (temp > maxPosition) temp = maxPosition
                else if (temp < 0) temp = 0
                params.setMargins(wholeMargin + temp - DRAG_POINT_WIDTH / 2, 0, 0, 0)
                playPoint.layoutParams = params
                // `playPosition` is kept in track pixels, the same unit `updatePosition` uses.
                playPosition = temp
                seeking()
            }
        }
        // Returning true for every action keeps the rest of the gesture's events coming to this
        // view.
        return true
    }

    fun setDragPoint() {
        playPoint.setImageDrawable(dragPointDrawable)
    }

    fun setPoint() {
        playPoint.setImageDrawable(pointDrawable)
    }


    /**
     * Lays out the filled bar and the thumb from the stored `playPosition` instead of from a
     * touch, using the same centre-to-margin conversion as dragging.
     */
    override fun updatePosition(animate: Boolean) {
        val layoutParams = played.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = gap + playPosition
        layoutParams.leftMargin = wholeMargin
        played.requestLayout()
        val dotParams = playPoint.layoutParams as ViewGroup.MarginLayoutParams
        dotParams.setMargins(wholeMargin + playPosition - DRAG_POINT_WIDTH / 2, 0, 0, 0)
        updateMarks(playPosition, animate)
    }
}
