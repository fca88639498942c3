/*
 * Holds a listening picture-choice question that also carries option texts. isValid checks types
 * 401 and 410 only, in this order: a non-empty option image list, a non-empty audioUrl, and a URL
 * with one of the accepted schemes. Each failure logs at debug level and returns false. Every
 * other type, and any case that passes, defers to the parent's isValid. The picture-or-text
 * subclass reaches these checks through super.
 */
package com.vallenix.android.chinese.episode.data.listen;

import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Logger4;

// 听音选图片（附带文字选项）
public class ChineseListenAndChoosePicWithTextQuestionContent extends ChineseListenAndChoosePicQuestionContent {

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @NotNull
    private static final String TAG = "ChineseListenAndChoosePicWithTextQuestionContent";
    /**
     * isValid never looks at option texts, so a 401 or 410 question can be valid with this left
     * null.
     */
    @Nullable
    private List<String> optionTexts;

    @Nullable
    public final List<String> getOptionTexts() {
        return this.optionTexts;
    }

    @Override
    public boolean isValid() {
        int imagesMissing;
        int type = getType();
        if (type != 401 && type != 410) {
            return super.isValid();
        }
        Collection optionImageUrls = getOptionImageUrls();
        if (optionImageUrls == null || optionImageUrls.isEmpty()) {
            imagesMissing = 1;
        } else {
            imagesMissing = 0;
        }
        if (imagesMissing != 0) {
            Logger4.logger.debug("ChineseListenAndChoosePicWithTextQuestionContent type: " + getType() + " content is invalid, optionImageUrl is null!!!", new Object[0]);
            return false;
        } else if (getAudioUrl() == null || getAudioUrl().length() == 0) {
            Logger4.logger.debug("ChineseListenAndChoosePicWithTextQuestionContent type: " + getType() + " audioUrl is invalid, " + getAudioUrl(), new Object[0]);
            return false;
        } else if (getAudioUrl() == null || !Pattern.matches("(?i:http|https|file|native|wss|ws)://.*?", getAudioUrl())) {
            Logger4.logger.debug("ChineseListenAndChoosePicWithTextQuestionContent type: " + getType() + " audioUrl is invalid, " + getAudioUrl(), new Object[0]);
            return false;
        } else {
            return super.isValid();
        }
    }

    public final void setOptionTexts(@Nullable List<String> optionTexts) {
        this.optionTexts = optionTexts;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
