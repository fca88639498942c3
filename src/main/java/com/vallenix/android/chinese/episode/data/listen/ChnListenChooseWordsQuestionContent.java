/*
 * Holds a listen-and-choose-words question, adding option texts, an optional image, an answer
 * audio URL and highlight ranges to the listening base. isValid checks types 432 and 433 only,
 * requiring a non-empty option text list and non-empty question text and logging which one is
 * missing. For other types, and once those checks pass, the parent's validation decides.
 */
package com.vallenix.android.chinese.episode.data.listen;

import com.vallenix.android.zebraenglish.episode.data.Range;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Logger4;

// 听音选词
public final class ChnListenChooseWordsQuestionContent extends ChineseListenQuestionContent {

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @NotNull
    private static final String TAG = "ChnListenChooseWordsQuestionContent";
    @Nullable
    private String correctAudioUrl;
    @Nullable
    private String imageUrl;
    @Nullable
    private List<String> optionTexts;
    @Nullable
    private List<? extends Range> targets;

    @Nullable
    public final String getCorrectAudioUrl() {
        return this.correctAudioUrl;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final List<String> getOptionTexts() {
        return this.optionTexts;
    }

    /**
     * Returns the same list that was set, through an unchecked cast of the wildcard-typed field.
     */
    @Nullable
    public final List<Range> getTargets() {
        return (List<Range>) this.targets;
    }

    @Override
    public boolean isValid() {
        int optionsMissing;
        if (getType() == 432 || getType() == 433) {
            // Reads the field directly; the final getter returns the same reference.
            List<String> optionTexts = this.optionTexts;
            // hasText starts at 1 and is cleared only when the text is null or empty. For example,
            // a text of "" sets it to 0, and the method logs and returns false.
            int hasText = 1;
            if (optionTexts == null || optionTexts.isEmpty()) {
                optionsMissing = 1;
            } else {
                optionsMissing = 0;
            }
            if (optionsMissing != 0) {
                Logger4.logger.debug("ChnListenChooseWordsQuestionContent type: " + getType() + " option texts is null", new Object[0]);
                return false;
            }
            // The text is checked only after the options pass, so a question missing both logs
            // only the option-text message.
            CharSequence text = getText();
            if (text == null || text.length() == 0) {
                hasText = 0;
            }
            if (hasText == 0) {
                Logger4.logger.debug("ChnListenChooseWordsQuestionContent type: " + getType() + " question text is null", new Object[0]);
                return false;
            }
        }
        return super.isValid();
    }

    public final void setCorrectAudioUrl(@Nullable String correctAudioUrl) {
        this.correctAudioUrl = correctAudioUrl;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setOptionTexts(@Nullable List<String> optionTexts) {
        this.optionTexts = optionTexts;
    }

    public final void setTargets(@Nullable List<? extends Range> targets) {
        this.targets = targets;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
