/*
 * Groups questions by a list of integer indexes. Nothing here checks that the indexes are in
 * range, unique or non-null, and the list is null until set.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class QuestionGroup extends BaseData {

    @Nullable
    private List<Integer> questionIndexes;

    @Nullable
    public final List<Integer> getQuestionIndexes() {
        return this.questionIndexes;
    }

    public final void setQuestionIndexes(@Nullable List<Integer> questionIndexes) {
        this.questionIndexes = questionIndexes;
    }
}
