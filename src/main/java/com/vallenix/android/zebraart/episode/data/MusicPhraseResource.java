/*
 * Holds one phrase's nullable values. These are an Integer count and two Long times under the
 * startReady names, demo, accompaniment and handled-accompaniment audio URLs, a nested list of
 * LrcWordInfo and a flat list of LrcInfo. The constructor stores each value once into a final
 * field, and the getters return them unchanged.
 */
package com.vallenix.android.zebraart.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class MusicPhraseResource extends BaseData {

    @Nullable
    private final Integer startReadyPointNum;
    @Nullable
    private final Long startReadyStartTime;
    /**
     * The start and end times are separate nullable Longs; nothing here checks that both are
     * present or that the end is not before the start.
     */
    @Nullable
    private final Long startReadyEndTime;
    @Nullable
    private final String demoAudioUrl;
    @Nullable
    private final String accompanimentAudioUrl;
    /**
     * A list of lists of LrcWordInfo; the inner lists are independent and may differ in length or
     * be empty, since nothing here inspects them.
     */
    @Nullable
    private final List<List<LrcWordInfo>> lyricWordInfoList;
    @Nullable
    private final List<LrcInfo> lrcInfoList;
    /**
     * Kept separate from accompanimentAudioUrl; the class never derives one value from the other.
     */
    @Nullable
    private final String handledAccompanimentAudioUrl;

    // Getter for Optional field startReadyPointNum.
    @Nullable
    public final Integer getStartReadyPointNum() {
        return this.startReadyPointNum;
    }

    // Getter for Optional field startReadyStartTime.
    @Nullable
    public final Long getStartReadyStartTime() {
        return this.startReadyStartTime;
    }

    // Getter for Optional field startReadyEndTime.
    @Nullable
    public final Long getStartReadyEndTime() {
        return this.startReadyEndTime;
    }

    // Getter for Optional field demoAudioUrl.
    @Nullable
    public final String getDemoAudioUrl() {
        return this.demoAudioUrl;
    }

    // Getter for Optional field accompanimentAudioUrl.
    @Nullable
    public final String getAccompanimentAudioUrl() {
        return this.accompanimentAudioUrl;
    }

    // Getter for Optional field lyricWordInfoList.
    @Nullable
    public final List<List<LrcWordInfo>> getLyricWordInfoList() {
        return this.lyricWordInfoList;
    }

    // Getter for Optional field lrcInfoList.
    @Nullable
    public final List<LrcInfo> getLrcInfoList() {
        return this.lrcInfoList;
    }

    // Getter for Optional field handledAccompanimentAudioUrl.
    @Nullable
    public final String getHandledAccompanimentAudioUrl() {
        return this.handledAccompanimentAudioUrl;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public MusicPhraseResource(@Nullable Integer startReadyPointNum,
                               @Nullable Long startReadyStartTime,
                               @Nullable Long startReadyEndTime,
                               @Nullable String demoAudioUrl,
                               @Nullable String accompanimentAudioUrl,
                               @Nullable List<? extends List<LrcWordInfo>> lyricWordInfoList,
                               @Nullable List<LrcInfo> lrcInfoList,
                               @Nullable String handledAccompanimentAudioUrl) {
        this.startReadyPointNum = startReadyPointNum;
        this.startReadyStartTime = startReadyStartTime;
        this.startReadyEndTime = startReadyEndTime;
        this.demoAudioUrl = demoAudioUrl;
        this.accompanimentAudioUrl = accompanimentAudioUrl;
        // Java generics are invariant, so a List<ArrayList<LrcWordInfo>> is not a
        // List<List<LrcWordInfo>>. The wildcard parameter accepts such a list, and the cast
        // through raw List stores that same object with no copy and no runtime check. That cast is
        // why the constructor suppresses unchecked and rawtypes warnings.
        this.lyricWordInfoList = (List<List<LrcWordInfo>>) (List) lyricWordInfoList;
        this.lrcInfoList = lrcInfoList;
        this.handledAccompanimentAudioUrl = handledAccompanimentAudioUrl;
    }
}
