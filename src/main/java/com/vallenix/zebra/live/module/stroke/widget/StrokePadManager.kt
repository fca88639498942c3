/*
 * Keeps a history of strokes as a stack of memo units and renders its visible part onto a
 * handwriting pad and a textbox pad. Finished strokes arrive through applyStroke or applyStrokes.
 * Drawing strokes are pushed onto the stack, while UNDO and REDO only move undoStep, the count of
 * top entries currently undone. The visible window runs from just after the latest CLEAR_SCREEN up
 * to the newest entry that is not undone, and each redraw filters that window for erased ids and
 * sums lasso offsets. Strokes still being drawn go to one of two real-time assemblers until the
 * stroke ends or a finished stroke arrives.
 */
package com.vallenix.zebra.live.module.stroke.widget

import android.util.LongSparseArray
import com.vallenix.zebra.live.data.stroke.IRealTimeStroke
import com.vallenix.zebra.live.data.stroke.IRealTimeStrokeHeader
import com.vallenix.zebra.live.data.stroke.IStroke
import com.vallenix.zebra.live.data.stroke.RealTimeStrokeAssembler
import com.vallenix.zebra.live.data.stroke.StrokeType
import com.vallenix.zebra.live.data.stroke.Vector
import com.vallenix.zebra.live.module.stroke.widget.model.HandwritingStrokeMemoUnit
import com.vallenix.zebra.live.module.stroke.widget.model.StrokeMemoUnit
import com.vallenix.zebra.live.module.stroke.widget.model.TextboxStrokeMemoUnit
import com.vallenix.zebra.live.module.stroke.widget.realtimestroke.HandwritingRealTimeStrokeAssembler
import com.vallenix.zebra.live.module.stroke.widget.realtimestroke.TextboxRealTimeStrokeAssembler
import com.vallenix.zebra.live.module.stroke.widget.realtimestroke.TextboxStrokeMemoUnitOwner
import com.vallenix.zebra.live.module.stroke.widget.strokepad.HandwritingStrokePadView
import com.vallenix.zebra.live.module.stroke.widget.strokepad.OnStrokePadSizeChangedListener
import com.vallenix.zebra.live.module.stroke.widget.strokepad.TextboxStrokePadView
import com.vallenix.zebra.live.tutorial.IStrokePad
import java.util.Stack

/**
 * Registers itself for size changes on both pads, so a resize of either pad triggers a full
 * redraw. It also passes itself to the textbox assembler as the owner.
 */
