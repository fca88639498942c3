/*
 * Holds a choice question with a stem, audio and video URLs, option audio URLs, rich text, dialog
 * content and a list of ChoiceOption items. getCorrectIndex and getOptionTexts compute their
 * results from items on every call. getUrlsToDownload merges the media URLs into one list with
 * null and empty entries dropped. isValid adds a non-negative type check in front of the
 * superclass check.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.vallenix.android.zebraenglish.lesson.data.RichText;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CollectionUtils3;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NewChoiceQuestionContent extends QuestionContent {
    @NotNull
    public static final NewChoiceQuestionContentCompanion Companion = new NewChoiceQuestionContentCompanion(null);
    @NotNull
    public static final String LOG_TAG = "NewChoiceQuestionContent";
    @Nullable
    private String audioUrl;
    private int correctIndex;
    @Nullable
    private DialogContent dialogContent;
    @Nullable
    private List<ChoiceOption> items;
    /**
     * 选项音频
     */
    @Nullable
    private List<String> optionAudioUrls;
    @Nullable
    private List<String> optionTexts;
    @Nullable
    private List<String> options;
    @Nullable
    private RichText richText;
    /**
     * 题干
     */
    @Nullable
    private String text;
    @Nullable
    private String videoUrl;

    /**
     * Gathers audioUrl and videoUrl, appends every optionAudioUrls entry when that list is set,
     * then copies only non-null, non-empty entries into a new list. For example, audio "a", video
     * null and options ["o1", ""] give ["a", "o1"].
     */
    @Override
    @NotNull
    public List<String> getUrlsToDownload() {
        List<String> urls = CollectionUtils3.arrayListOf(this.audioUrl, this.videoUrl);
        List<String> newList = this.optionAudioUrls;
        if (newList != null) {
            urls.addAll(newList);
        }
        // 只保留非空的地址
        List<String> urlsToDownload = new ArrayList<>();
        // The null check runs first, so length() is never called on a null entry.
        for (String url : urls) {
            if (url != null && url.length() > 0) {
                urlsToDownload.add(url);
            }
        }
        return urlsToDownload;
    }

    /**
     * Holds no members; the marker argument is ignored.
     */
    public static final class NewChoiceQuestionContentCompanion {
        public NewChoiceQuestionContentCompanion(DefaultConstructorMarker marker) {
        }
    }

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    /**
     * 返回第一个正确选项的序号，没有时为0
     */
    public final int getCorrectIndex() {
        // Walks items in order and returns the position of the first option whose getCorrect is
        // true, so options marked false, true, true give 1. A missing list or a list with no
        // correct option also gives 0, so a result of 0 cannot tell those cases apart from a
        // correct first option.
        if (this.items != null) {
            int index = 0;
            for (ChoiceOption item : this.items) {
                // Calls throwIndexOverflow if the counter has wrapped past Integer.MAX_VALUE into
                // negative values.
                if (index < 0) {
                    CollectionUtils3.throwIndexOverflow();
                }
                if (item.getCorrect()) {
                    return index;
                }
                index++;
            }
        }
        return 0;
    }

    @Nullable
    public final DialogContent getDialogContent() {
        return this.dialogContent;
    }

    @Nullable
    public final List<ChoiceOption> getItems() {
        return this.items;
    }

    @Nullable
    public final List<String> getOptionAudioUrls() {
        return this.optionAudioUrls;
    }

    @Nullable
    public final List<String> getOptionTexts() {
        // Builds a new list on each call, one entry per item in order. A null item text becomes an
        // empty string, so positions stay aligned with items; texts "cat" and null give ["cat",
        // ""]. A null items list gives an empty list, not null.
        List<String> texts = new ArrayList<>();
        if (this.items != null) {
            int index = 0;
            for (ChoiceOption item : this.items) {
                if (index < 0) {
                    CollectionUtils3.throwIndexOverflow();
                }
                index++;
                String string = item.getText();
                if (string == null) {
                    string = "";
                }
                texts.add(string);
            }
        }
        return texts;
    }

    @Nullable
    public List<String> getOptions() {
        return this.options;
    }

    @Nullable
    public final RichText getRichText() {
        return this.richText;
    }

    @Nullable
    public String getText() {
        return this.text;
    }

    @Nullable
    public final String getVideoUrl() {
        return this.videoUrl;
    }

    @Override
    public boolean isValid() {
        // A negative type fails at once, without consulting the superclass; any other type is left
        // to the superclass to decide.
        if (getType() < 0) {
            return false;
        }
        return super.isValid();
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final void setCorrectIndex(int correctIndex) {
        this.correctIndex = correctIndex;
    }

    public final void setDialogContent(@Nullable DialogContent dialogContent) {
        this.dialogContent = dialogContent;
    }

    public final void setItems(@Nullable List<ChoiceOption> items) {
        this.items = items;
    }

    public final void setOptionAudioUrls(@Nullable List<String> optionAudioUrls) {
        this.optionAudioUrls = optionAudioUrls;
    }

    public final void setOptionTexts(@Nullable List<String> optionTexts) {
        this.optionTexts = optionTexts;
    }

    public void setOptions(@Nullable List<String> options) {
        this.options = options;
    }

    public final void setRichText(@Nullable RichText richText) {
        this.richText = richText;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    public final void setVideoUrl(@Nullable String videoUrl) {
        this.videoUrl = videoUrl;
    }

}
