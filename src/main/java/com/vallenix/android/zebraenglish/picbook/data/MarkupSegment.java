/*
 * Holds one text segment with its audio URL and a start time for each word, so playback can follow
 * the text word by word.
 */
package com.vallenix.android.zebraenglish.picbook.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

public class MarkupSegment extends BaseData {
    private String text;
    private String audioUrl;
    private List<Long> wordStartTimes;

    public String getAudioUrl() {
        return this.audioUrl;
    }

    public String getText() {
        return this.text;
    }

    public List<Long> getWordStartTimes() {
        return this.wordStartTimes;
    }
}
