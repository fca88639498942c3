/*
 * Records the score of one performance item, identified by an index and a knowledge id that are
 * fixed at construction. The score, the two star counts, the instrument recording URL, the
 * detailed score data and the second-practice flag start from the constructor arguments. Setters
 * can replace any of them later. The detailed score data is annotated not-null, while the URL and
 * the flag may be null.
 */
package com.vallenix.android.zebramusic.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlayerScore extends BaseData {

    private final int index;

    private final long knowledgeId;

    /**
     * score and star are mutable and have no range check; the constructor and the setters store
     * whatever value is passed.
     */
    private double score;

    private int star;

    /**
     * A count kept separate from star, with its own setter; nothing here ties the two values
     * together.
     */
    private int realStarCount;


    @Nullable
    private String realInstrumentUrl;


    @NotNull
    private String detailScoreData;

    /**
     * Every argument is stored as given. No explicit check is made that detailScoreData is
     * non-null, despite its annotation.
     */
    public PlayerScore(int index, long knowledgeId, double score, int star, int realStarCount, @Nullable String realInstrumentUrl, @NotNull String detailScoreData, @Nullable Boolean isSecondPractice) {
        super();
        this.index = index;
        this.knowledgeId = knowledgeId;
        this.score = score;
        this.star = star;
        this.realStarCount = realStarCount;
        this.realInstrumentUrl = realInstrumentUrl;
        this.detailScoreData = detailScoreData;
        this.isSecondPractice = isSecondPractice;
    }

    @NotNull
    public final String getDetailScoreData() {
        return this.detailScoreData;
    }

    public final void setDetailScoreData(@NotNull String detailScoreData) {
        this.detailScoreData = detailScoreData;
    }

    public final int getIndex() {
        return this.index;
    }

    public final long getKnowledgeId() {
        return this.knowledgeId;
    }

    @Nullable
    public final String getRealInstrumentUrl() {
        return this.realInstrumentUrl;
    }

    public final void setRealInstrumentUrl(@Nullable String realInstrumentUrl) {
        this.realInstrumentUrl = realInstrumentUrl;
    }

    public final int getRealStarCount() {
        return this.realStarCount;
    }

    public final void setRealStarCount(int realStarCount) {
        this.realStarCount = realStarCount;
    }

    public final double getScore() {
        return this.score;
    }

    public final void setScore(double score) {
        this.score = score;
    }

    public final int getStar() {
        return this.star;
    }

    public final void setStar(int star) {
        this.star = star;
    }

    /**
     * A boxed Boolean with three states: true, false or null. Unboxing a null value throws
     * NullPointerException.
     */
    @Nullable
    public final Boolean isSecondPractice() {
        return this.isSecondPractice;
    }

    public final void setSecondPractice(@Nullable Boolean isSecondPractice) {
        this.isSecondPractice = isSecondPractice;
    }

    /**
     * This field is declared after the methods, but the constructor still assigns it together with
     * the others.
     */
    @Nullable
    private Boolean isSecondPractice;

}
