/*
 * Holds one singing attempt's score, audio URL and knowledge id, which are final and fixed by the
 * constructor. It also holds a real star count and a second-practice flag, which setters may
 * change afterwards. The score, the knowledge id and the flag are boxed and nullable.
 */
package com.vallenix.android.zebramusic.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class SingingScore extends BaseData {

    @Nullable
    private final String audioUrl;

    @Nullable
    private final Double score;

    @Nullable
    private final Long knowledgeId;

    /**
     * A primitive int, so unlike the boxed fields around it, it has no null state.
     */
    private int realStarCount;

    @Nullable
    private Boolean isSecondPractice;

    public final void setRealStarCount(int realStarCount) {
        this.realStarCount = realStarCount;
    }

    public final void setSecondPractice(@Nullable Boolean isSecondPractice) {
        this.isSecondPractice = isSecondPractice;
    }
    @Nullable
    public final Double getScore() {
        return this.score;
    }

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Nullable
    public final Long getKnowledgeId() {
        return this.knowledgeId;
    }

    public final int getRealStarCount() {
        return this.realStarCount;
    }

    @Nullable
    public final Boolean isSecondPractice() {
        return this.isSecondPractice;
    }

    /**
     * The parameters come in a different order from the fields: score, audioUrl, then knowledgeId.
     * Their types all differ (Double, String and Long), so the compiler rejects swapped arguments.
     */
    public SingingScore(@Nullable Double score, @Nullable String audioUrl, @Nullable Long knowledgeId, int realStarCount, @Nullable Boolean isSecondPractice) {
        super();
        this.score = score;
        this.audioUrl = audioUrl;
        this.knowledgeId = knowledgeId;
        this.realStarCount = realStarCount;
        this.isSecondPractice = isSecondPractice;
    }
}
