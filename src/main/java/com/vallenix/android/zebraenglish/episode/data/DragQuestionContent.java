/*
 * Question content for a drag exercise: a text, string options, an image, target ranges and an
 * audio URL, with getUrlsToDownload reporting the media to fetch.
 */
package com.vallenix.android.zebraenglish.episode.data;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DragQuestionContent extends QuestionContent {
    private String text;
    private List<String> options;
    private String imageUrl;
    private List<Range> targets;
    private String audioUrl;

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<String> getOptions() {
        return options;
    }

    public List<Range> getTargets() {
        return targets;
    }

    public String getText() {
        return text;
    }

    @NotNull
    @Override
    public List<String> getUrlsToDownload() {
        // The result always has two entries, image first and then audio; a null field is added as
        // null, not skipped.
        List<String> urls = new ArrayList<>(2);
        urls.add(imageUrl);
        urls.add(audioUrl);
        return urls;
    }

}
