/*
 * Holds a question in which the learner hears how something is read and picks the best-fitting
 * word. It extends picture-choice content with option texts, per-option audio URLs, an image,
 * answer audio, target ranges and under-dot ranges. isValid checks types 428 and 430 only: option
 * texts and question text must both be non-empty. A failure logs and returns false before the
 * parent chain runs; other types go straight to the parent.
 */
package com.vallenix.android.chinese.episode.data.listen;

import com.vallenix.android.zebraenglish.episode.data.Range;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Logger4;

// 听怎么读选最合适的词
public class ChnReadPicTextChooseAnswerQuestionContent extends ChineseListenAndChoosePicQuestionContent {

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @NotNull
    private static final String TAG = "ChnReadPicTextChooseAnswerQuestionContent";
    @Nullable
    private String correctAudioUrl;
    @Nullable
    private String imageUrl;
    /**
     * This list is separate from optionTexts and is not validated, so nothing here makes its
     * length match the option texts.
     */
    @Nullable
    private List<String> optionAudioUrls;
    @Nullable
    private List<String> optionTexts;
    @Nullable
    private List<? extends Range> targets;
    /**
     * underDots and targets are both Range lists stored with wildcard types. Each getter returns
     * its own list through an unchecked cast.
     */
    @Nullable
    private List<? extends Range> underDots;

    @Nullable
    public final String getCorrectAudioUrl() {
        return this.correctAudioUrl;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final List<String> getOptionAudioUrls() {
        return this.optionAudioUrls;
    }

    @Nullable
    public final List<String> getOptionTexts() {
        return this.optionTexts;
    }

    @Nullable
    public final List<Range> getTargets() {
        return (List<Range>) this.targets;
    }

    @Nullable
    public final List<Range> getUnderDots() {
        return (List<Range>) this.underDots;
    }

    @Override
    public boolean isValid() {
        int optionsMissing;
        if (getType() == 428 || getType() == 430) {
            List<String> optionTexts = this.optionTexts;
            boolean hasText = true;
            if (optionTexts == null || optionTexts.isEmpty()) {
                optionsMissing = 1;
            } else {
                optionsMissing = 0;
            }
            if (optionsMissing != 0) {
                // These log messages omit the type value, so a failure cannot be traced to 428 or
                // 430 from the log alone.
                Logger4.logger.debug("ChnReadPicTextChooseAnswerQuestionContent optionTexts is null", new Object[0]);
                return false;
            }
            // getText comes from ChineseListenQuestionContent. Null and "" both fail, but a
            // whitespace-only string such as " " passes because only the length is tested.
            CharSequence text = getText();
            if (text == null || text.length() == 0) {
                hasText = false;
            }
            if (!hasText) {
                Logger4.logger.debug("ChnReadPicTextChooseAnswerQuestionContent question text is null", new Object[0]);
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

    public final void setOptionAudioUrls(@Nullable List<String> optionAudioUrls) {
        this.optionAudioUrls = optionAudioUrls;
    }

    public final void setOptionTexts(@Nullable List<String> optionTexts) {
        this.optionTexts = optionTexts;
    }

    public final void setTargets(@Nullable List<? extends Range> targets) {
        this.targets = targets;
    }

    public final void setUnderDots(@Nullable List<? extends Range> underDots) {
        this.underDots = underDots;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
