/*
 * Holds the data for a question built from a poem split into lines. The question carries an
 * ordered list of line entries plus two integer codes. Each line entry carries its own text, audio
 * link, pronunciation string, a page type, a paragraph number and the xiaQue flag. Every member is
 * a plain getter or setter, so the class stores exactly what it is given and performs no checks or
 * conversion.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class RepeatPoemQuestionContent extends QuestionContent {
    @Nullable
    private List<com.vallenix.android.zebraenglish.episode.data.RepeatPoemQuestionContent.RepeatPoetryLine> repeatPoetryLines;
    @Nullable
    private Integer bookType = 0;
    @Nullable
    private Integer articleIntegrityType = 0;

    @Nullable
    public final Integer getArticleIntegrityType() {
        return this.articleIntegrityType;
    }

    @Nullable
    public final Integer getBookType() {
        return this.bookType;
    }

    @Nullable
    public final List<com.vallenix.android.zebraenglish.episode.data.RepeatPoemQuestionContent.RepeatPoetryLine> getRepeatPoetryLines() {
        return this.repeatPoetryLines;
    }

    public final void setArticleIntegrityType(@Nullable Integer articleIntegrityType) {
        this.articleIntegrityType = articleIntegrityType;
    }

    public final void setBookType(@Nullable Integer bookType) {
        this.bookType = bookType;
    }

    public final void setRepeatPoetryLines(@Nullable List<com.vallenix.android.zebraenglish.episode.data.RepeatPoemQuestionContent.RepeatPoetryLine> repeatPoetryLines) {
        this.repeatPoetryLines = repeatPoetryLines;
    }

    /**
     * One line entry of the poem. Its int fields default to 0 and xiaQue to false when never set,
     * so a stored 0 cannot be told apart from an unset value.
     */
    public static final class RepeatPoetryLine extends BaseData {
        @Nullable
        private String audioUrl;
        private int poetryPageType;
        private int paragraphNum;
        @Nullable
        private String wordPronunciation;
        private boolean xiaQue;
        @Nullable
        private String text;

        @Nullable
        public final String getAudioUrl() {
            return this.audioUrl;
        }

        public final int getParagraphNum() {
            return this.paragraphNum;
        }

        public final int getPoetryPageType() {
            return this.poetryPageType;
        }

        @Nullable
        public final String getText() {
            return this.text;
        }

        @Nullable
        public final String getWordPronunciation() {
            return this.wordPronunciation;
        }

        public final boolean getXiaQue() {
            return this.xiaQue;
        }

        public final void setAudioUrl(@Nullable String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public final void setParagraphNum(int paragraphNum) {
            this.paragraphNum = paragraphNum;
        }

        public final void setPoetryPageType(int poetryPageType) {
            this.poetryPageType = poetryPageType;
        }

        public final void setText(@Nullable String text) {
            this.text = text;
        }

        public final void setWordPronunciation(@Nullable String wordPronunciation) {
            this.wordPronunciation = wordPronunciation;
        }

        public final void setXiaQue(boolean xiaQue) {
            this.xiaQue = xiaQue;
        }
    }
}