open class StrokePadManager(
    private val handwritingStrokePadView: HandwritingStrokePadView,
    private val textboxStrokePadView: TextboxStrokePadView
) : IStrokePad,
    OnStrokePadSizeChangedListener,
    TextboxStrokeMemoUnitOwner {

    init {
        handwritingStrokePadView.setOnStrokePadSizeChangedListener(this)
        textboxStrokePadView.setOnStrokePadSizeChangedListener(this)
    }

    /**
     * Holds the whole history, undone entries included. Entries above the visible top stay here
     * until a new stroke is pushed.
     */
    val memoStack = Stack<StrokeMemoUnit>()

    private val textboxRealTimeStrokeAssembler = TextboxRealTimeStrokeAssembler(textboxStrokePadView, this)
    private val handwritingRealTimeStrokeAssembler = HandwritingRealTimeStrokeAssembler(handwritingStrokePadView)
    /**
     * Set when a real-time stroke begins and cleared when it ends; null means no stroke is in
     * progress.
     */
    private var currentRealTimeStrokeAssembler: RealTimeStrokeAssembler? = null

    /**
     * Number of top entries of memoStack that are undone. onUndoStroke and onRedoStroke keep it
     * between 0 and memoStack.size.
     */
    private var undoStep = 0

    /**
     * Ends any in-progress real-time stroke so its preview is dropped before a finished stroke
     * changes the stack. The field is left set, so a later progress event still reaches the same
     * assembler.
     */
    private fun clearRealTimeStrokeIfNeed() {
        currentRealTimeStrokeAssembler?.onRealTimeStrokeEnd()
    }

    /**
     * Pushing after an undo discards the undone branch. With five entries and undoStep 2, the top
     * two are popped and undoStep returns to 0, so those entries can no longer be redone.
     */
    private fun clearUndoMemo() {
        while (undoStep > 0) {
            memoStack.pop()
            undoStep--
        }
    }

    /**
     * Collects only ids named by ERASE_STROKE entries in the visible window. An undone erase, or
     * one before the last clear screen, therefore no longer hides anything.
     */
    private fun getErasedStrokeIds(): MutableSet<Long> {
        val erasedStrokeIds = HashSet<Long>()
        val topIndex = getVisibleStrokeStackTopIndex()
        val startIndex = getVisibleStrokeStackBottomIndex()
        for (i in startIndex..topIndex) {
            val memoUnit = memoStack[i]
            if (memoUnit.strokeType == StrokeType.ERASE_STROKE && memoUnit is HandwritingStrokeMemoUnit) {
                if (!memoUnit.relatedStrokeIds.isNullOrEmpty()) {
                    erasedStrokeIds.addAll(memoUnit.relatedStrokeIds!!)
                }
            }
        }
        return erasedStrokeIds
    }

    /**
     * Returns pen strokes in the visible window whose id is not named by any erase entry in the
     * same window; other types are skipped.
     */
    private fun getVisibleHandwritingStrokeMemoUnit(): List<HandwritingStrokeMemoUnit> {
        val handwritingStrokeMemoUnit = ArrayList<HandwritingStrokeMemoUnit>()
        val topIndex = getVisibleStrokeStackTopIndex()
        val startIndex = getVisibleStrokeStackBottomIndex()
        val erasedStrokeIds = getErasedStrokeIds()
        for (i in startIndex..topIndex) {
            val memoUnit = memoStack[i]
            if (memoUnit.strokeType == StrokeType.PEN && memoUnit is HandwritingStrokeMemoUnit) {
                if (!erasedStrokeIds.contains(memoUnit.strokeId)) {
                    handwritingStrokeMemoUnit.add(memoUnit)
                }
            }
        }
        return handwritingStrokeMemoUnit
    }

    /**
     * Walks down from the visible top and stops just above the nearest CLEAR_SCREEN. Example: for
     * PEN, CLEAR_SCREEN, PEN, PEN with undoStep 1, top is 2; memoStack[2] is PEN so i becomes 2,
     * then memoStack[1] is CLEAR_SCREEN so 2 is returned and the window is 2..2. A clear screen at
     * the top yields top+1, and an empty stack yields 0 with top -1; both give empty ranges.
     */
    private fun getVisibleStrokeStackBottomIndex(): Int {
        val topIndex = getVisibleStrokeStackTopIndex()
        var i = topIndex + 1
        while (i >= 1) {
            if (memoStack[i - 1].strokeType == StrokeType.CLEAR_SCREEN) {
                break
            } else {
                i--
            }
        }
        return i
    }

    /**
     * Index of the newest entry that is not undone; -1 when everything is undone or the stack is
     * empty.
     */
    private fun getVisibleStrokeStackTopIndex(): Int {
        return memoStack.size - undoStep - 1
    }

    private fun onMemoStackMove() {
        reDraw()
    }

    /**
     * Draws only what the new top entry needs. A pen stroke is added to the pad as it is, while
     * erase and lasso change earlier strokes and so need a full redraw. Textbox entries redraw the
     * textbox pad only.
     */
    private fun onMemoStackPush() {
        val unit = memoStack.peek()
        when (unit.strokeType) {
            StrokeType.PEN -> {
                handwritingStrokePadView.drawSingleStroke(unit)
            }
            StrokeType.ERASE_STROKE -> {
                reDraw()
            }
            StrokeType.LASSO -> {
                reDraw()
            }
            StrokeType.CLEAR_SCREEN -> {
                handwritingStrokePadView.clearScreen()
                textboxStrokePadView.clearScreen()
            }
            StrokeType.TEXTBOX,
            StrokeType.EDIT_TEXTBOX -> {
                val lassoVectorMap = getRelatedStrokeIdVectorMap()
                val visibleTextboxStrokeMemoUnit = getVisibleTextboxStrokeMemoUnit()
                textboxStrokePadView.drawStrokes(visibleTextboxStrokeMemoUnit, lassoVectorMap)
            }
            else -> {
            }
        }
    }

    /**
     * Does nothing when nothing is undone. With movePadToo false the caller must redraw later, as
     * applyStrokes does.
     */
    private fun onRedoStroke(movePadToo: Boolean = true) {
        if (undoStep > 0) {
            undoStep--
            if (movePadToo) {
                onMemoStackMove()
            }
        }
    }

    /**
     * The memo unit is scaled by the handwriting pad's current scale size, so setComposerSize
     * should run before strokes are stacked.
     */
    private fun onStackStroke(stroke: IStroke, movePadToo: Boolean = true) {
        clearUndoMemo()
        val memoryUnit = StrokeMemoUnit.createFromStroke(
            stroke,
            handwritingStrokePadView.scaleWidth,
            handwritingStrokePadView.scaleHeight
        )
        memoStack.push(memoryUnit)
        if (movePadToo) {
            onMemoStackPush()
        }
    }

    /**
     * An undo beyond the stack size is ignored, so undoStep never exceeds memoStack.size.
     */
    private fun onUndoStroke(movePadToo: Boolean = true) {
        if (undoStep < memoStack.size) {
            undoStep++
            if (movePadToo) {
                onMemoStackMove()
            }
        }
    }

    /**
     * One stroke changes the stack and the pads at once (the finished stroke replaces the real-time one).
     */
    override fun applyStroke(stroke: IStroke) {
        clearRealTimeStrokeIfNeed()
        when (stroke.strokeType) {
            StrokeType.PEN,
            StrokeType.ERASE_STROKE,
            StrokeType.LASSO,
            StrokeType.CLEAR_SCREEN,
            StrokeType.TEXTBOX,
            StrokeType.EDIT_TEXTBOX -> {
                onStackStroke(stroke)
            }
            StrokeType.REDO -> {
                onRedoStroke()
            }
            StrokeType.UNDO -> {
                onUndoStroke()
            }
            else -> {
                return
            }
        }
    }

    /**
     * Replays a batch with drawing deferred: each stroke only updates the stack, and one full
     * redraw at the end shows the final state. Other stroke types are skipped and the loop
     * continues with the next stroke.
     */
    override fun applyStrokes(strokes: List<IStroke>) {
        clearRealTimeStrokeIfNeed()
        strokes.forEach {
            when (it.strokeType) {
                StrokeType.PEN,
                StrokeType.ERASE_STROKE,
                StrokeType.LASSO,
                StrokeType.CLEAR_SCREEN,
                StrokeType.TEXTBOX,
                StrokeType.EDIT_TEXTBOX -> {
                    onStackStroke(it, false)
                }
                StrokeType.REDO -> {
                    onRedoStroke(false)
                }
                StrokeType.UNDO -> {
                    onUndoStroke(false)
                }
                else -> {
                    return@forEach
                }
            }
        }
        onMemoStackMove()
    }

    /**
     * Resets the history and undo state and drops any real-time stroke without calling its
     * assembler's end method. The redraw that follows shows an empty window on both pads.
     */
    override fun clear() {
        memoStack.clear()
        undoStep = 0
        handwritingStrokePadView.clearRealTimePathComposer()
        handwritingStrokePadView.clearLassoPathComposer()
        currentRealTimeStrokeAssembler = null
        onMemoStackMove()
    }

    /**
     * Sums the vectors of all visible LASSO entries for each related stroke id, so a stroke named
     * by two lasso entries gets both vectors added. Both pads receive this map along with their
     * strokes.
     */
    override fun getRelatedStrokeIdVectorMap(): LongSparseArray<Vector> {
        val lassoVectorMap = LongSparseArray<Vector>()
        val topIndex = getVisibleStrokeStackTopIndex()
        val startIndex = getVisibleStrokeStackBottomIndex()
        for (i in startIndex..topIndex) {
            val memoUnit = memoStack[i]
            if (memoUnit.strokeType == StrokeType.LASSO && memoUnit is HandwritingStrokeMemoUnit) {
                if (!memoUnit.relatedStrokeIds.isNullOrEmpty()) {
                    memoUnit.relatedStrokeIds!!.forEach {
                        val id = it.toLong()
                        lassoVectorMap.put(id, Vector.add(lassoVectorMap.get(id), memoUnit.stroke.vector as Vector))
                    }
                }
            }
        }
        return lassoVectorMap
    }

    /**
     * Returns textbox entries in the visible window that are not erased. When an entry equals one
     * already collected, by its equals, the earlier copy is removed and the later one appended.
     * The list thus holds one copy of each equal entry, placed where it last appeared.
     */
    override fun getVisibleTextboxStrokeMemoUnit(): List<TextboxStrokeMemoUnit> {
        val textboxStrokeMemoUnit = ArrayList<TextboxStrokeMemoUnit>()
        val topIndex = getVisibleStrokeStackTopIndex()
        val startIndex = getVisibleStrokeStackBottomIndex()
        val erasedStrokeIds = getErasedStrokeIds()
        for (i in startIndex..topIndex) {
            val memoUnit = memoStack[i]
            if (memoUnit is TextboxStrokeMemoUnit) {
                if (!erasedStrokeIds.contains(memoUnit.strokeId)) {
                    val index = textboxStrokeMemoUnit.indexOf(memoUnit)
                    if (index == -1) {
                        textboxStrokeMemoUnit.add(memoUnit)
                    } else {
                        textboxStrokeMemoUnit.removeAt(index)
                        textboxStrokeMemoUnit.add(memoUnit)
                    }
                }
            }
        }
        return textboxStrokeMemoUnit
    }

    override fun onRealTimeStrokeBegin(header: IRealTimeStrokeHeader) {
        // the header carries a raw stroke type code; 4 is routed to the textbox assembler
        currentRealTimeStrokeAssembler =
            if (header.strokeType == 4) textboxRealTimeStrokeAssembler else
                handwritingRealTimeStrokeAssembler
        // The chosen assembler stays current until onRealTimeStrokeEnd or clear resets it.
        currentRealTimeStrokeAssembler?.onRealTimeStrokeBegin(header)
    }

    override fun onRealTimeStrokeEnd() {
        currentRealTimeStrokeAssembler?.onRealTimeStrokeEnd()
        currentRealTimeStrokeAssembler = null
    }

    override fun onRealTimeStrokeProgress(rtStroke: IRealTimeStroke) {
        currentRealTimeStrokeAssembler?.onRealTimeStrokeProgress(rtStroke)
    }

    override fun onSizeChanged() {
        reDraw()
    }

    /**
     * Repaints both pads in full from the visible window; the lasso map is computed once and
     * shared by both.
     */
    fun reDraw() {
        val lassoVectorMap = getRelatedStrokeIdVectorMap()
        val visibleHandwritingStrokeMemoUnit = getVisibleHandwritingStrokeMemoUnit()
        handwritingStrokePadView.drawStrokes(visibleHandwritingStrokeMemoUnit, lassoVectorMap)
        val visibleTextboxStrokeMemoUnit = getVisibleTextboxStrokeMemoUnit()
        textboxStrokePadView.drawStrokes(visibleTextboxStrokeMemoUnit, lassoVectorMap)
    }

    /**
     * Only stores the scale size on both pads and does not redraw. Strokes stacked afterwards are
     * scaled with these values.
     */
    override fun setComposerSize(width: Int, height: Int) {
        handwritingStrokePadView.scaleWidth = width
        handwritingStrokePadView.scaleHeight = height
        textboxStrokePadView.scaleWidth = width
        textboxStrokePadView.scaleHeight = height
    }
}
