/*
 * Exposes a text, a list of Range values and a list of QuestionItem values through getters only.
 * There are no setters and no declared constructor, so the fields start null and no code in this
 * class assigns them; every getter here can return null.
 */
package com.vallenix.android.chinese.episode.data;

import com.vallenix.android.zebraenglish.episode.data.QuestionContent;
import com.vallenix.android.zebraenglish.episode.data.QuestionItem;
import com.vallenix.android.zebraenglish.episode.data.Range;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ChnModifySymbolContent extends QuestionContent {
    @Nullable
    private String text;
    @Nullable
    private List<Range> underDots;
    @Nullable
    private List<QuestionItem> items;

    @Nullable
    public final String getText() {
        return this.text;
    }

    @Nullable
    public final List<Range> getUnderDots() {
        return this.underDots;
    }

    @Nullable
    public final List<QuestionItem> getItems() {
        return this.items;
    }
}
