/*
 * Holds the content of a question with several media links, correct-answer entries, question
 * items, target ranges, spelling and phonic index maps and per-word start times. These sit on top
 * of the text field inherited from RepeatTxtQuestionContent. Most fields are only read in this
 * class, and setters exist for just four of them. getUrlsToDownload reports the image and audio
 * links as the media to fetch.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.vallenix.android.zebraenglish.lesson.data.RichText;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"NullableProblems"})
public class RepeatQuestionContent extends RepeatTxtQuestionContent {

    private String animationUrl;
    private String audioUrl;
    private List<ShortAnswerCorrectAnswer> correctAnswers;
    private String correctAudioUrl;
    private int displayText;
    private boolean hitStrategy;
    public IPImageResource imageResource;
    private String imageUrl;
    private List<QuestionItem> items;
    private String jsonUrl;
    // This field is public and is also returned by getPhonicIndices, so other code may read or
    // replace it directly without the getter. The same holds for imageResource and referenceTips.
    public Map<Integer, List<SpellingIndex>> phonicIndices;
    public List<RichText> referenceTips;
    private Map<Integer, SpellingIndex> spellingWordIndices;
    private List<Range> targets;
    private String videoUrl;
    private List<Long> wordStartTimes;

    public RepeatQuestionContent() {
        super();
    }

    public String getAnimationUrl() {
        return this.animationUrl;
    }

    public String getAudioUrl() {
        return this.audioUrl;
    }

    public List<ShortAnswerCorrectAnswer> getCorrectAnswers() {
        return this.correctAnswers;
    }

    public String getCorrectAudioUrl() {
        return this.correctAudioUrl;
    }

    public int getDisplayText() {
        return this.displayText;
    }

    public boolean getHitStrategy() {
        return this.hitStrategy;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public List<QuestionItem> getItems() {
        return this.items;
    }

    public String getJsonUrl() {
        return this.jsonUrl;
    }

    public Map<Integer, List<SpellingIndex>> getPhonicIndices() {
        return this.phonicIndices;
    }

    public List<RichText> getReferenceTips() {
        return this.referenceTips;
    }

    public Map<Integer, SpellingIndex> getSpellingWordIndices() {
        return this.spellingWordIndices;
    }

    public List<Range> getTargets() {
        return this.targets;
    }

    // Returns the public text field declared in RepeatTxtQuestionContent. This class adds no text
    // field of its own.
    public String getText() {
        return this.text;
    }

    @Override // com.vallenix.android.zebraenglish.episode.data.QuestionContent
    @NotNull
    public List<String> getUrlsToDownload() {
        // The capacity of 2 matches the two entries added below. The list always holds exactly two
        // elements, image first and then audio. Either entry may be null, because the fields are
        // added without a check. Other links such as animationUrl, videoUrl, jsonUrl and
        // correctAudioUrl are not included.
        ArrayList<String> list = new ArrayList<>(2);
        list.add(this.imageUrl);
        list.add(this.audioUrl);
        return list;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public List<Long> getWordStartTimes() {
        return this.wordStartTimes;
    }

    public void setCorrectAnswers(List<ShortAnswerCorrectAnswer> correctAnswers) {
        this.correctAnswers = correctAnswers;
    }

    public void setDisplayText(int displayText) {
        this.displayText = displayText;
    }

    public void setReferenceTips(List<RichText> referenceTips) {
        this.referenceTips = referenceTips;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
