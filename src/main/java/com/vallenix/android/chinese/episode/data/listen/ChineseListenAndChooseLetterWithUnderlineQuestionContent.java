/*
 * Extends the picture-choice listening content with a nullable list of Range targets. The list is
 * stored without any check and returned as List<Range> through an unchecked cast.
 */
package com.vallenix.android.chinese.episode.data.listen;

import com.vallenix.android.zebraenglish.episode.data.Range;

import java.util.List;

import org.jetbrains.annotations.Nullable;

// 听音选字/词（有下划线）
public final class ChineseListenAndChooseLetterWithUnderlineQuestionContent extends ChineseListenAndChoosePicQuestionContent {
    @Nullable
    private List<? extends Range> targets;

    @Nullable
    public final List<Range> getTargets() {
        return (List<Range>) this.targets;
    }

    public final void setTargets(@Nullable List<? extends Range> targets) {
        this.targets = targets;
    }
}
