/*
 * Holds one question of an AI template: ids, an ordinal, two optional picture items, an optional
 * list of question items, word text and two timestamps. The no-argument constructor passes through
 * the mask constructor to the full constructor. wordText is the only field kept non-null, by that
 * constructor and by its setter.
 */
package com.vallenix.android.zebraenglish.moment.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AITemplateQuestion extends BaseData {
    private long id;
    private int ordinal;

    @Nullable
    private AITemplateItem wordPicItem;

    @Nullable
    private AITemplateItem descriptionPicItem;

    @Nullable
    private List<AITemplateItem> questionItems;

    /**
     * Never null: the full constructor and setWordText both check it, and the default path
     * substitutes "" before that check.
     */
    @NotNull
    private String wordText;

    private long keyPointId;
    private long templateId;
    private long createdTime;
    private long updatedTime;

    public AITemplateQuestion() {
        // Mask 1023 is binary 1111111111, so all ten low bits are set and every argument takes its
        // default: zeros, nulls, and "" for wordText. The null passed for wordText is therefore
        // replaced before the full constructor checks it.
        this(0L, 0, null, null, null, null, 0L, 0L, 0L, 0L, 1023, null);
    }

    /**
     * Arguments are stored as given, and the list is kept by reference rather than copied. Only
     * wordText is checked for null.
     */
    public AITemplateQuestion(
            long id,
            int ordinal,
            @Nullable AITemplateItem wordPicItem,
            @Nullable AITemplateItem descriptionPicItem,
            @Nullable List<AITemplateItem> list,
            @NotNull String wordText,
            long keyPointId,
            long templateId,
            long createdTime,
            long updatedTime) {
        Intrinsics.checkNotNullParameter(wordText, "wordText");
        this.id = id;
        this.ordinal = ordinal;
        this.wordPicItem = wordPicItem;
        this.descriptionPicItem = descriptionPicItem;
        this.questionItems = list;
        this.wordText = wordText;
        this.keyPointId = keyPointId;
        this.templateId = templateId;
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
    }

    // Bits of defaultsMask mark the arguments that take their default value
    public AITemplateQuestion(
            long id,
            int ordinal,
            AITemplateItem wordPicItem,
            AITemplateItem descriptionPicItem,
            List list,
            String wordText,
            long keyPointId, long templateId,
            long createdTime,
            long updatedTime,
            int defaultsMask,
            DefaultConstructorMarker defaultConstructorMarker
    ) {
        // For example, mask 34 (2 plus 32) replaces ordinal with 0 and wordText with "", while id
        // and the other arguments pass through unchanged. Bits above 512 have no effect.
        this(
                (defaultsMask & 1) != 0 ? 0L : id,
                (defaultsMask & 2) != 0 ? 0 : ordinal,
                (defaultsMask & 4) != 0 ? null : wordPicItem,
                (defaultsMask & 8) != 0 ? null : descriptionPicItem,
                (defaultsMask & 16) != 0 ? null : list,
                (defaultsMask & 32) != 0 ? "" : wordText,
                (defaultsMask & 64) != 0 ? 0L : keyPointId,
                (defaultsMask & 128) != 0 ? 0L : templateId,
                (defaultsMask & 256) != 0 ? 0L : createdTime,
                (defaultsMask & 512) != 0 ? 0L : updatedTime);
    }

    public final long getCreatedTime() {
        return this.createdTime;
    }

    @Nullable
    public final AITemplateItem getDescriptionPicItem() {
        return this.descriptionPicItem;
    }

    public final long getId() {
        return this.id;
    }

    public final long getKeyPointId() {
        return this.keyPointId;
    }

    public final int getOrdinal() {
        return this.ordinal;
    }

    @Nullable
    public final List<AITemplateItem> getQuestionItems() {
        // Returns the stored reference, which may be null; changes made through it change this
        // question.
        return this.questionItems;
    }

    public final long getTemplateId() {
        return this.templateId;
    }

    public final long getUpdatedTime() {
        return this.updatedTime;
    }

    @Nullable
    public final AITemplateItem getWordPicItem() {
        return this.wordPicItem;
    }

    @NotNull
    public final String getWordText() {
        return this.wordText;
    }

    public final void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public final void setDescriptionPicItem(@Nullable AITemplateItem descriptionPicItem) {
        this.descriptionPicItem = descriptionPicItem;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setKeyPointId(long keyPointId) {
        this.keyPointId = keyPointId;
    }

    public final void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    /**
     * Stores the list reference as passed; null is allowed.
     */
    public final void setQuestionItems(@Nullable List<AITemplateItem> list) {
        this.questionItems = list;
    }

    public final void setTemplateId(long templateId) {
        this.templateId = templateId;
    }

    public final void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public final void setWordPicItem(@Nullable AITemplateItem wordPicItem) {
        this.wordPicItem = wordPicItem;
    }

    public final void setWordText(@NotNull String wordText) {
        // Rejects null before assigning, which keeps the wordText invariant that the constructors
        // set up.
        Intrinsics.checkNotNullParameter(wordText, "<set-?>");
        this.wordText = wordText;
    }
}
