/*
 * Holds a listening picture-choice question whose played audio differs from the audio tied to the
 * correct picture; the latter is kept in correctAudioUrl. isValid applies extra checks to type 403
 * only: option images must exist, and audioUrl must be non-empty and start with an accepted
 * scheme. Once those pass, the parent chain decides. Other types go straight to the parent's
 * isValid.
 */
package com.vallenix.android.chinese.episode.data.listen;

import java.util.Collection;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Logger4;

// 听 “X” 选图片，音频中“正确图片对应的音频”与“语音”不一致，需要听此“正确图片对应的音频”才能作答的题型。
public final class ChineseListenAndChoosePicWithAnotherAudioQuestionContent extends ChineseListenAndChoosePicQuestionContent {

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @NotNull
    private static final String TAG = "ChineseListenAndChoosePicWithAnotherAudioQuestionContent";
    /**
     * isValid does not check this URL; it checks only the inherited audioUrl.
     */
    @Nullable
    private String correctAudioUrl;

    @Nullable
    public final String getCorrectAudioUrl() {
        return this.correctAudioUrl;
    }

    @Override
    public boolean isValid() {
        int imagesMissing;
        if (getType() == 403) {
            Collection optionImageUrls = getOptionImageUrls();
            if (optionImageUrls == null || optionImageUrls.isEmpty()) {
                imagesMissing = 1;
            } else {
                imagesMissing = 0;
            }
            if (imagesMissing != 0) {
                Logger4.logger.debug("ChineseListenAndChoosePicWithAnotherAudioQuestionContent type: " + getType() + " content is invalid, optionImageUrl is null!!!", new Object[0]);
                return false;
            } else if (getAudioUrl() == null || getAudioUrl().length() == 0) {
                Logger4.logger.debug("ChineseListenAndChoosePicWithAnotherAudioQuestionContent type: " + getType() + " audioUrl is invalid, " + getAudioUrl(), new Object[0]);
                return false;
            } else if (getAudioUrl() == null || !Pattern.matches("(?i:http|https|file|native|wss|ws)://.*?", getAudioUrl())) {
                Logger4.logger.debug("ChineseListenAndChoosePicWithAnotherAudioQuestionContent type: " + getType() + " audioUrl is invalid, " + getAudioUrl(), new Object[0]);
                return false;
            }
        }
        return super.isValid();
    }

    public final void setCorrectAudioUrl(@Nullable String correctAudioUrl) {
        this.correctAudioUrl = correctAudioUrl;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
