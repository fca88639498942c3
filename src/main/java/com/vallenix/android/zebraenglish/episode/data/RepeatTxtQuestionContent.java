/*
 * Question content that adds a single public, nullable text field, which RepeatQuestionContent
 * reads through getText.
 */
package com.vallenix.android.zebraenglish.episode.data;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings("NullableProblems")
public class RepeatTxtQuestionContent extends QuestionContent {

    @Nullable
    public String text;

    public RepeatTxtQuestionContent() {
        super();
    }
}
