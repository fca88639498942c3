/*
 * Holds a question's items, text, tooltip text and an Integer image format code, each with a plain
 * getter and setter that do no checks. The nested ImageFormatType enum lists the known format
 * codes. The class stores the raw Integer rather than the enum, so the two are linked only by
 * comparing getValue() with the stored number.
 */
package com.vallenix.android.chinese.episode.data;

import com.vallenix.android.zebraenglish.episode.data.QuestionContent;
import com.vallenix.android.zebraenglish.episode.data.QuestionItem;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ChnModifyWrongSentenceImageContent extends QuestionContent {

    @Nullable
    private List<QuestionItem> items;
    @Nullable
    private String text;
    @Nullable
    private Integer imageFormatType;
    @Nullable
    private String tooltipText;

    @Nullable
    public final List<QuestionItem> getItems() {
        return this.items;
    }

    public final void setItems(@Nullable final List<QuestionItem> items) {
        this.items = items;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setText(@Nullable final String text) {
        this.text = text;
    }

    @Nullable
    public final Integer getImageFormatType() {
        return this.imageFormatType;
    }

    public final void setImageFormatType(@Nullable final Integer imageFormatType) {
        this.imageFormatType = imageFormatType;
    }

    @Nullable
    public final String getTooltipText() {
        return this.tooltipText;
    }

    public final void setTooltipText(@Nullable final String tooltipText) {
        this.tooltipText = tooltipText;
    }

    /**
     * Has no lookup from number to constant, so callers map codes themselves. For example,
     * HORIZONTAL_IMAGE.getValue() gives 1 and VERTICAL_IMAGE gives 2, while a stored null or 3
     * matches neither constant.
     */
    public enum ImageFormatType {
        HORIZONTAL_IMAGE(1),
        VERTICAL_IMAGE(2);
        private final int value;
        ImageFormatType(int value) {
            this.value = value;
        }
        public final int getValue() {
            return this.value;
        }
    }
}
