/*
 * Shows textbox edits while they stream in. Each progress event wraps the edit textbox as an
 * edit-mode unit keyed by the edited stroke's id. That unit is merged into the owner's visible
 * textbox units, and the whole merged list is redrawn on the pad view. Begin and end events do
 * nothing.
 */
package com.vallenix.zebra.live.module.stroke.widget.realtimestroke

import com.vallenix.zebra.live.data.stroke.IRealTimeStroke
import com.vallenix.zebra.live.data.stroke.IRealTimeStrokeHeader
import com.vallenix.zebra.live.data.stroke.RealTimeStrokeAssembler
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.module.stroke.widget.model.StrokeMemoUnit
import com.vallenix.zebra.live.module.stroke.widget.model.TextboxStrokeMemoUnit
import com.vallenix.zebra.live.module.stroke.widget.strokepad.ITextboxStrokePadView

class TextboxRealTimeStrokeAssembler(
    private val textboxStrokePadView: ITextboxStrokePadView,
    private val textboxStrokeMemoUnitOwner: TextboxStrokeMemoUnitOwner
) : RealTimeStrokeAssembler {

    private val logger: ICLogger = LiveClogFactory.createBaseLog("TextboxRealTimeStrokeAssembler")

    override fun onRealTimeStrokeBegin(header: IRealTimeStrokeHeader) {

    }

    override fun onRealTimeStrokeProgress(rtStroke: IRealTimeStroke) {
        // A progress event without an edit textbox is logged and skipped, with nothing drawn.
        val editTextbox = rtStroke.editTextbox ?: run {
            // 容错逻辑
            logger.w("realTimeTextboxWithoutEditTextboxes")
            return
        }
        // Using editStrokeId as the unit id makes the unit equal the visible unit it edits.
        val textboxId = editTextbox.editStrokeId
        val textbox = editTextbox
        val mergedEditTextboxes = mergeEditTextboxes(
            listOf(
                StrokeMemoUnit.createFromEditTextBox(textboxId, textbox)
            )
        )
        textboxStrokePadView.drawStrokes(
            mergedEditTextboxes,
            textboxStrokeMemoUnitOwner.getRelatedStrokeIdVectorMap()
        )
    }

    override fun onRealTimeStrokeEnd() {

    }

    /**
     * Works on a copy of the owner's visible list. A match by strokeId is removed and the edit
     * appended, so it draws last; for example, visible [A(1), B(2)] plus an edit of 1 gives [B(2),
     * A'(1)]. An edit with no match is simply appended.
     */
    private fun mergeEditTextboxes(editTextboxes: List<TextboxStrokeMemoUnit>): List<TextboxStrokeMemoUnit> {
        val oldTextboxes = textboxStrokeMemoUnitOwner.getVisibleTextboxStrokeMemoUnit().toMutableList()
        editTextboxes.forEach { editTextbox ->
            val index = oldTextboxes.indexOf(editTextbox)
            if (index == -1) {
                oldTextboxes.add(editTextbox)
            } else {
                oldTextboxes.removeAt(index)
                oldTextboxes.add(editTextbox)
            }
        }
        return oldTextboxes
    }
}
