/*
 * Pairs an integer id with an optional QuestionContent, both plain mutable fields with no
 * validation. content stays null until setContent is called, so callers must null-check
 * getContent.
 */
package com.vallenix.android.zebraenglish.playground.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

/**
 * 问题
 */
public final class Question extends BaseData {
    private int id;
    @Nullable
    private QuestionContent content;

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    @Nullable
    public final QuestionContent getContent() {
        return content;
    }

    public final void setContent(@Nullable QuestionContent questionContent) {
        content = questionContent;
    }
}
