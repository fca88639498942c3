/*
 * Holds the content of a listen-and-choose-picture question: option images, option texts and
 * audio, targets, animation, video and correct-answer URLs and the index of the correct option.
 * isValid checks a negative type first, then checks option images and the correct index for a
 * small set of type codes, and only if those pass does it defer to the superclass check. Each
 * failed check passes a message naming the question type to Logger4.logger before returning false.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Logger4;
import unnamed.StringBuilderFactory;

public final class ListenChoosePicQuestionContent extends QuestionContent {

    /**
     * Same value as the literal 5 used in isValid for type 181, but isValid does not refer to this
     * constant.
     */
    public static final int TYPE_LISTEN_CHOOSE_LETTER_OPTION_MAX_COUNT = 5;

    @NotNull
    public static final String LOG_TAG = "ListenChoosePicQuestionContent";

    @NotNull
    public static final Companion Companion = new Companion(null);

    @Nullable
    private List<String> optionImageUrls;

    @Nullable
    private List<Range> targets;

    @Nullable
    private String animationUrl;

    @Nullable
    private String jsonUrl;

    @Nullable
    private String text;

    @Nullable
    private List<String> optionTexts;

    /**
     * A plain flag that defaults to false; isValid does not read it.
     */
    private boolean displayText;

    @Nullable
    private List<String> optionImagePaths;

    @Nullable
    private String audioUrl;

    @Nullable
    private String videoUrl;

    @Nullable
    private String correctAudioUrl;

    @Nullable
    private List<String> optionAudioUrls;

    /**
     * Defaults to 0; isValid bounds it only for the type codes it lists.
     */
    private int correctIndex;

    @Nullable
    public final List<String> getOptionImageUrls() {
        return this.optionImageUrls;
    }

    public final void setOptionImageUrls(@Nullable List<String> optionImageUrls) {
        this.optionImageUrls = optionImageUrls;
    }

    @Nullable
    public final List<Range> getTargets() {
        return this.targets;
    }

    @Nullable
    public final String getAnimationUrl() {
        return this.animationUrl;
    }

    public final void setAnimationUrl(@Nullable String animationUrl) {
        this.animationUrl = animationUrl;
    }

    @Nullable
    public final String getJsonUrl() {
        return this.jsonUrl;
    }

    public final void setJsonUrl(@Nullable String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

    @Nullable
    public final List<String> getOptionTexts() {
        return this.optionTexts;
    }

    public final void setOptionTexts(@Nullable List<String> optionTexts) {
        this.optionTexts = optionTexts;
    }

    public final boolean getDisplayText() {
        return this.displayText;
    }

    public final void setDisplayText(boolean displayText) {
        this.displayText = displayText;
    }

    @Nullable
    public final List<String> getOptionImagePaths() {
        return this.optionImagePaths;
    }

    public final void setOptionImagePaths(@Nullable List<String> optionImagePaths) {
        this.optionImagePaths = optionImagePaths;
    }

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    @Nullable
    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final void setVideoUrl(@Nullable String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Nullable
    public final String getCorrectAudioUrl() {
        return this.correctAudioUrl;
    }

    public final void setCorrectAudioUrl(@Nullable String correctAudioUrl) {
        this.correctAudioUrl = correctAudioUrl;
    }

    @Nullable
    public final List<String> getOptionAudioUrls() {
        return this.optionAudioUrls;
    }

    public final void setOptionAudioUrls(@Nullable List<String> optionAudioUrls) {
        this.optionAudioUrls = optionAudioUrls;
    }

    public final int getCorrectIndex() {
        return this.correctIndex;
    }

    public final void setCorrectIndex(int correctIndex) {
        this.correctIndex = correctIndex;
    }

    /**
     * Returns false at the first check that fails. For example, type 121 with three option images
     * and correctIndex 3 fails the range check, while a type outside the listed codes skips
     * straight to super.isValid().
     */
    @Override
    public boolean isValid() {
        // Rejects any negative type before the type-specific checks, whatever the option data
        // holds.
        if (getType() < 0) {
            StringBuilder message = StringBuilderFactory.create("ListenChoosePicQuestionContent , type invalid ");
            message.append(getType());
            Logger4.logger.d(message.toString(), new Object[0]);
            return false;
        }
        int type = getType();
        // Only these five type codes need option images and a correct index within range; other
        // types are checked by the superclass alone.
        if (type == 121 || type == 127 || type == 181 || type == 124 || type == 125) {
            List list = this.optionImageUrls;
            // A null list and an empty list are rejected alike, since neither has an option that
            // correctIndex could point at.
            if (list == null || list.isEmpty()) {
                StringBuilder message = StringBuilderFactory.create("ListenChoosePicQuestionContent , optionImageUrls is null, questionType: ");
                message.append(getType());
                Logger4.logger.d(message.toString(), new Object[0]);
                return false;
            }
            List imageUrls = this.optionImageUrls;
            if (imageUrls == null) {
                return false;
            }
            int size = imageUrls.size();
            // correctIndex must lie in [0, size). With four images, indexes 0 to 3 pass and 4 or
            // -1 fail.
            if (!(this.correctIndex >= 0 && this.correctIndex < size)) {
                StringBuilder message = StringBuilderFactory.create("ListenChoosePicQuestionContent , correctIndex: ");
                message.append(this.correctIndex);
                message.append(" not in optionImageUrls length, questionType: ");
                message.append(getType());
                Logger4.logger.d(message.toString(), new Object[0]);
                return false;
            } else if (getType() == 181 && this.correctIndex >= 5) {
                StringBuilder message = StringBuilderFactory.create("ListenChoosePicQuestionContent , correctIndex: ");
                message.append(this.correctIndex);
                message.append(" is wrong, questionType: ");
                message.append(getType());
                Logger4.logger.d(message.toString(), new Object[0]);
                return false;
            }
        }
        // Reached when the type is not negative and either is not one of the listed codes or
        // passed all of their checks.
        return super.isValid();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
