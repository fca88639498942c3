/*
 * Question content for choice-style questions. It carries stem text, media urls and option lists,
 * and it gives the correct answer both as one index and as a nullable list of indices. Most
 * members are plain getters and setters over nullable fields with no checks, so callers must
 * handle null for every reference field. getUrlsToDownload builds the media list from six single
 * url fields plus optionAudioUrls. isValid checks the type and, for types 154 and 404, the option
 * lists, then defers to the parent check.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.vallenix.android.zebraenglish.lesson.data.RichText;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CollectionUtils3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Logger4;
import unnamed.StringBuilderFactory;

public class ChoiceQuestionContent extends QuestionContent {

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final String LOG_TAG = "ChoiceQuestionContent";
    /**
     * Values for questionStemType, which starts at 0, so a question has a sentence stem unless the
     * field is set to 1.
     */
    public static final int QUESTION_STEM_TYPE_DIALOG = 1;
    public static final int QUESTION_STEM_TYPE_SENTENCE = 0;
    @Nullable
    private String answerImageUrl;
    @Nullable
    private String answerText;
    @Nullable
    private String audioUrl;
    /**
     * Starts true, so content built without a call to setCorrect reports true.
     */
    private boolean correct = true;
    @Nullable
    private String correctAudioUrl;
    @Nullable
    private String correctDialogAudioUrl;
    /**
     * Starts at 0, the same value as the first option index.
     */
    private int correctIndex;
    /**
     * Nullable list form of the correct answer, kept beside correctIndex; nothing in this class
     * keeps the two in step.
     */
    @Nullable
    private List<Integer> correctIndices;
    @Nullable
    private String correctVideoUrl;
    @Nullable
    private String dialogAudioUrl;
    @Nullable
    private DialogContent dialogContent;
    private boolean displayText = true;
    @Nullable
    private String imageUrl;
    /**
     * getUrlsToDownload appends this list to the download list, and isValid requires it to be
     * non-empty for type 154.
     */
    @Nullable
    private List<String> optionAudioUrls;
    @Nullable
    private String optionFilledImageUrl;
    @Nullable
    private List<String> optionImageUrls;
    /**
     * isValid requires this list to be non-empty for types 154 and 404.
     */
    @Nullable
    private List<String> optionTexts;
    @Nullable
    private List<String> options;
    private int questionStemType;
    @Nullable
    private RichText richText;
    @Nullable
    private RichText richTooltipText;
    @Nullable
    private String spellingAudioUrl;
    @Nullable
    private List<? extends Range> targets;
    @Nullable
    private String text;
    @Nullable
    private String tooltipText;
    @Nullable
    private String videoUrl;

    @Nullable
    public final String getAnswerImageUrl() {
        return answerImageUrl;
    }

    @Nullable
    public final String getAnswerText() {
        return answerText;
    }

    @Nullable
    public final String getAudioUrl() {
        return audioUrl;
    }

    public final boolean getCorrect() {
        return correct;
    }

    @Nullable
    public final String getCorrectAudioUrl() {
        return correctAudioUrl;
    }

    @Nullable
    public final String getCorrectDialogAudioUrl() {
        return correctDialogAudioUrl;
    }

    public final int getCorrectIndex() {
        return correctIndex;
    }

    @Nullable
    public final List<Integer> getCorrectIndices() {
        return correctIndices;
    }

    @Nullable
    public final String getCorrectVideoUrl() {
        return correctVideoUrl;
    }

    @Nullable
    public final String getDialogAudioUrl() {
        return dialogAudioUrl;
    }

    @Nullable
    public final DialogContent getDialogContent() {
        return dialogContent;
    }

    public final boolean getDisplayText() {
        return displayText;
    }

    @Nullable
    public final String getImageUrl() {
        return imageUrl;
    }

    @Nullable
    public final List<String> getOptionAudioUrls() {
        return optionAudioUrls;
    }

    @Nullable
    public final String getOptionFilledImageUrl() {
        return optionFilledImageUrl;
    }

    @Nullable
    public final List<String> getOptionImageUrls() {
        return optionImageUrls;
    }

    @Nullable
    public final List<String> getOptionTexts() {
        return optionTexts;
    }

    /**
     * Not final, unlike most accessors here, so subclasses may override how options and text are
     * read and written.
     */
    @Nullable
    public List<String> getOptions() {
        return options;
    }

    public final int getQuestionStemType() {
        return questionStemType;
    }

    @Nullable
    public final RichText getRichText() {
        return richText;
    }

    @Nullable
    public final RichText getRichTooltipText() {
        return richTooltipText;
    }

    @Nullable
    public final String getSpellingAudioUrl() {
        return spellingAudioUrl;
    }

    /**
     * Casts the stored wildcard list to List<Range> without a check; the caller gets the same list
     * object, not a copy.
     */
    @Nullable
    public final List<Range> getTargets() {
        return (List<Range>) targets;
    }

    @Nullable
    public String getText() {
        return text;
    }

    @Nullable
    public final String getTooltipText() {
        return tooltipText;
    }

    /**
     * Collects the media urls for this question into a new list, with nulls and empty strings
     * removed.
     */
    @Override
    @NotNull
    public List<String> getUrlsToDownload() {
        // Starts from six single url fields in a fixed order; null entries are allowed here and
        // removed below. The list returned by arrayListOf must accept addAll for the next step.
        List<String> urlsToDownload = CollectionUtils3.arrayListOf(new String[]{imageUrl, audioUrl, correctAudioUrl, correctDialogAudioUrl, spellingAudioUrl, answerImageUrl});

        List<String> optionAudioUrls = this.optionAudioUrls;
        // A null option list adds nothing; a non-null one is appended, in order, after the six
        // single urls.
        if (optionAudioUrls != null) {
            urlsToDownload.addAll(optionAudioUrls);
        }

        // Keep only non-null, non-empty urls
        ArrayList<String> urls = new ArrayList<>();
        // Drops null and empty strings but keeps duplicates and order. Example: imageUrl "a", the
        // other five single fields null and optionAudioUrls ["b", null, "a"] give ["a", "b", "a"].
        for (String elem : urlsToDownload) {
            if (elem != null && elem.length() > 0) {
                urls.add(elem);
            }
        }

        // Each call returns a new list, so callers may change it without touching this object's
        // fields.
        return urls;
    }

    @Nullable
    public final String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Returns false for a negative type. Type 154 needs non-empty optionTexts and optionAudioUrls,
     * type 404 needs only non-empty optionTexts, and any other non-negative type goes straight to
     * the parent check. Each failure passes a message naming the type to Logger4.logger.d and
     * returns before the parent check runs.
     */
    @Override
    public boolean isValid() {
        // Checked first, so a negative type fails even when the option lists are filled.
        if (getType() < 0) {
            StringBuilder message = StringBuilderFactory.create("ChoiceQuestionContent , type invalid ");
            Logger4.logger.d(message.append(getType()).toString(), new Object[0]);
            return false;
        }

        // Example: type 404 with optionTexts ["x"] passes on to super.isValid(), while type 154
        // with the same optionTexts and null optionAudioUrls returns false.
        if (getType() != 154) {
            if (getType() == 404) {
                List<String> optionTexts = this.optionTexts;
                if (optionTexts == null || optionTexts.isEmpty()) {
                    StringBuilder message = StringBuilderFactory.create("ChoiceQuestionContent , optionTexts invalid questionType: ");
                    Logger4.logger.d(message.append(getType()).toString(), new Object[0]);
                    return false;
                }
            }
        } else {
            // optionTexts is checked before optionAudioUrls, so when both are missing only the
            // optionTexts message is sent.
            List<String> optionTexts = this.optionTexts;
            if (optionTexts == null || optionTexts.isEmpty()) {
                StringBuilder message = StringBuilderFactory.create("ChoiceQuestionContent , optionTexts invalid questionType: ");
                Logger4.logger.d(message.append(getType()).toString(), new Object[0]);
                return false;
            }

            List<String> optionAudioUrls = this.optionAudioUrls;
            if (optionAudioUrls == null || optionAudioUrls.isEmpty()) {
                StringBuilder message = StringBuilderFactory.create("ChoiceQuestionContent , optionAudioUrls invalid questionType: ");
                Logger4.logger.d(message.append(getType()).toString(), new Object[0]);
                return false;
            }
        }

        // Reached only when the type-specific checks pass, so the parent's rules apply on top of
        // them.
        return super.isValid();
    }

    /**
     * Always false for this class and for any subclass that does not override it.
     */
    @Override
    public boolean isUseTextItemsAsClue() {
        return false;
    }

    /**
     * Setters store values without checks; a null or empty url set here is later skipped by
     * getUrlsToDownload.
     */
    public final void setAnswerImageUrl(@Nullable String answerImageUrl) {
        this.answerImageUrl = answerImageUrl;
    }

    public final void setAnswerText(@Nullable String answerText) {
        this.answerText = answerText;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final void setCorrect(boolean correct) {
        this.correct = correct;
    }

    public final void setCorrectAudioUrl(@Nullable String correctAudioUrl) {
        this.correctAudioUrl = correctAudioUrl;
    }

    public final void setCorrectDialogAudioUrl(@Nullable String correctDialogAudioUrl) {
        this.correctDialogAudioUrl = correctDialogAudioUrl;
    }

    public final void setCorrectIndex(int correctIndex) {
        this.correctIndex = correctIndex;
    }

    public final void setCorrectIndices(@Nullable List<Integer> correctIndices) {
        this.correctIndices = correctIndices;
    }

    public final void setCorrectVideoUrl(@Nullable String correctVideoUrl) {
        this.correctVideoUrl = correctVideoUrl;
    }

    public final void setDialogAudioUrl(@Nullable String dialogAudioUrl) {
        this.dialogAudioUrl = dialogAudioUrl;
    }

    public final void setDialogContent(@Nullable DialogContent dialogContent) {
        this.dialogContent = dialogContent;
    }

    public final void setDisplayText(boolean displayText) {
        this.displayText = displayText;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setOptionAudioUrls(@Nullable List<String> optionAudioUrls) {
        this.optionAudioUrls = optionAudioUrls;
    }

    public final void setOptionFilledImageUrl(@Nullable String optionFilledImageUrl) {
        this.optionFilledImageUrl = optionFilledImageUrl;
    }

    public final void setOptionImageUrls(@Nullable List<String> optionImageUrls) {
        this.optionImageUrls = optionImageUrls;
    }

    public final void setOptionTexts(@Nullable List<String> optionTexts) {
        this.optionTexts = optionTexts;
    }

    public void setOptions(@Nullable List<String> options) {
        this.options = options;
    }

    public final void setQuestionStemType(int questionStemType) {
        this.questionStemType = questionStemType;
    }

    public final void setRichText(@Nullable RichText richText) {
        this.richText = richText;
    }

    public final void setRichTooltipText(@Nullable RichText richTooltipText) {
        this.richTooltipText = richTooltipText;
    }

    public final void setSpellingAudioUrl(@Nullable String spellingAudioUrl) {
        this.spellingAudioUrl = spellingAudioUrl;
    }

    /**
     * Accepts a list of any Range subtype; getTargets later hands it back as List<Range>.
     */
    public final void setTargets(@Nullable List<? extends Range> targets) {
        this.targets = targets;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    public final void setTooltipText(@Nullable String tooltipText) {
        this.tooltipText = tooltipText;
    }

    public final void setVideoUrl(@Nullable String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Holds nothing; its constructor ignores its marker argument, and it exposes no members.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
