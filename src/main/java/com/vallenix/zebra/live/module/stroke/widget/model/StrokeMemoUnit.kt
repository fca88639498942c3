/*
 * Wraps a stroke as either a handwriting unit or a textbox unit, with the kind chosen from the
 * stroke type by the companion factory. Units compare and hash by strokeId alone, so list lookups
 * such as indexOf treat two units with the same id as one, whatever their content. For
 * edit-textbox strokes the unit's id is the edited textbox's id, so an edit stands in for its
 * target. A missing textbox is replaced by the empty textbox and a warning is logged.
 */
package com.vallenix.zebra.live.module.stroke.widget.model

import com.vallenix.zebra.live.data.stroke.IStroke
import com.vallenix.zebra.live.data.stroke.SmoothPathComposer
import com.vallenix.zebra.live.data.stroke.StrokeType
import com.vallenix.zebra.live.data.stroke.textbox.Textbox
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.module.stroke.widget.utils.TextboxUtilsKt

/**
 * abstract class
 * - 手写笔记
 * - 文本框
 */

abstract class StrokeMemoUnit {
    abstract val strokeId: Long

    abstract val pathComposer: SmoothPathComposer?

    abstract val strokeType: StrokeType

    companion object {
        private val logger: ICLogger = LiveClogFactory.createBaseLog("StrokeMemoUnit")

        /**
         * Never returns null: a textbox stroke with no textbox logs its stroke id and yields the
         * empty textbox.
         */
        private fun getTextboxFromTextboxStroke(stroke: IStroke): Textbox {
            return stroke.textbox ?: run {
                logger.extra("strokeId", stroke.strokeId)
                    .w("textboxStrokeWithoutTextbox")
                TextboxUtilsKt.getEMPTY_TEXTBOX()
            }
        }

        fun createFromStroke(
            stroke: IStroke,
            maxLineWidth: Int,
            maxPrecision: Int
        ): StrokeMemoUnit {
            return when (stroke.strokeType) {
                StrokeType.TEXTBOX -> {
                    // 普通文本框笔记，textboxId == strokeId
                    TextboxStrokeMemoUnit(
                        stroke.strokeId,
                        getTextboxFromTextboxStroke(stroke),
                        false
                    )
                }

                StrokeType.EDIT_TEXTBOX -> {
                    // 编辑文本框笔记，relatedStoreId 指向被编辑的笔记; textboxId = relatedStoreId
                    val textboxId = stroke.relatedStrokeIds.getOrNull(0) ?: run {
                        // 容错
                        logger.extra("strokeId", stroke.strokeId)
                            .w("editTextboxWithoutRelatedStrokeId")
                        // With no related stroke id there is no target, so the stroke's own id is
                        // used with an empty textbox, and the return exits createFromStroke
                        // directly.
                        return TextboxStrokeMemoUnit(
                            stroke.strokeId,
                            TextboxUtilsKt.getEMPTY_TEXTBOX(),
                            true
                        )
                    }
                    // The unit takes the edited stroke's id; for example, relatedStrokeIds [42, 7]
                    // gives id 42, so the unit equals the one built for stroke 42.
                    TextboxStrokeMemoUnit(
                        textboxId,
                        getTextboxFromTextboxStroke(stroke),
                        true
                    )
                }

                else -> {
                    // Every type other than the two textbox kinds is handled as handwriting, with
                    // the width and precision limits passed through.
                    HandwritingStrokeMemoUnit(
                        stroke,
                        maxLineWidth,
                        maxPrecision
                    )
                }
            }
        }

        /**
         * Builds an edit-mode unit straight from a textbox, without needing a stroke record.
         */
        fun createFromEditTextBox(
            textboxId: Long,
            textbox: Textbox
        ): TextboxStrokeMemoUnit {
            return TextboxStrokeMemoUnit(
                textboxId,
                textbox,
                true
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is StrokeMemoUnit && other.strokeId == this.strokeId
    }

    override fun hashCode(): Int {
        // Folds the high 32 bits into the low ones, matching equals, which also looks only at
        // strokeId.
        return (strokeId xor (strokeId ushr 32)).toInt()
    }
}
