/*
 * Lets the user slide this container's first child horizontally between x 0 and the width minus
 * maxOffsetDp, using ViewDragHelper. Touch events reach the helper only while draggable.
 * onInterceptTouchEvent keeps a copy of each down event, and onViewReleased uses it to tell a tap,
 * which toggles, from a drag, which settles by velocity or position. Drag state and slide fraction
 * go to panelScrollListener, while expand and collapse fire their listeners as the animation
 * starts. The expanded flag lets onLayout restore the slid position after each layout.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.KnowledgePanelListener
import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PanelState
import kotlin.math.abs
import unnamed.CatalogViewIds
import unnamed.DensityUtils

class HDKnowledgePanelContainer @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = NO_FLAGS
) : FrameLayout(context, attributeSet, defStyle) {

    var expandListener: OnExpandListener? = null
    var collapseListener: OnCollapseListener? = null

    /**
     * Child x when dragging starts, compared on release to tell a tap from a drag.
     */
    private var dragStartX = 0f
    /**
     * Copy of the last down event, owned here, consumed and recycled once in onViewReleased.
     */
    private var downEvent: MotionEvent? = null
    /**
     * Updated only in onInterceptTouchEvent; it is compared with the next move and the down point.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    /**
     * While false, both touch handlers return false and the helper sees no events.
     */
    var draggable = false
    var panelScrollListener: KnowledgePanelListener? = null

    // 抽屉是展开状态
    private var expanded = false
    /**
     * Cached on first use, so a child must already be added by then.
     */
    private val childView: View by lazy { getChildAt(0) }
    val exemptViewIds = mutableSetOf(
        CatalogViewIds.audioContainer,
        CatalogViewIds.ivCatalogShare,
    )

    /**
     * Kept in dp and converted on every read.
     */
    private var maxOffsetDp = 64

    /**
     * The expanded x, e.g. width 1000px with 64dp at density 2 gives 872px.
     */
    private val maxOffsetX: Int
        get() = width - DensityUtils.dpToPx(maxOffsetDp)

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        // Any child can be captured, not only childView.
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return true
        }

        // Keeps the dragged view between 0 and the expanded x.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            val offsetX = maxOffsetX
            return when {
                left < 0 -> 0
                left >= offsetX -> offsetX
                else -> left
            }
        }

        override fun onViewDragStateChanged(state: Int) {
            if (state == ViewDragHelper.STATE_DRAGGING) {
                dragStartX = childView.x
            }
            val panelState = when (state) {
                ViewDragHelper.STATE_IDLE -> {
                    // Idle at the expanded x reports STATE_COLLAPSED; idle anywhere else reports
                    // STATE_EXPANDED.
                    if (isAtExpandedPosition()) PanelState.STATE_COLLAPSED else PanelState.STATE_EXPANDED
                }
                ViewDragHelper.STATE_DRAGGING -> PanelState.STATE_DRAGGING
                ViewDragHelper.STATE_SETTLING -> PanelState.STATE_SETTLING
                else -> null
            }
            if (panelState != null) {
                // 抽屉滚动状态变化回调
                panelScrollListener?.onPanelStateChanged(panelState)
            }
        }

        override fun onViewPositionChanged(
            changedView: View, left: Int, top: Int, dx: Int, dy: Int
        ) {
            val offsetX = maxOffsetX
            // Runs from 0 when collapsed to 1 when expanded; it is 0 when the width does not
            // exceed the margin.
            val slideOffset = if (offsetX > 0) childView.x / offsetX else 0f
            // 滚动回调
            panelScrollListener?.onPanelSlide(slideOffset)
        }


        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val motionEvent = downEvent
            // Cleared first so a stale down event is never reused.
            downEvent = null
            if (motionEvent == null) {
                return
            }
            // A tap means no x velocity and a move within touch slop.
            if (xvel == 0f && abs(childView.x - dragStartX) <= dragHelper.touchSlop) {
                // A tap: toggle unless it landed on one of the exempt views
                val x = motionEvent.rawX.toInt()
                val y = motionEvent.rawY.toInt()
                val out = exemptViewIds.any { id ->
                    findViewById<View?>(id)?.let { view ->
                        val location = intArrayOf(0, 0)
                        view.getLocationOnScreen(location)
                        val left = location[0]
                        val top = location[1]
                        val right = left + view.width
                        val bottom = top + view.height
                        val rect = Rect(left, top, right, bottom)
                        rect.contains(x, y)
                    } ?: false
                }
                // A vertical move beyond slop since the down event also prevents the toggle.
                if (!out && !(abs(lastTouchY - motionEvent.y) > dragHelper.touchSlop)) {
                    toggle()
                }
            } else {
                settling(xvel)
            }
            motionEvent.recycle()
        }

    })

    init {
        // Lets the slid child draw where it extends past the bounds or padding.
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Takes dp and moves nothing; the new value applies at the next position check.
     */
    fun setMaxOffset(offset: Int) {
        maxOffsetDp = offset
    }

    /**
     * The sign of the velocity decides; at zero velocity, a child past half the width, e.g. x 600
     * of 1000, expands.
     */
    private fun settling(xVel: Float) {
        if (abs(xVel) > 0f) {
            if (xVel > 0f) expand() else collapse()
        } else {
            if (childView.x > width / 2) expand()
            else collapse()
        }
    }

    /**
     * Advances smoothSlideViewTo animations frame by frame.
     */
    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation()
        }
    }

    /**
     * The listener fires before the slide starts; invalidate begins computeScroll.
     */
    fun expand() {
        expanded = true
        expandListener?.onExpand()
        val offsetX = this.width - DensityUtils.dpToPx(maxOffsetDp)
        dragHelper.smoothSlideViewTo(childView, offsetX, childView.top)
        invalidate()
    }

    fun collapse() {
        expanded = false
        collapseListener?.onCollapse()
        dragHelper.smoothSlideViewTo(childView, 0, childView.top)
        invalidate()
    }

    /**
     * Exact float comparison, so mid-slide positions are neither expanded nor collapsed.
     */
    fun isAtExpandedPosition(): Boolean {
        return childView.x == maxOffsetX.toFloat()
    }

    fun isAtCollapsedPosition(): Boolean {
        return childView.x == 0f
    }

    /**
     * Jumps without animation or helper callbacks. At zero width it only sets the flag, so
     * onLayout snaps later.
     */
    fun snapToExpandedPosition() {
        expanded = true
        if (width <= 0) {
            return
        }
        val offsetX = maxOffsetX - childView.left
        if (offsetX != 0) {
            childView.offsetLeftAndRight(offsetX)
            invalidate()
        }
    }

    /**
     * With collapseOnly true it only expands from the collapsed x; null behaves like false.
     * Mid-slide it does nothing.
     */
    fun toggle(collapseOnly: Boolean? = false) {
        if (collapseOnly == true) {
            if (isAtCollapsedPosition()) {
                expand()
            }
        } else {
            if (isAtExpandedPosition()) {
                collapse()
            } else if (isAtCollapsedPosition()) {
                expand()
            }
        }
    }

    /**
     * Skips touches left of the child while idle. Non-move events go to the helper so it sees the
     * down; a move is intercepted when it is mostly horizontal and beyond slop from the previous
     * event.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!draggable) {
            return false
        }
        if (dragHelper.viewDragState == ViewDragHelper.STATE_SETTLING) {
            return false
        }
        val x = ev.x
        val y = ev.y
        if (x < childView.x && dragHelper.viewDragState == ViewDragHelper.STATE_IDLE) {
            return false
        }
        // Intercept only horizontal moves beyond the touch slop
        val intercept = when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                val dx = x - lastTouchX
                val dy = y - lastTouchY
                abs(dx) > abs(dy) && abs(dx) > dragHelper.touchSlop
            }
            else -> false
        }
        lastTouchX = x
        lastTouchY = y
        if (!intercept && ev.action != MotionEvent.ACTION_MOVE) dragHelper.processTouchEvent(ev)
        if (ev.action == MotionEvent.ACTION_DOWN) downEvent = MotionEvent.obtain(ev)
        return intercept
    }

    /**
     * super.onLayout puts the child back at its layout position, so the expanded offset is
     * re-applied.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (expanded) {
            snapToExpandedPosition()
        }
    }

    /**
     * Consumes every event while draggable and not settling, except touches left of the child when
     * it is expanded.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!draggable) {
            return false
        }
        if (dragHelper.viewDragState == ViewDragHelper.STATE_SETTLING) {
            return false
        }
        val x = event.x
        if (x < childView.x && isAtExpandedPosition()) {
            return false
        }
        dragHelper.processTouchEvent(event)
        return true
    }

    interface OnExpandListener {
        fun onExpand()
    }

    interface OnCollapseListener {
        fun onCollapse()
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
