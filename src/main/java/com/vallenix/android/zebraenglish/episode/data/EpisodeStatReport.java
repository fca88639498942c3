/*
 * Read-only summary counts for an episode report: sentences, words, reads, episodes, speak times
 * and Chinese speak times, all ints that default to 0.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

public class EpisodeStatReport extends BaseData {
    private int sentenceCount;
    private int wordCount;
    private int readCounts;
    private int episodeCount;
    private int speakTimes;
    private int chineseSpeakTimes;
    /**
     * A separate field from wordCount; getWordCount and getWordCounts return different values that
     * nothing here keeps in step.
     */
    private int wordCounts;

    public int getSentenceCount() {
        return sentenceCount;
    }

    public int getWordCount() {
        return wordCount;
    }

    public int getReadCounts() {
        return readCounts;
    }

    public int getEpisodeCount() {
        return episodeCount;
    }

    public int getSpeakTimes() {
        return speakTimes;
    }

    public int getChineseSpeakTimes() {
        return chineseSpeakTimes;
    }

    public int getWordCounts() {
        return wordCounts;
    }
}
